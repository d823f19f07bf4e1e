/*
 * Loads cache-then-network for subclasses: asLiveData first emits LOADING with the cached value,
 * then SUCCESS with that cache when shouldFetch declines. Otherwise it calls createCall, saves any
 * successful body and emits the re-read cache. Failures emit ERROR with the cached value, and a
 * 401 also clears the application token unless shouldCheckToken is false.
 */
package com.lorsalia.nm.carsharing.environment

import androidx.lifecycle.liveData
import com.lorsalia.nm.carsharing.LorsaLiaApplication
import it.lynx.networking.Result
import java.io.IOException
import retrofit2.Response

abstract class NetworkBoundResource<T>(private val application: LorsaLiaApplication) {
    open fun shouldCheckToken() = true
    abstract fun saveCallResult(item: T)
    abstract fun shouldFetch(data: T?): Boolean
    abstract fun loadFromDb(): T?
    abstract suspend fun createCall(): Response<T>

    fun asLiveData() = liveData {
        val cached = loadFromDb()
        emit(Result.loading(cached))
        if (!shouldFetch(cached)) return@liveData emit(Result.success(cached))
        // Only IOException becomes an ERROR here; other exceptions from createCall are not caught.
        val response = try { createCall() } catch (e: IOException) { return@liveData emit(Result.error(e.message, cached)) }
        if (response.isSuccessful) {
            response.body()?.let(::saveCallResult)
            // When loadFromDb gives null, for example with no storage, the fresh body is emitted
            // instead.
            emit(Result.success(loadFromDb() ?: response.body()))
        } else {
            if (shouldCheckToken() && response.code() == 401) application.token = null
            emit(Result.error(response.message(), cached))
        }
    }
}
