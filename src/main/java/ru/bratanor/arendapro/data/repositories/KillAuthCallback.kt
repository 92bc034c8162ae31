/*
 * Turns the result of the auth kill request into a KillVerificationAuthResponse published through
 * the repository's _killVerificationAuthResponse. Network failures and non-200 replies become
 * failure responses and are reported via reportError under "auth/kill" along with the request
 * body's string form.
 */
package ru.bratanor.arendapro.data.repositories

import java.util.Date

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import ru.bratanor.arendapro.data.remote.models.KillVerificationAuthBody
import ru.bratanor.arendapro.data.remote.models.KillVerificationAuthResponse
import ru.bratanor.arendapro.utils.appLanguage

class KillAuthCallback(private val userRepository: UserRepository, private val body: KillVerificationAuthBody): Callback<KillVerificationAuthResponse> {

    override fun onFailure(call: Call<KillVerificationAuthResponse>, t: Throwable) {
        // A transport failure has no HTTP status, so -1 is reported; the posted reply uses code
        // 480, the current device time and a message picked by appLanguage: Russian for "ru",
        // English otherwise.
        userRepository.reportError("auth/kill",-1,body.toStringBody(),t.message.toString())
        userRepository._killVerificationAuthResponse.postValue(KillVerificationAuthResponse(
                success = false,
                message = if (appLanguage == "ru") "Нет доступа к интернету. Проверьте подключение или попробуйте позже!" else "Some internet connection problem. Check the connection or try again later!",
                timestamp = Date().time,
                code = 480))
    }

    override fun onResponse(call: Call<KillVerificationAuthResponse>, response: Response<KillVerificationAuthResponse>) {
        var killVerificationAuthResponse = response.body()
        try {
            // Any status except exactly 200 takes this path, so even a 201 or 204 is rebuilt as a
            // failure from the error body; on 200 the parsed body is posted as is, and it may be
            // null.
            if (response.code() != 200) {
                // If building or reading the error JSON throws, the exception leaves onResponse
                // and nothing is posted.
                val json = userRepository.makeErrorResponse(response)
                killVerificationAuthResponse = KillVerificationAuthResponse(
                        success = false,
                        message = json.getString("message"),
                        timestamp = json.getLong("timestamp"),
                        code = response.code())
                userRepository.reportError("auth/kill",response.code(),body.toStringBody(),json.getString("message"))
            }
            userRepository._killVerificationAuthResponse.postValue(killVerificationAuthResponse)
        } catch (e: Throwable) {
            throw e
        }
    }

}
