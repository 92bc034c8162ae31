/*
 * Handles the reply to park/set/news/record/confirm by putting one ConfirmReadNewsResponse on
 * repository._confirmReadNewsResponse for every outcome. A network failure yields a locally built
 * response, and a non-200 status yields one rebuilt from the server's error JSON. Both paths also
 * report the endpoint, status (-1 for no reply), serialized body and message to
 * repository.reportError.
 */
package ru.bratanor.arendapro.data.repositories

import java.util.Date

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import ru.bratanor.arendapro.data.remote.models.ConfirmReadNewsBody
import ru.bratanor.arendapro.data.remote.models.ConfirmReadNewsResponse
import ru.bratanor.arendapro.utils.appLanguage

class ConfirmReadNewsCallback(
    val repository: UserRepository,
    val body: ConfirmReadNewsBody
) : Callback<ConfirmReadNewsResponse> {

    override fun onFailure(call: Call<ConfirmReadNewsResponse>, t: Throwable) {
        // The failure is reported before the fallback is posted, using -1 as the status because no
        // HTTP response arrived.
        repository.reportError("park/set/news/record/confirm", -1, body.toStringBody(), t.message.toString())
        val response = ConfirmReadNewsResponse(
            false,
            if (appLanguage == "ru") "Нет доступа к интернету. Проверьте подключение или попробуйте позже!"
            else "Some internet connection problem. Check the connection or try again later!",
            Date().time,
            480
        )
        repository._confirmReadNewsResponse.postValue(response)
    }

    override fun onResponse(
        call: Call<ConfirmReadNewsResponse>,
        response: Response<ConfirmReadNewsResponse>
    ) {
        // When the status is 200 this parsed body is posted unchanged; Retrofit gives null here if
        // the body was empty.
        var result = response.body()
        if (response.code() != 200){
            val jsonObject = repository.makeErrorResponse(response)
            result = ConfirmReadNewsResponse(
                false,
                jsonObject.getString("message"),
                jsonObject.getLong("timestamp"),
                response.code()
            )
            repository.reportError("park/set/news/record/confirm", response.code(), body.toStringBody(), jsonObject.getString("message"))
        }
        repository._confirmReadNewsResponse.postValue(result)
    }
}
