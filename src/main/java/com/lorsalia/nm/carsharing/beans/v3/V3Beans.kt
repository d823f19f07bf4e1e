/*
 * Gson bodies for the settings API; AppSettingsOutput has no fields, so any JSON object parses
 * into it.
 */
package com.lorsalia.nm.carsharing.beans.v3

class AppSettingsOutput

data class ResetPasswordInput(val email: String)
