/*
 * Delivers the result of replenishment/data/get to the repository's _replenishBalanceInfoResponse
 * stream as a ReplenishBalanceInfoResponse. A 200 reply passes its parsed body through untouched.
 * Any other status, or a call that fails without a reply, is logged with the request body and
 * replaced by a success=false response.
 */
package ru.bratanor.arendapro.data.repositories

import java.util.Date

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import ru.bratanor.arendapro.data.remote.models.ReplenishBalanceInfoBody
import ru.bratanor.arendapro.data.remote.models.ReplenishBalanceInfoResponse
import ru.bratanor.arendapro.utils.appLanguage

class ReplenishBalanceInfoCallback(val repository: UserRepository, val body: ReplenishBalanceInfoBody) : Callback<ReplenishBalanceInfoResponse> {

    override fun onFailure(call: Call<ReplenishBalanceInfoResponse>, t: Throwable) {
        // The call produced no HTTP status, so -1 stands in as the reported code.
        repository.reportError("replenishment/data/get", -1,body.toStringBody(), t.message.toString())
        val finalResponse = ReplenishBalanceInfoResponse(success = false, message = if (appLanguage == "ru") "Нет доступа к интернету. Проверьте подключение или попробуйте позже!" else "Some internet connection problem. Check the connection or try again later!", timestamp = Date().time, code = 480)
        repository._replenishBalanceInfoResponse.postValue(finalResponse)
    }

    override fun onResponse(
        call: Call<ReplenishBalanceInfoResponse>,
        response: Response<ReplenishBalanceInfoResponse>
    ) {
        // For 2xx codes other than 200 the branch below is skipped, so this parsed body, which may
        // be null, is posted unchanged.
        var finalResponse = response.body()
        if (response.code() != 200) {
            val jsonObject = repository.makeErrorResponse(response)
            val message = jsonObject.getString("message")
            val timestamp = jsonObject.getLong("timestamp")
            // The code is the real HTTP status, for example 403, unlike the fixed 480 set in
            // onFailure.
            finalResponse =
                ReplenishBalanceInfoResponse(success = false, message = message, timestamp = timestamp, code = response.code())
            repository.reportError("replenishment/data/get", response.code(),
                body.toStringBody(), jsonObject.getString("message"))
        }
        repository._replenishBalanceInfoResponse.postValue(finalResponse)
    }
}
