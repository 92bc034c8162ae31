/*
 * Driver registration answers from auth/register become one RegistrationResponse on the
 * AuthRepository. Status 200 keeps the server's body, another status is rebuilt from the
 * repository's parsed error body, and a failure before any answer gets the connection message and
 * status 480. Either failure is logged with reportError before it is posted.
 */
package ru.bratanor.arendapro.data.repositories

import java.util.Date

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import ru.bratanor.arendapro.data.remote.models.RegistrationBody
import ru.bratanor.arendapro.data.remote.models.RegistrationResponse
import ru.bratanor.arendapro.utils.appLanguage

/**
 * Колбэк регистрации водителя.
 *
 * Обрабатывает [RegistrationResponse] и записывает его в LiveData репозитория.
 */
internal class RegistrationCallback(private val repository: AuthRepository, private val body: RegistrationBody) : Callback<RegistrationResponse> {
    override fun onResponse(
        call: Call<RegistrationResponse>,
        response: Response<RegistrationResponse>
    ) {
        // A 200 without a body leaves this null, and null is what observers receive.
        var res : RegistrationResponse? = response.body()

        // Status 200 exactly; a 201 or 204 goes the error way.
        if (response.code() != 200) {
            val resJson = repository.makeErrorResponse(response)
            res = RegistrationResponse(success = false, resJson.getString("message"),
                timestamp = resJson.getLong("timestamp"), code = response.code())
            repository.reportError("auth/register", response.code(),
                body.toStringBody(), resJson.getString("message"))
        }
        repository._registrationResponse.postValue(res)
    }

    override fun onFailure(call: Call<RegistrationResponse>, t: Throwable) {
        repository.reportError("auth/register", -1,
            body.toStringBody(), t.message.toString())
        // The failure's timestamp is the current device time in milliseconds.
        repository._registrationResponse.postValue(RegistrationResponse(success = false,
            if (appLanguage=="ru") "Нет доступа к интернету. Проверьте подключение или попробуйте позже!"
            else "Some internet connection problem. Check the connection or try again later!", timestamp = Date().time, code = 480
        ))
    }
}
