/*
 * Turns the result of the login-code check into a VerifyAuthCodeResponse and publishes it on the
 * repository's _verifyAuthCodeResponse LiveData. Retrofit calls onResponse for any HTTP reply and
 * onFailure when no reply arrives. Both paths send an error report to the repository under
 * "auth/check/code", together with the request body text.
 */
package ru.bratanor.arendapro.data.repositories

import java.util.Date

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import ru.bratanor.arendapro.data.remote.models.VerifyAuthCodeBody
import ru.bratanor.arendapro.data.remote.models.VerifyAuthCodeResponse
import ru.bratanor.arendapro.utils.appLanguage

/**
 * Колбэк проверки кода входа, отправленного на номер телефона.
 *
 * Обрабатывает [VerifyAuthCodeResponse] и записывает его в LiveData репозитория.
 */
internal class VerifyAuthCodeCallback(private val repository: AuthRepository, private val body: VerifyAuthCodeBody) : Callback<VerifyAuthCodeResponse> {
    override fun onResponse(
        call: Call<VerifyAuthCodeResponse>,
        response: Response<VerifyAuthCodeResponse>
    ) {
        // The parsed body is kept unchanged for a 200 reply, so a 200 without a body posts null to
        // observers.
        var res : VerifyAuthCodeResponse? = response.body()

        // Any status other than 200, including other 2xx codes, is turned into a failed response.
        // It takes its message and timestamp from the parsed error payload, so a 401 becomes
        // success = false, code = 401.
        if (response.code() != 200) {
            val resJson = repository.makeErrorResponse(response)
            res = VerifyAuthCodeResponse(success = false, resJson.getString("message"),
                timestamp = resJson.getLong("timestamp"), code = response.code())
            repository.reportError("auth/check/code", response.code(),
                body.toStringBody(), resJson.getString("message"))
        }
        repository._verifyAuthCodeResponse.postValue(res)
    }

    /**
     * The transport failed and there is no HTTP status, so the report uses -1 and the message
     * comes from the exception.
     */
    override fun onFailure(call: Call<VerifyAuthCodeResponse>, t: Throwable) {
        repository.reportError("auth/check/code", -1,
            body.toStringBody(), t.message.toString())
        // The timestamp comes from the device clock, not from the server. The fixed code 480 tells
        // observers this case apart, and the text depends only on whether appLanguage equals "ru".
        repository._verifyAuthCodeResponse.postValue(VerifyAuthCodeResponse(success = false,
            if (appLanguage=="ru") "Нет доступа к интернету. Проверьте подключение или попробуйте позже!"
            else "Some internet connection problem. Check the connection or try again later!", timestamp = Date().time, code = 480
        ))
    }
}
