/*
 * Bridges the payout history request to the repository's _payoutsListResponse, and each call to
 * onResponse or onFailure posts exactly once. That value is a PayoutsListResponse, or null if a
 * 200 carried no body. Non-200 replies become a success=false result and are reported. Transport
 * failures are reported with code -1 and answered with a fallback message in the app language.
 */
package ru.bratanor.arendapro.data.repositories

import java.util.Date

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import ru.bratanor.arendapro.data.remote.models.PayoutsListBody
import ru.bratanor.arendapro.data.remote.models.PayoutsListResponse
import ru.bratanor.arendapro.utils.appLanguage

class PayoutsListCallback(private val repository: UserRepository,
                          private val body: PayoutsListBody
    ): Callback<PayoutsListResponse> {

    override fun onResponse(call: Call<PayoutsListResponse>, response: Response<PayoutsListResponse>) {
        // result keeps the decoded body unless the status check below replaces it, which is why it
        // is a var.
        var result: PayoutsListResponse? = response.body()
        if (response.code() != 200){
            val errorResp = repository.makeErrorResponse(response)
            result = PayoutsListResponse(
                success = false,
                message = errorResp.getString("message"),
                timestamp = errorResp.getLong("timestamp"),
                code = response.code()
            )
            repository.reportError("user/get/cabinet/payout/history", response.code(), body.toStringBody(), errorResp.getString("message"))
        }
        repository._payoutsListResponse.postValue(result)
    }

    override fun onFailure(call: Call<PayoutsListResponse>, t: Throwable) {
        var msg = "Some internet connection problem. Check the connection or try again later!"
        if (appLanguage == "ru"){ msg = "Нет доступа к интернету. Проверьте подключение или попробуйте позже!" }
        // t.message is nullable, so a throwable without a message is reported as the string
        // "null".
        repository.reportError("user/get/cabinet/payout/history", -1, body.toStringBody(), t.message.toString())
        // 480 is the app's own code for a request that never reached the server
        repository._payoutsListResponse.postValue(PayoutsListResponse(success = false, message = msg, timestamp = Date().time, code = 480))
    }
}
