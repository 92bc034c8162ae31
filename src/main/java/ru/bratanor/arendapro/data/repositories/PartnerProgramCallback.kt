/*
 * Turns the outcome of a partner program data request into one PartnerProgramResponse, which it
 * posts on the repository's _partnerProgramResponse. An HTTP 200 reply passes its parsed body
 * through. Any other status is rebuilt as success=false from the payload that makeErrorResponse
 * extracts, and a transport failure gets a message in the app language instead. Both failure paths
 * also call reportError with the endpoint path and the request body, which the callback keeps only
 * for those reports.
 */
package ru.bratanor.arendapro.data.repositories

import java.util.Date

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import ru.bratanor.arendapro.data.remote.models.PartnerProgramBody
import ru.bratanor.arendapro.data.remote.models.PartnerProgramResponse
import ru.bratanor.arendapro.utils.appLanguage

class PartnerProgramCallback(private val repository: UserRepository,
                             private val body: PartnerProgramBody
    ): Callback<PartnerProgramResponse> {

    override fun onResponse(call: Call<PartnerProgramResponse>, response: Response<PartnerProgramResponse>){
        // On a 200 the parsed body is posted as is, so a null body reaches observers as null.
        var result: PartnerProgramResponse? = response.body()
        if (response.code() != 200){
            val errorResp = repository.makeErrorResponse(response)
            result = PartnerProgramResponse(
                false,
                errorResp.getString("message"),
                errorResp.getLong("timestamp"),
                response.code()
            )
            repository.reportError("user/get/partner/program/data", response.code(), body.toStringBody(), errorResp.getString("message"))
        }
        repository._partnerProgramResponse.postValue(result)
    }

    override fun onFailure(call: Call<PartnerProgramResponse>, t: Throwable) {
        var msg = "Some internet connection problem. Check the connection or try again later!"
        if (appLanguage == "ru"){ msg = "Нет доступа к интернету. Проверьте подключение или попробуйте позже!" }
        // A throwable without a message is reported as the text "null", and -1 stands where no
        // HTTP status exists.
        repository.reportError("user/get/partner/program/data", -1, body.toStringBody(), t.message.toString())
        // 480 is the app's own code for a request that never reached the server
        repository._partnerProgramResponse.postValue(PartnerProgramResponse(success = false, message = msg, timestamp = Date().time, code = 480))
    }

}
