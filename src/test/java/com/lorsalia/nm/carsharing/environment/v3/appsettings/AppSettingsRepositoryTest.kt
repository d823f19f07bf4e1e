/*
 * Robolectric tests drive the application's real settings repository against a MockWebServer on
 * port 3000, which api_url must name for requests to land there. The outcome helper observes a
 * LiveData and runs the main looper until the last emission is no longer LOADING, then returns it.
 */
package com.lorsalia.nm.carsharing.environment.v3.appsettings

import androidx.lifecycle.LiveData
import com.lorsalia.nm.carsharing.LorsaLiaApplication
import com.lorsalia.nm.carsharing.beans.v3.ResetPasswordInput
import it.lynx.networking.Result
import okhttp3.mockwebserver.*
import org.junit.*
import org.junit.Assert.assertEquals
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class AppSettingsRepositoryTest {
    /**
     * As a JUnit rule the server is shut down after each test.
     */
    @get:Rule
    val server = MockWebServer().apply { start(3000) }
    private val repository = (RuntimeEnvironment.getApplication() as LorsaLiaApplication).appSettingsRepository

    private fun <T> LiveData<Result<T>>.outcome() = mutableListOf<Result<T>>().apply {
        observeForever { add(it) }
        while (last().status == Result.Status.LOADING) ShadowLooper.idleMainLooper()
    }.last()

    @Test
    fun settingsAreFetchedOnEveryCall() {
        repeat(2) {
            server.enqueue(MockResponse().setBody("{}"))
            // The body {} parses to an empty AppSettingsOutput, giving non-null data.
            Assert.assertNotNull(repository.getAppSettings().outcome().data)
        }
        // Two requests for two calls show the second call was not served from cache.
        assertEquals(2, server.requestCount)
    }

    @Test
    fun resetPasswordPostsTheEmail() {
        server.enqueue(MockResponse())
        assertEquals(Result.Status.SUCCESS, repository.resetPassword(ResetPasswordInput("someone@example.com")).outcome().status)
        // Gson writes the single email field as this exact JSON body.
        assertEquals("{\"email\":\"someone@example.com\"}", server.takeRequest().body.readUtf8())
    }
}
