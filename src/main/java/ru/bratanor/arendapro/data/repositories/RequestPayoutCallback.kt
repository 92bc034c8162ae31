/*
 * Completes the payout request by posting a RequestPayoutResponse to _requestPayoutResponse.
 * Success passes the server body through, while a non-200 status is rebuilt from the error JSON's
 * message and timestamp. That case and a transport failure are both reported under
 * user/make/cabinet/payout, together with the serialized RequestPayoutBody.
 */
package ru.bratanor.arendapro.data.repositories

import java.util.Date

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import ru.bratanor.arendapro.data.remote.models.RequestPayoutBody
import ru.bratanor.arendapro.data.remote.models.RequestPayoutResponse
import ru.bratanor.arendapro.utils.appLanguage

class RequestPayoutCallback(private val userRepository: UserRepository, private val body: RequestPayoutBody): Callback<RequestPayoutResponse>{
    override fun onResponse(call: Call<RequestPayoutResponse>, response: Response<RequestPayoutResponse>){

        var result: RequestPayoutResponse? = response.body()
        if(response.code() != 200) {
            val errorJson = userRepository.makeErrorResponse(response)
            // The success flag is false, the message and timestamp come from the error JSON, and
            // the real HTTP status is kept; for example, a 400 reply yields a result with code
            // 400.
            result = RequestPayoutResponse(false, errorJson.getString("message"), errorJson.getLong("timestamp"), response.code())

            userRepository.reportError("user/make/cabinet/payout", response.code(), body.toStringBody(), errorJson.getString("message"))
        }


        userRepository._requestPayoutResponse.postValue(result)

    }
    override fun onFailure(call: Call<RequestPayoutResponse>, t: Throwable){
        userRepository.reportError("user/make/cabinet/payout", -1, body.toStringBody(), t.message.toString())
        userRepository._requestPayoutResponse.postValue(RequestPayoutResponse(false, if(appLanguage == "ru")"Нет доступа к интернету. Проверьте подключение или попробуйте позже!" else "Some internet connection problem. Check the connection or try again later!", Date().time, 480))

    }
}
