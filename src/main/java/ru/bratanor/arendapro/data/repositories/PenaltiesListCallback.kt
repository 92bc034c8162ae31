/*
 * Receives the penalties list reply and forwards it to the repository's _penaltiesListResponse.
 * For status 200 the decoded body is forwarded. For any other status, makeErrorResponse supplies
 * the message and timestamp for a failed PenaltiesListResponse that keeps the real status code. A
 * request that fails before any reply is reported with -1 and the thrown message, and the posted
 * message depends on appLanguage. The request body is stored only so toStringBody can serialize it
 * for these reports.
 */
package ru.bratanor.arendapro.data.repositories

import java.util.Date

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import ru.bratanor.arendapro.data.remote.models.PenaltiesListBody
import ru.bratanor.arendapro.data.remote.models.PenaltiesListResponse
import ru.bratanor.arendapro.utils.appLanguage

/**
 * Retrofit callback for the penalties list; it always posts either the parsed body or a
 * success=false result.
 */
class PenaltiesListCallback(private val repository: UserRepository,
                            private val body: PenaltiesListBody
    ): Callback<PenaltiesListResponse> {
    /**
     * For example, a 500 reply posts success=false, code 500 and the server's message, and the
     * same message goes to reportError under "user/penalties/list/get".
     */
    override fun onResponse(
        call: Call<PenaltiesListResponse>,
        response: Response<PenaltiesListResponse>
    ) {
        var result: PenaltiesListResponse? = response.body()
        if (response.code() != 200){
            val errorResp = repository.makeErrorResponse(response)
            result = PenaltiesListResponse(
                success = false,
                message = errorResp.getString("message"),
                timestamp = errorResp.getLong("timestamp"),
                code= response.code()
            )
            repository.reportError("user/penalties/list/get", response.code(), body.toStringBody(), errorResp.getString("message"))
        }
        repository._penaltiesListResponse.postValue(result)
    }

    override fun onFailure(call: Call<PenaltiesListResponse>, t: Throwable) {
        var msg = "Some internet connection problem. Check the connection or try again later!"
        if (appLanguage == "ru"){ msg = "Нет доступа к интернету. Проверьте подключение или попробуйте позже!" }
        repository.reportError("user/penalties/list/get", -1, body.toStringBody(), t.message.toString())
        // 480 is the app's own code for a request that never reached the server
        repository._penaltiesListResponse.postValue(PenaltiesListResponse(success = false, message = msg, timestamp = Date().time, code = 480))
    }
}
