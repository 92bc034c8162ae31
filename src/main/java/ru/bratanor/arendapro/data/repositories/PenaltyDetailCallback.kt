/*
 * Maps the outcome of a single penalty request onto _penaltyDetailResponse in the repository. A
 * server reply is passed on as its body when the status is 200; otherwise it is rebuilt from the
 * error payload and posted after reportError runs. A call that never got a reply is logged with -1
 * and posted with a device-side timestamp and a message in Russian or English. Each failure report
 * carries the request body text produced by toStringBody.
 */
package ru.bratanor.arendapro.data.repositories

import java.util.Date

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import ru.bratanor.arendapro.data.remote.models.PenaltyDetailBody
import ru.bratanor.arendapro.data.remote.models.PenaltyDetailResponse
import ru.bratanor.arendapro.utils.appLanguage

class PenaltyDetailCallback(private val repository: UserRepository,
                            private val body: PenaltyDetailBody
    ): Callback<PenaltyDetailResponse> {

    override fun onResponse(
        call: Call<PenaltyDetailResponse>,
        response: Response<PenaltyDetailResponse>
    ) {
        var result: PenaltyDetailResponse? = response.body()
        // Only 200 is success; other codes get success=false with the server's message and
        // timestamp.
        if (response.code() != 200){
            val errorResp = repository.makeErrorResponse(response)
            result = PenaltyDetailResponse(
                success = false,
                message = errorResp.getString("message"),
                code = response.code(),
                timestamp = errorResp.getLong("timestamp")
            )
            // The report gets the same status and message that the posted result carries.
            repository.reportError("user/penalty/get", response.code(), body.toStringBody(), errorResp.getString("message"))
        }
        repository._penaltyDetailResponse.postValue(result)
    }

    override fun onFailure(call: Call<PenaltyDetailResponse>, t: Throwable) {
        var msg = "Some internet connection problem. Check the connection or try again later!"
        if (appLanguage == "ru"){ msg = "Нет доступа к интернету. Проверьте подключение или попробуйте позже!" }
        // A throwable without a message is logged as the text "null".
        repository.reportError("user/penalty/get", -1, body.toStringBody(), t.message.toString())
        // 480 is the app's own code for a request that never reached the server
        repository._penaltyDetailResponse.postValue(PenaltyDetailResponse(success = false, message = msg, timestamp = Date().time, code = 480))
    }
}
