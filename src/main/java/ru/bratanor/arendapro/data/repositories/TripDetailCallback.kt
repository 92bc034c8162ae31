/*
 * Publishes the trip statistics reply to the repository's _tripDetailResponse, replacing a network
 * failure or non-200 status with an unsuccessful TripDetailResponse. Both failure kinds call
 * reportError under "user/trip/stats" with the request body's string form before the response is
 * posted.
 */
package ru.bratanor.arendapro.data.repositories

import java.util.Date

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import ru.bratanor.arendapro.data.remote.models.TripDetailBody
import ru.bratanor.arendapro.data.remote.models.TripDetailResponse
import ru.bratanor.arendapro.utils.appLanguage

class TripDetailCallback(private val userRepository: UserRepository, private val body: TripDetailBody): Callback<TripDetailResponse> {

    override fun onFailure(call: Call<TripDetailResponse>, t: Throwable) {
        // -1 marks a failure with no HTTP status; the posted response instead uses 480 with the
        // current device time.
        userRepository.reportError("user/trip/stats",-1,body.toStringBody(),t.message.toString())
        userRepository._tripDetailResponse.postValue(TripDetailResponse(
                success = false,
                message = if (appLanguage == "ru") "Нет доступа к интернету. Проверьте подключение или попробуйте позже!" else "Some internet connection problem. Check the connection or try again later!",
                timestamp = Date().time,
                code = 480))
    }

    override fun onResponse(call: Call<TripDetailResponse>, response: Response<TripDetailResponse>) {
        var tripDetailResponse = response.body()
        try {
            // Only exactly 200 counts as success; any other code, such as 401, is rebuilt from the
            // error body's message and timestamp, keeping that code.
            if (response.code()!= 200){
                val json = userRepository.makeErrorResponse(response)
                tripDetailResponse = TripDetailResponse(
                        success = false,
                        message = json.getString("message"),
                        timestamp = json.getLong("timestamp"),
                        code = response.code())
                userRepository.reportError("user/trip/stats",response.code(),body.toStringBody(),json.getString("message"))
            }
            // Posting happens once per reply on both paths; if reading the error JSON throws, it
            // propagates and nothing is posted.
            userRepository._tripDetailResponse.postValue(tripDetailResponse)
        }catch (e:Throwable){
            throw e
        }
    }

}
