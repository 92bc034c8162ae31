/*
 * Delivers the result of the payout commission call to the repository's _payoutCommissionResponse,
 * whether or not the server answered. Status 200 forwards the parsed body. Every other status,
 * including other 2xx codes, is replaced by a success=false object that carries the server's
 * message, timestamp and status, with total left null. Network failures are logged through
 * reportError with code -1 and posted with a message picked by appLanguage.
 */
package ru.bratanor.arendapro.data.repositories

import java.util.Date

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import ru.bratanor.arendapro.data.remote.models.PayoutCommissionBody
import ru.bratanor.arendapro.data.remote.models.PayoutCommissionResponse
import ru.bratanor.arendapro.utils.appLanguage

class PayoutCommissionCallback(private val repository: UserRepository,
                               private val body: PayoutCommissionBody
    ): Callback<PayoutCommissionResponse> {

    override fun onResponse(
        call: Call<PayoutCommissionResponse>,
        response: Response<PayoutCommissionResponse>
    ) {
        var result: PayoutCommissionResponse? = response.body()
        if (response.code() != 200){
            // The object from makeErrorResponse supplies both message and timestamp, so a 404
            // posts code 404 with the server's text and time.
            val errorResp = repository.makeErrorResponse(response)
            result = PayoutCommissionResponse(
                success = false,
                message = errorResp.getString("message"),
                total = null,
                timestamp = errorResp.getLong("timestamp"),
                code = response.code()
            )
            repository.reportError("user/set/cabinet/payout/commission", response.code(), body.toStringBody(), errorResp.getString("message"))
        }
        repository._payoutCommissionResponse.postValue(result)
    }

    override fun onFailure(call: Call<PayoutCommissionResponse>, t: Throwable) {
        var msg = "Some internet connection problem. Check the connection or try again later!"
        // Only the exact value "ru" switches to the Russian text; any other language setting keeps
        // English.
        if (appLanguage == "ru"){ msg = "Нет доступа к интернету. Проверьте подключение или попробуйте позже!" }
        repository.reportError("user/set/cabinet/payout/commission", -1, body.toStringBody(), t.message.toString())
        // 480 is the app's own code for a request that never reached the server
        repository._payoutCommissionResponse.postValue(PayoutCommissionResponse(success = false, message = msg, total = null, timestamp = Date().time, code = 480))
    }
}
