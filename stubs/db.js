// Stand-in for the v3 backend, in memory for json-server 0.17.4.
module.exports = () => ({ appsettings: {}, resetpassword: [] })
