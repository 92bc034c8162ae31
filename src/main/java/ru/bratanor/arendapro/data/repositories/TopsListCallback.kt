/*
 * Receives the tops list reply and publishes a TopsListResponse to the repository's
 * _topsListResponse. Failures and non-200 statuses are both reported under "tops/list/get" with
 * the serialized request body, then posted as unsuccessful responses.
 */
package ru.bratanor.arendapro.data.repositories

import java.util.Date

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import ru.bratanor.arendapro.data.remote.models.TopsListBody
import ru.bratanor.arendapro.data.remote.models.TopsListResponse
import ru.bratanor.arendapro.utils.appLanguage

class TopsListCallback(private val userRepository: UserRepository, private val body: TopsListBody): Callback<TopsListResponse> {

    override fun onFailure(call: Call<TopsListResponse>, t: Throwable) {
        // No HTTP status exists on a transport failure, so -1 is reported, while the posted
        // response carries code 480 and a localized message.
        userRepository.reportError("tops/list/get",-1,body.toStringBody(),t.message.toString())
        userRepository._topsListResponse.postValue(TopsListResponse(
                success = false,
                message = if (appLanguage == "ru") "Нет доступа к интернету. Проверьте подключение или попробуйте позже!" else "Some internet connection problem. Check the connection or try again later!",
                timestamp = Date().time,
                code = 480))
    }

    override fun onResponse(call: Call<TopsListResponse>, response: Response<TopsListResponse>) {
        var topsListResponse = response.body()
        try {
            // Only status 200 keeps the parsed body; for example a 404 is rebuilt from the error
            // JSON's message and timestamp with code 404.
            if (response.code() != 200) {
                val json = userRepository.makeErrorResponse(response)
                topsListResponse = TopsListResponse(
                        success = false,
                        message = json.getString("message"),
                        timestamp = json.getLong("timestamp"),
                        code = response.code())
                // The report reuses the message read from the error body, so the logged text
                // matches what is posted; it runs after the failure response is built and before
                // posting.
                userRepository.reportError("tops/list/get",response.code(),body.toStringBody(),json.getString("message"))
            }
            userRepository._topsListResponse.postValue(topsListResponse)
        } catch (e: Throwable) {
            throw e
        }
    }

}
