/*
 * Maps the result of the rental-agreement document signing call onto
 * _rentalAgreementSignDocumentsResponse. Status 200 keeps the converted body. Any other status
 * builds a RentalAgreementSignDocumentsResponse from the error JSON's message and timestamp and
 * reports it under "rent/code/send". A transport failure is reported with code -1 and posted with
 * a localized no-connection message, the current time and code 480.
 */
package ru.bratanor.arendapro.data.repositories

import java.util.Date

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import ru.bratanor.arendapro.data.remote.models.RentalAgreementSignDocumentsBody
import ru.bratanor.arendapro.data.remote.models.RentalAgreementSignDocumentsResponse
import ru.bratanor.arendapro.utils.appLanguage

class SignRentalAgreementDocumentsCallback(private val userRepository: UserRepository,
                                           private val body: RentalAgreementSignDocumentsBody
) : Callback<RentalAgreementSignDocumentsResponse> {

    override fun onResponse(call: Call<RentalAgreementSignDocumentsResponse>, response: Response<RentalAgreementSignDocumentsResponse>) {
        var responseBody = response.body()
        if(response.code() != 200){
            val errorJson = userRepository.makeErrorResponse(response)
            responseBody = RentalAgreementSignDocumentsResponse(
                false,
                errorJson.getString("message"),
                errorJson.getLong("timestamp"),
                response.code()
            )

            userRepository.reportError("rent/code/send", response.code(), body.toStringBody(), errorJson.getString("message"))

        }

        // Posting happens on both branches, so observers get exactly one value for each completed
        // HTTP exchange.
        userRepository._rentalAgreementSignDocumentsResponse.postValue(responseBody)
    }

    override fun onFailure(call: Call<RentalAgreementSignDocumentsResponse>, t: Throwable) {
        // t.message may be null, and the string template then puts the text "null" into the
        // report.
        userRepository.reportError("rent/code/send", -1, body.toStringBody(), "${t.message}")
        userRepository._rentalAgreementSignDocumentsResponse.postValue(
            RentalAgreementSignDocumentsResponse(
                false,
                if (appLanguage == "ru") "Нет доступа к интернету. Проверьте подключение или попробуйте позже!" else "Some internet connection problem. Check the connection or try again later!",
                timestamp = Date().time,
                code = 480
            )
        )
    }
}
