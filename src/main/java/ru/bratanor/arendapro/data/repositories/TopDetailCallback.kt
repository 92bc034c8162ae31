/*
 * Converts each finished tops/profile/get call into a TopDetailResponse and posts it on
 * _topDetailResponse. The callback keeps the TopDetailBody solely so failures can be reported with
 * the request that caused them. Network failures yield a localized message with code 480. Non-200
 * replies are rebuilt from the error JSON returned by makeErrorResponse.
 */
package ru.bratanor.arendapro.data.repositories

import java.util.Date

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import ru.bratanor.arendapro.data.remote.models.TopDetailBody
import ru.bratanor.arendapro.data.remote.models.TopDetailResponse
import ru.bratanor.arendapro.utils.appLanguage

class TopDetailCallback(val repository: UserRepository, val body: TopDetailBody) : Callback<TopDetailResponse> {

    override fun onFailure(call: Call<TopDetailResponse>, t: Throwable) {
        // -1 is logged as the status because onFailure has no HTTP response.
        repository.reportError("tops/profile/get", -1,body.toStringBody(), t.message.toString())
        val finalResponse = TopDetailResponse(success = false, message = if (appLanguage == "ru") "Нет доступа к интернету. Проверьте подключение или попробуйте позже!"  else "Some internet connection problem. Check the connection or try again later!", timestamp = Date().time, code = 480)
        repository._topDetailResponse.postValue(finalResponse)
    }

    override fun onResponse(call: Call<TopDetailResponse>, response: Response<TopDetailResponse>) {
        var finalResponse = response.body()
        // Any status but 200 counts as an error, e.g. a 404 produces success=false, code 404 and
        // the server's message.
        if (response.code() != 200) {
            val jsonObject = repository.makeErrorResponse(response)
            val message = jsonObject.getString("message")
            val timestamp = jsonObject.getLong("timestamp")
            finalResponse =
                TopDetailResponse(success = false, message = message, timestamp = timestamp, code = response.code())
            repository.reportError("tops/profile/get", response.code(),
                body.toStringBody(), jsonObject.getString("message"))
        }
        // One value is posted per completed call, whether successful or not.
        repository._topDetailResponse.postValue(finalResponse)
    }
}
