package ru.bratanor.arendapro.data.repositories

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.yandex.metrica.YandexMetrica
import java.nio.Buffer
import java.nio.CharBuffer
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Response
import ru.bratanor.arendapro.data.remote.ApiInterface
import ru.bratanor.arendapro.data.remote.models.SendAuthCodeBody
import ru.bratanor.arendapro.data.remote.models.SendAuthCodeResponse
import ru.bratanor.arendapro.utils.appLanguage
import ru.bratanor.arendapro.utils.getSha1

/**
 * Requests made before login (no auth token yet).
 */
class AuthRepository(
    private val network: ApiInterface,
    private val sharedPreferences: SharedPreferences
) {

    companion object {

        @Volatile
        private var instance: AuthRepository? = null

        fun getRepository(api: ApiInterface, sharedPreferences: SharedPreferences): AuthRepository {
            synchronized(this) {
                if (instance == null) {
                    instance = AuthRepository(api, sharedPreferences)
                }
                return instance as AuthRepository
            }
        }

        /**
         * Joins file, class and method names with no separator between them; line numbers are left
         * out.
         */
        fun stackTraceToString(stackTrace: Array<StackTraceElement>): String {
            var errorMessage = ""
            for (i in stackTrace.indices) {
                errorMessage += stackTrace[i].fileName
                errorMessage += stackTrace[i].className
                errorMessage += stackTrace[i].methodName
                errorMessage += "\n"
            }
            return errorMessage
        }
    }

    val _sendAuthCodeResponse = MutableLiveData<SendAuthCodeResponse?>()
    val sendAuthCodeResponse: LiveData<SendAuthCodeResponse?> = _sendAuthCodeResponse

    fun resetSendAuthCode() {
        _sendAuthCodeResponse.value = null
    }

    suspend fun sendAuthCode(phone: String, isCall: Boolean) {
        withContext(Dispatchers.IO) {
            val body = SendAuthCodeBody(
                phone = phone,
                call = isCall,
                timestamp = Date().time
            )
            val bodyJson = JSONObject(body.toString())
            val bodyHash = getSha1(bodyJson, "SHA1_SECRET_PLACEHOLDER")
            network.sendAuthCode(body, bodyHash).enqueue(
                SendAuthCodeCallback(this@AuthRepository, body)
            )
        }
    }

    fun reportError(method: String, code: Int, body: String, message: String) {
        val deviceId = sharedPreferences.getString("device_id", "") ?: ""
        YandexMetrica.reportEvent("Ошибка запроса", JSONObject()
            .put("method", method)
            .put("code", code)
            .put("body", body)
            .put("message", message)
            .put("deviceId", deviceId)
            .toString())
    }

    fun <T> makeErrorResponse(response: Response<T>): JSONObject {
        // At most 4096 chars of the error body are read; a longer body is cut off and then usually
        // fails to parse as JSON.
        val charBuffer = CharBuffer.allocate(4096)
        response.errorBody()?.charStream()?.read(charBuffer)
        (charBuffer as Buffer).flip()
        var errorMessage = ""
        while (charBuffer.hasRemaining()) {
            errorMessage += charBuffer.get()
        }
        // Either the server's error body or a fallback with success=false and a message in the
        // app language.
        return try {
            JSONObject(errorMessage)
        } catch (e: JSONException) {
            val deviceId = sharedPreferences.getString("device_id", "") ?: ""
            YandexMetrica.reportEvent("JSON Ошибка", "{\"error\":\"${
                stackTraceToString(e.stackTrace)
            }\", \"errorBody\": \"$errorMessage\", \"deviceId\": \"$deviceId\"}")
            JSONObject(
                "{\"success\":false, \"message\":\"${
                    if (appLanguage == "ru") "Ошибка при обращении к серверу" else "Some error on accessing the server"
                }\", \"timestamp\":1234}"
            )
        }
    }
}
