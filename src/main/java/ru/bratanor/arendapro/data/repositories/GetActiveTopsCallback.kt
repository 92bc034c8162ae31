/*
 * Collects the reply to tops/active/get and posts it to repository._activeTopsResponse as an
 * ActiveTopsResponse. A transport failure posts a localized fallback, and any status other than
 * 200 posts a response rebuilt from makeErrorResponse's JSON. Both cases log the endpoint, status,
 * serialized ActiveTopsBody and message to repository.reportError first.
 */
package ru.bratanor.arendapro.data.repositories

import java.util.Date

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import ru.bratanor.arendapro.data.remote.models.ActiveTopsBody
import ru.bratanor.arendapro.data.remote.models.ActiveTopsResponse
import ru.bratanor.arendapro.utils.appLanguage

class GetActiveTopsCallback(
    val repository: UserRepository,
    val body: ActiveTopsBody
) : Callback<ActiveTopsResponse> {

    override fun onFailure(call: Call<ActiveTopsResponse>, t: Throwable) {
        repository.reportError("tops/active/get", -1, body.toStringBody(), t.message.toString())
        // The code 480 is fixed here and does not come from the server, so it separates a lost
        // connection from statuses a server returns.
        val response = ActiveTopsResponse(
            false,
            if (appLanguage == "ru") "Нет доступа к интернету. Проверьте подключение или попробуйте позже!"
            else "Some internet connection problem. Check the connection or try again later!",
            Date().time,
            480
        )
        repository._activeTopsResponse.postValue(response)
    }

    override fun onResponse(
        call: Call<ActiveTopsResponse>,
        response: Response<ActiveTopsResponse>
    ) {
        var result = response.body()
        if (response.code() != 200){
            val jsonObject = repository.makeErrorResponse(response)
            result = ActiveTopsResponse(
                false,
                jsonObject.getString("message"),
                jsonObject.getLong("timestamp"),
                response.code()
            )
            // The status logged is the real HTTP code, unlike the -1 used in onFailure.
            repository.reportError("tops/active/get", response.code(), body.toStringBody(), jsonObject.getString("message"))
        }
        repository._activeTopsResponse.postValue(result)
    }
}
