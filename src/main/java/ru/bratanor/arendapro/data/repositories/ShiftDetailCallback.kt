/*
 * Handles user/shift/stats results by publishing one ShiftDetailResponse per finished call on
 * _shiftDetailResponse. A failure with no server reply gets a localized connection message built
 * on the device. A server error keeps the message and timestamp from its error JSON. Both paths
 * call reportError with the endpoint name, a status, the serialized body and the message.
 */
package ru.bratanor.arendapro.data.repositories

import java.util.Date

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import ru.bratanor.arendapro.data.remote.models.ShiftDetailBody
import ru.bratanor.arendapro.data.remote.models.ShiftDetailResponse
import ru.bratanor.arendapro.utils.appLanguage

class ShiftDetailCallback(val repository: UserRepository, val body: ShiftDetailBody) : Callback<ShiftDetailResponse> {

    override fun onFailure(call: Call<ShiftDetailResponse>, t: Throwable) {
        repository.reportError("user/shift/stats", -1,body.toStringBody(), t.message.toString())
        // appLanguage is read when the failure happens, so the chosen language is whatever is set
        // at that moment.
        val finalResponse =
            ShiftDetailResponse(success = false, message = if (appLanguage == "ru") "Нет доступа к интернету. Проверьте подключение или попробуйте позже!" else "Some internet connection problem. Check the connection or try again later!", timestamp = Date().time, code = 480)
        repository._shiftDetailResponse.postValue(finalResponse)
    }

    override fun onResponse(
        call: Call<ShiftDetailResponse>,
        response: Response<ShiftDetailResponse>
    ) {
        var finalResponse = response.body()
        if (response.code() != 200) {
            val jsonObject = repository.makeErrorResponse(response)
            val message = jsonObject.getString("message")
            val timestamp = jsonObject.getLong("timestamp")
            finalResponse =
                ShiftDetailResponse(success = false, message = message, timestamp = timestamp, code = response.code())
            repository.reportError("user/shift/stats", response.code(),
                body.toStringBody(), jsonObject.getString("message"))
        }
        // Reached for both success and error, so observers must check success rather than assume a
        // filled body.
        repository._shiftDetailResponse.postValue(finalResponse)
    }
}
