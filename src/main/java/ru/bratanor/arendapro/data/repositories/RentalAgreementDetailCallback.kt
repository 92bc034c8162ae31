/*
 * Turns each finished rent/get call into one RentalAgreementDetailResponse and posts it on the
 * repository's rental agreement detail stream. Transport failures and non-200 replies are both
 * logged through repository.reportError with the serialized request body. Each is then replaced by
 * an unsuccessful response carrying a message, a timestamp and a code.
 */
package ru.bratanor.arendapro.data.repositories

import java.util.Date

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import ru.bratanor.arendapro.data.remote.models.RentalAgreementDetailBody
import ru.bratanor.arendapro.data.remote.models.RentalAgreementDetailResponse
import ru.bratanor.arendapro.utils.appLanguage

class RentalAgreementDetailCallback(val repository: UserRepository, val body: RentalAgreementDetailBody) : Callback<RentalAgreementDetailResponse> {

    override fun onFailure(call: Call<RentalAgreementDetailResponse>, t: Throwable) {
        // No HTTP status exists here, so -1 is passed as the code; a null throwable message is
        // logged as the text "null".
        repository.reportError("rent/get", -1,body.toStringBody(), t.message.toString())
        val finalResponse = RentalAgreementDetailResponse(success = false, message = if (appLanguage == "ru") "Нет доступа к интернету. Проверьте подключение или попробуйте позже!"  else "Some internet connection problem. Check the connection or try again later!", timestamp = Date().time, code = 480)
        repository._rentalAgreementDetailResponse.postValue(finalResponse)
    }

    override fun onResponse(
        call: Call<RentalAgreementDetailResponse>,
        response: Response<RentalAgreementDetailResponse>
    ) {
        var finalResponse = response.body()
        // Only exactly 200 keeps the parsed body. For example, a 500 reply yields success=false
        // with code 500 and the server's own message and timestamp.
        if (response.code() != 200) {
            val jsonObject = repository.makeErrorResponse(response)
            val message = jsonObject.getString("message")
            val timestamp = jsonObject.getLong("timestamp")
            finalResponse = RentalAgreementDetailResponse(success = false, message = message, timestamp = timestamp, code = response.code())
            repository.reportError("rent/get", response.code(),
                body.toStringBody(), jsonObject.getString("message"))
        }
        repository._rentalAgreementDetailResponse.postValue(finalResponse)
    }
}
