/*
 * App-wide state: a nullable token, cleared on 401 responses, and one lazily built settings
 * repository that uses the api_url string.
 */
package com.lorsalia.nm.carsharing

import android.app.Application
import com.lorsalia.nm.carsharing.environment.v3.appsettings.*

class LorsaLiaApplication : Application() {
    var token: String? = null
    val appSettingsRepository by lazy { AppSettingsRepository(this, AppSettingsService(getString(R.string.api_url))) }
}
