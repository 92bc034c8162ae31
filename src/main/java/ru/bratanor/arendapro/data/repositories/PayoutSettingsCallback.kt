/*
 * Handles the reply to a payout settings request and publishes a PayoutSettingsResponse on the
 * repository's _payoutSettingsResponse. The posted object is the decoded body for status 200 and
 * an error object built from the server payload for any other status. When no reply arrived, it is
 * an error built locally. Either kind of failure is reported under
 * "user/get/cabinet/payout/settings" together with the request body text.
 */
package ru.bratanor.arendapro.data.repositories

import java.util.Date

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import ru.bratanor.arendapro.data.remote.models.PayoutSettingsBody
import ru.bratanor.arendapro.data.remote.models.PayoutSettingsResponse
import ru.bratanor.arendapro.utils.appLanguage

class PayoutSettingsCallback(private val repository: UserRepository,
                             private val body: PayoutSettingsBody
    ): Callback<PayoutSettingsResponse> {

    override fun onResponse(
        call: Call<PayoutSettingsResponse>,
        response: Response<PayoutSettingsResponse>
    ) {
        var result: PayoutSettingsResponse? = response.body()
        // The check is for exactly 200, so a 201 or 204 is treated as an error and its payload is
        // read through makeErrorResponse.
        if (response.code() != 200){
            val errorResp = repository.makeErrorResponse(response)
            result = PayoutSettingsResponse(
                success = false,
                message = errorResp.getString("message"),
                timestamp = errorResp.getLong("timestamp"),
                code = response.code()
            )
            repository.reportError("user/get/cabinet/payout/settings", response.code(), body.toStringBody(), errorResp.getString("message"))
        }
        repository._payoutSettingsResponse.postValue(result)
    }

    override fun onFailure(call: Call<PayoutSettingsResponse>, t: Throwable) {
        var msg = "Some internet connection problem. Check the connection or try again later!"
        if (appLanguage == "ru"){ msg = "Нет доступа к интернету. Проверьте подключение или попробуйте позже!" }
        // The report uses -1 in place of a status, and the timestamp posted next comes from the
        // device clock in milliseconds since the epoch rather than from the server.
        repository.reportError("user/get/cabinet/payout/settings", -1, body.toStringBody(), t.message.toString())
        // 480 is the app's own code for a request that never reached the server
        repository._payoutSettingsResponse.postValue(PayoutSettingsResponse(success = false, message = msg, timestamp = Date().time, code = 480))
    }
}
