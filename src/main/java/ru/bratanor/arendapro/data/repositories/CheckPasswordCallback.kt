/*
 * Each answer to user/check/cabinet/password ends as one CheckPasswordResponse in
 * _checkPasswordResponse. Status 200 gives the server's body, another status gives a failure built
 * from makeErrorResponse, and a request with no answer gives the connection message with status
 * 480. Failures are logged through reportError first.
 */
package ru.bratanor.arendapro.data.repositories

import java.util.Date

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import ru.bratanor.arendapro.data.remote.models.CheckPasswordBody
import ru.bratanor.arendapro.data.remote.models.CheckPasswordResponse
import ru.bratanor.arendapro.utils.appLanguage

/**
 * Колбэк для проверки пароля парка.
 *
 * Обрабатывает [CheckPasswordResponse] и записывает его в LiveData репозитория.
 */
internal class CheckPasswordCallback(
    private val repository: UserRepository,
    private val body: CheckPasswordBody
) : Callback<CheckPasswordResponse> {
    override fun onResponse(
        call: Call<CheckPasswordResponse>,
        response: Response<CheckPasswordResponse>
    ) {
        var res: CheckPasswordResponse? = response.body()

        if (response.code() != 200) {
            val resJson = repository.makeErrorResponse(response)
            // Message, timestamp and status are passed by position here, so they depend on the
            // order of CheckPasswordResponse's parameters.
            res = CheckPasswordResponse(success = false, resJson.getString("message"),
                resJson.getLong("timestamp"), response.code())
            repository.reportError("user/check/cabinet/password", response.code(),
                body.toStringBody(), resJson.getString("message"))
        }
        repository._checkPasswordResponse.postValue(res)
    }

    override fun onFailure(call: Call<CheckPasswordResponse>, t: Throwable) {
        repository.reportError("user/check/cabinet/password", -1,
            body.toStringBody(), t.message.toString())
        // Date().time gives this failure the device's current time in milliseconds, where server
        // failures carry the server's timestamp.
        repository._checkPasswordResponse.postValue(CheckPasswordResponse(success = false,
            if (appLanguage == "ru") "Нет доступа к интернету. Проверьте подключение или попробуйте позже!"
            else "Some internet connection problem. Check the connection or try again later!", Date().time, 480
        ))
    }
}
