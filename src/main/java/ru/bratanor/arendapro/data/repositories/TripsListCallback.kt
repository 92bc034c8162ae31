/*
 * Publishes the user trips list reply to the repository's _tripsListResponse. A network failure or
 * any status other than 200 triggers reportError under "user/get/trips" with the request body as
 * text, and an unsuccessful TripsListResponse is posted in place of the parsed body.
 */
package ru.bratanor.arendapro.data.repositories

import java.util.Date

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import ru.bratanor.arendapro.data.remote.models.TripsListBody
import ru.bratanor.arendapro.data.remote.models.TripsListResponse
import ru.bratanor.arendapro.utils.appLanguage

class TripsListCallback(private val userRepository: UserRepository, private val body: TripsListBody): Callback<TripsListResponse> {

    override fun onFailure(call: Call<TripsListResponse>, t: Throwable) {
        // With no HTTP status available, -1 is reported; the posted response carries code 480, the
        // device's current time and the appLanguage-selected message.
        userRepository.reportError("user/get/trips",-1,body.toStringBody(),t.message.toString())
        userRepository._tripsListResponse.postValue(TripsListResponse(
                success = false,
                message = if (appLanguage == "ru") "Нет доступа к интернету. Проверьте подключение или попробуйте позже!" else "Some internet connection problem. Check the connection or try again later!",
                timestamp = Date().time,
                code = 480))
    }

    override fun onResponse(call: Call<TripsListResponse>, response: Response<TripsListResponse>) {
        var tripsListResponse = response.body()
        try {
            // Any non-200 status, such as 403, is rebuilt from the error JSON's message and
            // timestamp, keeping the real status code.
            if (response.code() != 200) {
                val json = userRepository.makeErrorResponse(response)
                tripsListResponse = TripsListResponse(
                        success = false,
                        message = json.getString("message"),
                        timestamp = json.getLong("timestamp"),
                        code = response.code())
                userRepository.reportError("user/get/trips",response.code(),body.toStringBody(),json.getString("message"))
            }
            // On 200 the parsed body is posted unchanged and may be null; on other statuses the
            // rebuilt failure is posted after the report.
            userRepository._tripsListResponse.postValue(tripsListResponse)
        } catch (e: Throwable) {
            throw e
        }
    }

}
