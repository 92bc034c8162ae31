/*
 * Sends the requests made before login (auth code, code check, registration and brand media), each
 * with a LiveData pair for its answer. Each request method builds its body with the current device
 * time on the IO dispatcher. It parses the body's toString into a JSONObject, passes that to
 * getSha1, and enqueues the Retrofit call with the body and that value. The callback gets this
 * repository and the body. reportError and makeErrorResponse are the shared helpers for failures.
 * Clearing an answer with reset... before a new request keeps observers from seeing the old one.
 */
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
import ru.bratanor.arendapro.data.remote.models.BrandMediaBody
import ru.bratanor.arendapro.data.remote.models.BrandMediaResponse
import ru.bratanor.arendapro.data.remote.models.RegistrationBody
import ru.bratanor.arendapro.data.remote.models.RegistrationResponse
import ru.bratanor.arendapro.data.remote.models.VerifyAuthCodeBody
import ru.bratanor.arendapro.data.remote.models.VerifyAuthCodeResponse
import ru.bratanor.arendapro.domain.models.RegistrationBundle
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

        /**
         * Every call to getRepository takes the lock. The api and sharedPreferences from the first
         * call are kept, and those passed later are ignored.
         */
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
            // A frame with fileName "A.kt", className "x.B" and methodName "c" adds "A.ktx.Bc\n".
            // A null fileName is appended as "null".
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

    /**
     * This uses setValue, so it must be called on the main thread. The same holds for every reset
     * method below.
     */
    fun resetSendAuthCode() {
        _sendAuthCodeResponse.value = null
    }

    suspend fun sendAuthCode(phone: String, isCall: Boolean) {
        // The method returns once the call is enqueued. The answer arrives later through the
        // callback, not as a return value.
        withContext(Dispatchers.IO) {
            val body = SendAuthCodeBody(
                phone = phone,
                call = isCall,
                timestamp = Date().time
            )
            // Only toString's hand-written JSON reaches getSha1. Its keys and values must match
            // the fields that Retrofit sends.
            val bodyJson = JSONObject(body.toString())
            val bodyHash = getSha1(bodyJson, "SHA1_SECRET_PLACEHOLDER")
            network.sendAuthCode(body, bodyHash).enqueue(
                SendAuthCodeCallback(this@AuthRepository, body)
            )
        }
    }

    val _verifyAuthCodeResponse = MutableLiveData<VerifyAuthCodeResponse?>()
    val verifyAuthCodeResponse: LiveData<VerifyAuthCodeResponse?> = _verifyAuthCodeResponse

    fun resetVerifyAuthCode() {
        _verifyAuthCodeResponse.value = null
    }

    /**
     * Checks the code sent to the phone; a registration in progress sends its names along, so that
     * the server completes it.
     */
    suspend fun verifyAuthCode(phone: String, code: String, registrationBundle: RegistrationBundle?) {
        withContext(Dispatchers.IO) {
            // With no registrationBundle, the four registration fields are null, and toString
            // writes them as JSON null, for example "first_name":null.
            val body = VerifyAuthCodeBody(
                phone = phone,
                code = code,
                first_name = registrationBundle?.firstName,
                last_name = registrationBundle?.lastName,
                middle_name = registrationBundle?.middleName,
                promo_code = registrationBundle?.promoCode,
                timestamp = Date().time
            )
            val bodyJson = JSONObject(body.toString())
            val bodyHash = getSha1(bodyJson, "SHA1_SECRET_PLACEHOLDER")
            network.verifyAuthCode(body, bodyHash).enqueue(
                VerifyAuthCodeCallback(this@AuthRepository, body)
            )
        }
    }

    val _registrationResponse = MutableLiveData<RegistrationResponse?>()
    val registrationResponse: LiveData<RegistrationResponse?> = _registrationResponse

    fun resetRegistration() {
        _registrationResponse.value = null
    }

    suspend fun register(firstName: String?, lastName: String?, middleName: String?, phone: String?,
                         promoCode: String?, isApprove: Boolean?) {
        withContext(Dispatchers.IO) {
            // All arguments are passed through as given, nulls included. Only the timestamp is
            // filled in here.
            val body = RegistrationBody(
                first_name = firstName,
                last_name = lastName,
                middle_name = middleName,
                phone = phone,
                promo_code = promoCode,
                is_approve = isApprove,
                timestamp = Date().time
            )
            val bodyJson = JSONObject(body.toString())
            val bodyHash = getSha1(bodyJson, "SHA1_SECRET_PLACEHOLDER")
            network.register(body, bodyHash).enqueue(
                RegistrationCallback(this@AuthRepository, body)
            )
        }
    }

    val _brandMediaResponse = MutableLiveData<BrandMediaResponse?>()
    val brandMediaResponse: LiveData<BrandMediaResponse?> = _brandMediaResponse

    fun resetBrandMedia() {
        _brandMediaResponse.value = null
    }

    suspend fun getBrandMedia() {
        withContext(Dispatchers.IO) {
            // Only timestamp is set; every other field of BrandMediaBody takes its default.
            val body = BrandMediaBody(timestamp = Date().time)
            val bodyJson = JSONObject(body.toString())
            val bodyHash = getSha1(bodyJson, "SHA1_SECRET_PLACEHOLDER")
            network.getBrandMedia(body, bodyHash).enqueue(
                BrandMediaCallback(this@AuthRepository, body)
            )
        }
    }

    fun reportError(method: String, code: Int, body: String, message: String) {
        // device_id is read from the preferences, and an empty string stands in when it is not
        // stored.
        val deviceId = sharedPreferences.getString("device_id", "") ?: ""
        YandexMetrica.reportEvent("Ошибка запроса", JSONObject()
            .put("method", method)
            .put("code", code)
            .put("body", body)
            .put("message", message)
            .put("deviceId", deviceId)
            .toString())
    }

    /**
     * Used by the callbacks on a non-200 status. It reads the error body as text and parses it
     * into a JSONObject.
     */
    fun <T> makeErrorResponse(response: Response<T>): JSONObject {
        // At most 4096 chars of the error body are read; a longer body is cut off and then usually
        // fails to parse as JSON.
        val charBuffer = CharBuffer.allocate(4096)
        // With no error body, nothing is read and the text stays empty. The parse below then
        // fails, and the fallback is returned.
        response.errorBody()?.charStream()?.read(charBuffer)
        (charBuffer as Buffer).flip()
        // The buffer is copied one char at a time into errorMessage, up to the limit set by flip.
        var errorMessage = ""
        while (charBuffer.hasRemaining()) {
            errorMessage += charBuffer.get()
        }
        // Either the server's error body or a fallback with success=false and a message in the
        // app language.
        return try {
            JSONObject(errorMessage)
        } catch (e: JSONException) {
            // Before the fallback is returned, the unparsable text and a compact stack trace are
            // sent to YandexMetrica together with the device id.
            val deviceId = sharedPreferences.getString("device_id", "") ?: ""
            YandexMetrica.reportEvent("JSON Ошибка", JSONObject()
                .put("error", stackTraceToString(e.stackTrace))
                .put("errorBody", errorMessage)
                .put("deviceId", deviceId)
                .toString())
            // The fallback carries only success, a message chosen by appLanguage and a fixed
            // timestamp. It has no error_form_id, which optString then reads as empty.
            JSONObject(
                "{\"success\":false, \"message\":\"${
                    if (appLanguage == "ru") "Ошибка при обращении к серверу" else "Some error on accessing the server"
                }\", \"timestamp\":1234}"
            )
        }
    }
}
