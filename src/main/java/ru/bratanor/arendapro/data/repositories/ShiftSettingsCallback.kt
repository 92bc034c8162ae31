/*
 * Routes the outcome of user/get/shift/open/settings into _shiftSettingsResponse as a
 * ShiftSettingsResponse. Success passes the parsed body straight through. A transport failure or a
 * non-200 status is first logged via reportError with the request body. An unsuccessful response
 * with a message, timestamp and code is then built in its place and posted.
 */
package ru.bratanor.arendapro.data.repositories

import java.util.Date

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import ru.bratanor.arendapro.data.remote.models.ShiftSettingsBody
import ru.bratanor.arendapro.data.remote.models.ShiftSettingsResponse
import ru.bratanor.arendapro.utils.appLanguage

class ShiftSettingsCallback(val repository: UserRepository, val body: ShiftSettingsBody) : Callback<ShiftSettingsResponse> {

    override fun onFailure(call: Call<ShiftSettingsResponse>, t: Throwable) {
        repository.reportError("user/get/shift/open/settings", -1,body.toStringBody(), t.message.toString())
        // Built entirely on the device: the localized message, Date().time in milliseconds, and
        // the fixed code 480.
        val finalResponse = ShiftSettingsResponse(success = false, message = if (appLanguage == "ru") "Нет доступа к интернету. Проверьте подключение или попробуйте позже!" else "Some internet connection problem. Check the connection or try again later!", timestamp = Date().time, code = 480)
        repository._shiftSettingsResponse.postValue(finalResponse)
    }

    override fun onResponse(
        call: Call<ShiftSettingsResponse>,
        response: Response<ShiftSettingsResponse>
    ) {
        var finalResponse = response.body()
        // For a status such as 401, the message and timestamp come from the JSON that
        // makeErrorResponse extracts, and the code is 401.
        if (response.code() != 200) {
            val jsonObject = repository.makeErrorResponse(response)
            val message = jsonObject.getString("message")
            val timestamp = jsonObject.getLong("timestamp")
            finalResponse =
                ShiftSettingsResponse(success = false, message = message, timestamp = timestamp, code = response.code())
            repository.reportError("user/get/shift/open/settings", response.code(),
                body.toStringBody(), jsonObject.getString("message"))
        }
        // postValue is used on both paths, so the value is delivered to observers asynchronously.
        repository._shiftSettingsResponse.postValue(finalResponse)
    }
}
