/*
 * Exposes two remote calls, app settings and password reset, as LiveData by wrapping each in an
 * anonymous NetworkBoundResource and converting it with asLiveData. Neither keeps anything
 * locally: loadFromDb yields null, shouldFetch is always true and saveCallResult discards the
 * response, so each result comes straight from the AppSettingsService call.
 */
package com.lorsalia.nm.carsharing.environment.v3.appsettings

import androidx.lifecycle.LiveData
import com.lorsalia.nm.carsharing.LorsaLiaApplication
import com.lorsalia.nm.carsharing.beans.v3.AppSettingsOutput
import com.lorsalia.nm.carsharing.beans.v3.ResetPasswordInput
import com.lorsalia.nm.carsharing.environment.NetworkBoundResource
import it.lynx.networking.Result
import javax.inject.Inject
import retrofit2.Response

class AppSettingsRepository @Inject constructor(
    private val application: LorsaLiaApplication,
    private val remoteSource: AppSettingsService,
    ) {

    fun getAppSettings(): LiveData<Result<AppSettingsOutput>> = object : NetworkBoundResource<AppSettingsOutput>(application) {

        // Returning false tells the base class to skip its token check for this request;
        // resetPassword does not override this, so the base default applies there.
        override fun shouldCheckToken(): Boolean {
            return false
        }

        override fun saveCallResult(item: AppSettingsOutput) {
            // do nothing
        }

        override fun shouldFetch(data: AppSettingsOutput?): Boolean {
            return true
        }

        override fun loadFromDb(): AppSettingsOutput? {
            return null
        }

        override suspend fun createCall(): Response<AppSettingsOutput> {
            // Both requests send the same fixed app id string along with their own arguments.
            return remoteSource.service.getAppSettings("demo-app-id")
        }
    }.asLiveData()

    fun resetPassword(input: ResetPasswordInput): LiveData<Result<Void>> = object : NetworkBoundResource<Void>(application) {

        override fun saveCallResult(item: Void) {
            // do nothing
        }

        override fun shouldFetch(data: Void?): Boolean {
            return true
        }

        override fun loadFromDb(): Void? {
            return null
        }

        // With a Void response only success or failure matters, which is why saveCallResult has
        // nothing to store.
        override suspend fun createCall(): Response<Void> {
            return remoteSource.service.resetPassword(input, "demo-app-id")
        }
    }.asLiveData()

}
