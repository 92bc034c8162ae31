/*
 * Publishes park-list results to the repository's _parksListResponse LiveData as ParksListResponse
 * values. Error statuses and network failures are also reported through reportError under
 * "user/get/cabinets", along with the ParksListBody text. Each path posts exactly once per
 * callback invocation.
 */
package ru.bratanor.arendapro.data.repositories

import java.util.Date

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import ru.bratanor.arendapro.data.remote.models.ParksListBody
import ru.bratanor.arendapro.data.remote.models.ParksListResponse
import ru.bratanor.arendapro.utils.appLanguage

/**
 * Колбэк для списка парков.
 *
 * Обрабатывает [ParksListResponse] и записывает его в LiveData репозитория.
 */
internal class ParksListCallback(private val repository: UserRepository, private val body: ParksListBody) : Callback<ParksListResponse> {
    override fun onResponse(
        call: Call<ParksListResponse>,
        response: Response<ParksListResponse>
    ) {
        // Only status 200 keeps the parsed body; a missing body on 200 reaches observers as null.
        var res : ParksListResponse? = response.body()

        if (response.code() != 200) {
            // some other errors
            val resJson = repository.makeErrorResponse(response)
            // timestamp and code are named arguments, so the constructor order of this
            // response type does not matter here.
            res = ParksListResponse(success = false, resJson.getString("message"),
                timestamp = resJson.getLong("timestamp"), code = response.code())
            repository.reportError("user/get/cabinets", response.code(),
                body.toStringBody(), resJson.getString("message"))
        }
        repository._parksListResponse.postValue(res)
    }

    override fun onFailure(call: Call<ParksListResponse>, t: Throwable) {
        repository.reportError("user/get/cabinets", -1,
            body.toStringBody(), t.message.toString())
        // As in the error branch, timestamp and code are passed by name, and the message language
        // comes from appLanguage.
        repository._parksListResponse.postValue(ParksListResponse(success = false,
            if (appLanguage=="ru") "Нет доступа к интернету. Проверьте подключение или попробуйте позже!"
            else "Some internet connection problem. Check the connection or try again later!", timestamp = Date().time, code = 480
        ))
    }
}
