/*
 * Maps park-contact responses onto the repository's _parkContactsResponse LiveData. Failed
 * statuses and network errors are additionally logged through reportError under
 * "park/get/contacts", with the ParkContactsBody as text. Both failure paths post a
 * ParkContactsResponse with success = false rather than leaving observers without a value.
 */
package ru.bratanor.arendapro.data.repositories

import java.util.Date

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import ru.bratanor.arendapro.data.remote.models.ParkContactsBody
import ru.bratanor.arendapro.data.remote.models.ParkContactsResponse
import ru.bratanor.arendapro.utils.appLanguage

/**
 * Колбэк для контактов парка.
 *
 * Обрабатывает [ParkContactsResponse] и записывает его в LiveData репозитория.
 */
internal class ParkContactsCallback(
    private val repository: UserRepository,
    private val body: ParkContactsBody
) :
    Callback<ParkContactsResponse> {
    override fun onResponse(
        call: Call<ParkContactsResponse>,
        response: Response<ParkContactsResponse>
    ) {
        var res: ParkContactsResponse? = response.body()

        // For a 404, for example, res becomes a ParkContactsResponse with success = false, the
        // server's message and timestamp, and code 404, and reportError receives that same 404 and
        // message.
        if (response.code() != 200) {
            // some other errors
            val resJson = repository.makeErrorResponse(response)
            res = ParkContactsResponse(
                success = false, resJson.getString("message"),
                resJson.getLong("timestamp"), response.code()
            )
            repository.reportError(
                "park/get/contacts", response.code(),
                body.toStringBody(), resJson.getString("message")
            )
        }
        repository._parkContactsResponse.postValue(res)
    }

    override fun onFailure(call: Call<ParkContactsResponse>, t: Throwable) {
        repository.reportError(
            "park/get/contacts", -1,
            body.toStringBody(), t.message.toString()
        )
        // The fallback message depends only on appLanguage, Russian for "ru" and English
        // otherwise; the timestamp is local time and the code is 480.
        repository._parkContactsResponse.postValue(
            ParkContactsResponse(
                success = false,
                if (appLanguage == "ru") "Нет доступа к интернету. Проверьте подключение или попробуйте позже!"
                else "Some internet connection problem. Check the connection or try again later!", Date().time, 480
            )
        )
    }
}
