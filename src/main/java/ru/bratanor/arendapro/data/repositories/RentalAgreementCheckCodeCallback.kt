/*
 * Checking the signing code at rent/code/check ends in one RentalAgreementCheckCodeResponse posted
 * to _rentalAgreementCheckCodeResponse. It holds the server's body on status 200, a failure
 * rebuilt from makeErrorResponse otherwise, and the connection message with status 480 when no
 * answer came. reportError logs each failure before the post; repository and body are public vals
 * here.
 */
package ru.bratanor.arendapro.data.repositories

import java.util.Date

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import ru.bratanor.arendapro.data.remote.models.RentalAgreementCheckCodeBody
import ru.bratanor.arendapro.data.remote.models.RentalAgreementCheckCodeResponse
import ru.bratanor.arendapro.utils.appLanguage

/**
 * Posts the result of rent/code/check, the SMS code that signs a contract's documents.
 */
class RentalAgreementCheckCodeCallback(val repository: UserRepository, val body: RentalAgreementCheckCodeBody) : Callback<RentalAgreementCheckCodeResponse> {

    override fun onFailure(call: Call<RentalAgreementCheckCodeResponse>, t: Throwable) {
        repository.reportError("rent/code/check", -1, body.toStringBody(), t.message.toString())
        val finalResponse = RentalAgreementCheckCodeResponse(success = false, message = if (appLanguage == "ru") "Нет доступа к интернету. Проверьте подключение или попробуйте позже!" else "Some internet connection problem. Check the connection or try again later!", timestamp = Date().time, code = 480)
        repository._rentalAgreementCheckCodeResponse.postValue(finalResponse)
    }

    override fun onResponse(
        call: Call<RentalAgreementCheckCodeResponse>,
        response: Response<RentalAgreementCheckCodeResponse>
    ) {
        // Null for a 200 without body, posted as such.
        var finalResponse = response.body()
        if (response.code() != 200) {
            // getString and getLong throw JSONException if the error JSON lacks message or
            // timestamp, and then nothing is posted.
            val jsonObject = repository.makeErrorResponse(response)
            finalResponse = RentalAgreementCheckCodeResponse(success = false, message = jsonObject.getString("message"), timestamp = jsonObject.getLong("timestamp"), code = response.code())
            repository.reportError("rent/code/check", response.code(),
                body.toStringBody(), jsonObject.getString("message"))
        }
        repository._rentalAgreementCheckCodeResponse.postValue(finalResponse)
    }
}
