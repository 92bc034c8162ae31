/*
 * Applies the user/payouts/requisite/delete reply to repository._deletePayoutRequisitesResponse,
 * so observers see a single DeletePayoutRequisitesResponse whether the call succeeded, was
 * rejected or never reached the server. Rejections and lost connections are both passed to
 * repository.reportError with the endpoint path, the status or -1, the body from toStringBody()
 * and an error message. The server's own response object is forwarded only for status 200.
 */
package ru.bratanor.arendapro.data.repositories

import java.util.Date

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import ru.bratanor.arendapro.data.remote.models.DeletePayoutRequisitesBody
import ru.bratanor.arendapro.data.remote.models.DeletePayoutRequisitesResponse
import ru.bratanor.arendapro.utils.appLanguage

class DeletePayoutRequisitesCallback(
    val repository: UserRepository,
    val body: DeletePayoutRequisitesBody
) : Callback<DeletePayoutRequisitesResponse> {

    override fun onFailure(call: Call<DeletePayoutRequisitesResponse>, t: Throwable) {
        repository.reportError("user/payouts/requisite/delete", -1, body.toStringBody(), t.message.toString())
        // The first field is false, and the message follows appLanguage: "ru" selects Russian, and
        // any other value selects English.
        val response = DeletePayoutRequisitesResponse(
            false,
            if (appLanguage == "ru") "Нет доступа к интернету. Проверьте подключение или попробуйте позже!"
            else "Some internet connection problem. Check the connection or try again later!",
            Date().time,
            480
        )
        repository._deletePayoutRequisitesResponse.postValue(response)
    }

    override fun onResponse(
        call: Call<DeletePayoutRequisitesResponse>,
        response: Response<DeletePayoutRequisitesResponse>
    ) {
        var result = response.body()
        if (response.code() != 200){
            // The timestamp and message come from the parsed error body, so they reflect server
            // time, not device time.
            val jsonObject = repository.makeErrorResponse(response)
            result = DeletePayoutRequisitesResponse(
                false,
                jsonObject.getString("message"),
                jsonObject.getLong("timestamp"),
                response.code()
            )
            repository.reportError("user/payouts/requisite/delete", response.code(), body.toStringBody(), jsonObject.getString("message"))
        }
        repository._deletePayoutRequisitesResponse.postValue(result)
    }
}
