/*
 * Tests UserRepository's parks-list call below the UI. Each test builds a repository over a given
 * ApiInterface and token, then reads parksListResponse once it is filled. Two tests point the
 * shared ApiService at the URL from the api_url system property. The third builds its own Retrofit
 * client against a port that has just been closed, so the request fails to connect.
 */
package ru.bratanor.arendapro

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import okhttp3.mockwebserver.MockWebServer
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import ru.bratanor.arendapro.data.db.getDatabase
import ru.bratanor.arendapro.data.remote.ApiInterface
import ru.bratanor.arendapro.data.remote.ApiService
import ru.bratanor.arendapro.data.repositories.UserRepository

@RunWith(RobolectricTestRunner::class)
class DataLayerTest : AppTest() {

    private val context: Context = ApplicationProvider.getApplicationContext()

    /**
     * The token goes into the "preferences" file that is handed to the repository. commit is used
     * so the write has finished before the repository can read it.
     */
    private fun repository(api: ApiInterface, token: String): UserRepository {
        val prefs = context.getSharedPreferences("preferences", Context.MODE_PRIVATE)
        prefs.edit().putString("token", token).commit()
        return UserRepository.getRepository(api, getDatabase(context), prefs)
    }

    /**
     * runBlocking runs getParksList, then the value is polled, since the result may arrive after
     * the call returns. The !! relies on waitFor having seen a non-null value.
     */
    private fun parksList(repository: UserRepository) = runBlocking {
        repository.getParksList()
        waitFor { repository.parksListResponse.value != null }
        repository.parksListResponse.value!!
    }

    @Test
    fun theParksListComesFromTheServer() {
        // The base URL is set before retrofitApi is read on the next line.
        ApiService.baseUrl = System.getProperty("api_url")!!
        val response = parksList(repository(ApiService.retrofitApi, "token-79990000001"))
        // If success is false, the server's message becomes the failure text of the assertion.
        assertTrue(response.message, response.success)
        assertEquals(listOf("Парк Север", "Парк Юг"), response.cabinets!!.map { it.cabinet_name })
    }

    @Test
    fun aRefusedRequestCarriesTheServersMessageAndCode() {
        ApiService.baseUrl = System.getProperty("api_url")!!
        val response = parksList(repository(ApiService.retrofitApi, "no-such-token"))
        assertFalse(response.success)
        assertEquals("Пользователь не авторизован", response.message)
        // The HTTP status is carried in the response object alongside the server's message.
        assertEquals(401, response.code)
    }

    @Test
    fun anUnreachableServerGivesTheOfflineAnswer() {
        // Starts a MockWebServer only to take its URL, then shuts it down, so that address refuses
        // connections.
        val closed = MockWebServer().run { start(); url("/api/").also { shutdown() } }
        // A separate client with a Moshi converter using Kotlin reflection adapters, leaving
        // ApiService untouched.
        val offline = Retrofit.Builder().baseUrl(closed)
            .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().add(KotlinJsonAdapterFactory()).build())).build().create(ApiInterface::class.java)
        val response = parksList(repository(offline, "token-79990000001"))
        assertFalse(response.success)
        // A failure to connect is expected to come back with code 480 and a fixed offline message
        // instead of an HTTP status.
        assertEquals(480, response.code)
        assertEquals("Нет доступа к интернету. Проверьте подключение или попробуйте позже!", response.message)
    }
}
