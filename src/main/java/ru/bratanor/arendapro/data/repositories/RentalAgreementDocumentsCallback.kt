/*
 * Maps each finished rent/documents/list call to a single RentalAgreementDocumentsResponse for
 * observers of _rentalAgreementDetailDocumentsResponse. The callback holds the repository that
 * owns that stream and the request body, which is used only to fill error reports. On both error
 * paths reportError is called before the replacement response is posted.
 */
package ru.bratanor.arendapro.data.repositories

import java.util.Date

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import ru.bratanor.arendapro.data.remote.models.RentalAgreementDocumentsBody
import ru.bratanor.arendapro.data.remote.models.RentalAgreementDocumentsResponse
import ru.bratanor.arendapro.utils.appLanguage

/**
 * Handles rent/documents/list, posting every outcome to the documents stream rather
 * than the detail stream.
 */
class RentalAgreementDocumentsCallback(val repository: UserRepository, val body: RentalAgreementDocumentsBody) : Callback<RentalAgreementDocumentsResponse> {

    override fun onFailure(call: Call<RentalAgreementDocumentsResponse>, t: Throwable) {
        repository.reportError("rent/documents/list", -1,body.toStringBody(), t.message.toString())
        // The fallback message is Russian when appLanguage equals "ru" and English for any other
        // value. Code 480 and the current device time in milliseconds are filled in locally.
        val finalResponse = RentalAgreementDocumentsResponse(success = false, message = if (appLanguage == "ru") "Нет доступа к интернету. Проверьте подключение или попробуйте позже!" else "Some internet connection problem. Check the connection or try again later!", timestamp = Date().time, code = 480)
        repository._rentalAgreementDetailDocumentsResponse.postValue(finalResponse)
    }

    override fun onResponse(
        call: Call<RentalAgreementDocumentsResponse>,
        response: Response<RentalAgreementDocumentsResponse>
    ) {
        var finalResponse = response.body()
        // Non-200 replies arrive in onResponse, not onFailure. Their error body is parsed by
        // makeErrorResponse, and its message and timestamp become the posted response.
        if (response.code() != 200) {
            val jsonObject = repository.makeErrorResponse(response)
            val message = jsonObject.getString("message")
            val timestamp = jsonObject.getLong("timestamp")
            finalResponse = RentalAgreementDocumentsResponse(success = false, message = message, timestamp = timestamp, code = response.code())
            repository.reportError("rent/documents/list", response.code(),
                body.toStringBody(), jsonObject.getString("message"))
        }
        repository._rentalAgreementDetailDocumentsResponse.postValue(finalResponse)
    }
}
