/*
 * Turns the outcome of the requisite-add call into the value posted to the repository's
 * _addNewPayoutRequisitesResponse. A 200 posts the parsed body. Any other status posts a response
 * rebuilt from the error JSON and reports it. A failed call posts a code 480 response. body is
 * kept only so that its toStringBody text goes into reportError.
 */
package ru.bratanor.arendapro.data.repositories

import java.util.Date

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import ru.bratanor.arendapro.data.remote.models.AddPayoutRequisitesBody
import ru.bratanor.arendapro.data.remote.models.AddPayoutRequisitesResponse
import ru.bratanor.arendapro.utils.appLanguage

/**
 * Retrofit callback for adding payout requisites; it posts one AddPayoutRequisitesResponse per
 * request, with the rejected form field of a refusal in error_form_id.
 */
class AddPayoutRequisitesCallback(private val repository: UserRepository,
                                  private val body: AddPayoutRequisitesBody
    ): Callback<AddPayoutRequisitesResponse> {

    override fun onResponse(
        call: Call<AddPayoutRequisitesResponse>,
        response: Response<AddPayoutRequisitesResponse>
    ) {
        var result: AddPayoutRequisitesResponse? = response.body()
        // Any status other than 200, other 2xx codes included, is handled as an error, and the
        // converted body is replaced.
        if (response.code() != 200){
            val errorResp = repository.makeErrorResponse(response)
            // optString gives an empty string for a missing key, and ifEmpty turns that into null.
            // So error_form_id is set only when the server named a field.
            result = AddPayoutRequisitesResponse(
                success = false,
                message = errorResp.getString("message"),
                error_form_id = errorResp.optString("error_form_id").ifEmpty { null },
                timestamp = errorResp.getLong("timestamp"),
                code = response.code()
            )
            repository.reportError("user/payouts/requisite/add", response.code(), body.toStringBody(), errorResp.getString("message"))
        }
        // postValue hands the value to the main thread, so this line works from whichever thread
        // runs the callback.
        repository._addNewPayoutRequisitesResponse.postValue(result)
    }

    override fun onFailure(call: Call<AddPayoutRequisitesResponse>, t: Throwable) {
        // The message is chosen by appLanguage: Russian for "ru", English for any other value.
        var msg = "Some internet connection problem. Check the connection or try again later!"
        if (appLanguage == "ru"){ msg = "Нет доступа к интернету. Проверьте подключение или попробуйте позже!" }
        // The report uses code -1. A throwable without a message is reported as the text "null".
        repository.reportError("user/payouts/requisite/add", -1, body.toStringBody(), t.message.toString())
        // 480 is the app's own code for a request that never reached the server
        repository._addNewPayoutRequisitesResponse.postValue(AddPayoutRequisitesResponse(success = false, message = msg, timestamp = Date().time, code = 480))
    }
}
