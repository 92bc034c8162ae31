/*
 * The result of selecting payout requisites at user/payouts/requisite/select reaches
 * _changePayoutRequisitesResponse through this callback. Status 200 posts the server's body,
 * another status posts a failure rebuilt from makeErrorResponse, and a transport failure posts the
 * connection message with status 480. Each failure goes to reportError before the post.
 */
package ru.bratanor.arendapro.data.repositories

import java.util.Date

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import ru.bratanor.arendapro.data.remote.models.ChangePayoutRequisitesBody
import ru.bratanor.arendapro.data.remote.models.ChangePayoutRequisitesResponse
import ru.bratanor.arendapro.utils.appLanguage

/**
 * Retrofit callback for choosing the saved requisites that payouts go to; it posts one
 * ChangePayoutRequisitesResponse per request.
 */
class ChangePayoutRequisitesCallback(private val repository: UserRepository,
                                     private val body: ChangePayoutRequisitesBody
    ): Callback<ChangePayoutRequisitesResponse> {

    override fun onResponse(
        call: Call<ChangePayoutRequisitesResponse>,
        response: Response<ChangePayoutRequisitesResponse>
    ) {
        // May be null on a 200 with no body; it is posted unchanged.
        var result: ChangePayoutRequisitesResponse? = response.body()
        if (response.code() != 200){
            // The error JSON must hold message and timestamp: getString and getLong throw
            // JSONException otherwise, and then nothing is posted.
            val errorResp = repository.makeErrorResponse(response)
            result = ChangePayoutRequisitesResponse(
                success = false,
                message = errorResp.getString("message"),
                timestamp = errorResp.getLong("timestamp"),
                code = response.code()
            )
            repository.reportError("user/payouts/requisite/select", response.code(), body.toStringBody(), errorResp.getString("message"))
        }
        repository._changePayoutRequisitesResponse.postValue(result)
    }

    override fun onFailure(call: Call<ChangePayoutRequisitesResponse>, t: Throwable) {
        // English is the default; only appLanguage "ru" switches to Russian.
        var msg = "Some internet connection problem. Check the connection or try again later!"
        if (appLanguage == "ru"){ msg = "Нет доступа к интернету. Проверьте подключение или попробуйте позже!" }
        repository.reportError("user/payouts/requisite/select", -1, body.toStringBody(), t.message.toString())
        // 480 is the app's own code for a request that never reached the server
        repository._changePayoutRequisitesResponse.postValue(ChangePayoutRequisitesResponse(success = false, message = msg, timestamp = Date().time, code = 480))
    }
}
