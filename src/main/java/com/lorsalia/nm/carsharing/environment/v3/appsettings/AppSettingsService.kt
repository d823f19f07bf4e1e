/*
 * Builds a Retrofit client with Gson conversion for the two settings endpoints, each sending an
 * App-Id header. Results come back as Response, so HTTP error codes return instead of throwing.
 */
package com.lorsalia.nm.carsharing.environment.v3.appsettings

import com.lorsalia.nm.carsharing.beans.v3.*
import retrofit2.*
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.*

class AppSettingsService(baseUrl: String) {
    // A base URL whose path does not end in a slash makes Retrofit's build throw.
    val service: Api = Retrofit.Builder().baseUrl(baseUrl).addConverterFactory(GsonConverterFactory.create()).build().create(Api::class.java)

    interface Api {
        @GET("appsettings")
        suspend fun getAppSettings(@Header("App-Id") appId: String): Response<AppSettingsOutput>
        @POST("resetpassword")
        suspend fun resetPassword(@Body input: ResetPasswordInput, @Header("App-Id") appId: String): Response<Void>
    }
}
