/*
 * Answers to user/set/auto/registration end here as one AutoRegistrationSubmitResponse each.
 * Status 200 passes the server's body through. Any other status is rebuilt from the parsed error
 * body. A request that got no answer gets the connection message with status 480. Both failure
 * paths log through reportError before the post, using the request body as toStringBody renders
 * it.
 */
package ru.bratanor.arendapro.data.repositories

import java.util.Date

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import ru.bratanor.arendapro.data.remote.models.AutoRegistrationSubmitBody
import ru.bratanor.arendapro.data.remote.models.AutoRegistrationSubmitResponse
import ru.bratanor.arendapro.utils.appLanguage

/**
 * Posts the answer to a stage of the auto-registration form to the repository's LiveData.
 */
internal class AutoRegistrationSubmitCallback(
    private val repository: UserRepository,
    private val body: AutoRegistrationSubmitBody
) : Callback<AutoRegistrationSubmitResponse> {
    override fun onResponse(
        call: Call<AutoRegistrationSubmitResponse>,
        response: Response<AutoRegistrationSubmitResponse>
    ) {
        // Null when a 200 answer has no body, and that null is posted as is.
        var res: AutoRegistrationSubmitResponse? = response.body()

        // Only exactly 200 counts as success; any other 2xx status takes the error path too.
        if (response.code() != 200) {
            val resJson = repository.makeErrorResponse(response)
            res = AutoRegistrationSubmitResponse(success = false, resJson.getString("message"),
                timestamp = resJson.getLong("timestamp"), code = response.code())
            repository.reportError("user/set/auto/registration", response.code(),
                body.toStringBody(), resJson.getString("message"))
        }
        repository._autoRegistrationSubmitResponse.postValue(res)
    }

    override fun onFailure(call: Call<AutoRegistrationSubmitResponse>, t: Throwable) {
        repository.reportError("user/set/auto/registration", -1,
            body.toStringBody(), t.message.toString())
        repository._autoRegistrationSubmitResponse.postValue(AutoRegistrationSubmitResponse(success = false,
            if (appLanguage == "ru") "Нет доступа к интернету. Проверьте подключение или попробуйте позже!"
            else "Some internet connection problem. Check the connection or try again later!",
            timestamp = Date().time, code = 480
        ))
    }
}
