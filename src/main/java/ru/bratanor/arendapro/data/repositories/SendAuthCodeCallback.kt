/*
 * Answers to auth/send/code become one SendAuthCodeResponse on the AuthRepository. Status 200
 * gives the server's body, any other status a failure rebuilt from the repository's parsed error
 * body, and a call that failed without an answer a connection message with status 480. reportError
 * logs each failure first, with -1 as the status when there was no answer.
 */
package ru.bratanor.arendapro.data.repositories

import java.util.Date

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import ru.bratanor.arendapro.data.remote.models.SendAuthCodeBody
import ru.bratanor.arendapro.data.remote.models.SendAuthCodeResponse
import ru.bratanor.arendapro.utils.appLanguage

/**
 * Колбэк отправки кода входа на номер телефона.
 *
 * Обрабатывает [SendAuthCodeResponse] и записывает его в LiveData репозитория.
 */
internal class SendAuthCodeCallback(private val repository: AuthRepository, private val body: SendAuthCodeBody) : Callback<SendAuthCodeResponse> {
    override fun onResponse(
        call: Call<SendAuthCodeResponse>,
        response: Response<SendAuthCodeResponse>
    ) {
        // Null on a 200 with no body; posted as is.
        var res : SendAuthCodeResponse? = response.body()

        if (response.code() != 200) {
            val resJson = repository.makeErrorResponse(response)
            res = SendAuthCodeResponse(success = false, resJson.getString("message"),
                timestamp = resJson.getLong("timestamp"), code = response.code())
            repository.reportError("auth/send/code", response.code(),
                body.toStringBody(), resJson.getString("message"))
        }
        repository._sendAuthCodeResponse.postValue(res)
    }

    override fun onFailure(call: Call<SendAuthCodeResponse>, t: Throwable) {
        repository.reportError("auth/send/code", -1,
            body.toStringBody(), t.message.toString())
        // appLanguage "ru" picks the Russian text, anything else the English one.
        repository._sendAuthCodeResponse.postValue(SendAuthCodeResponse(success = false,
            if (appLanguage=="ru") "Нет доступа к интернету. Проверьте подключение или попробуйте позже!"
            else "Some internet connection problem. Check the connection or try again later!", timestamp = Date().time, code = 480
        ))
    }
}
