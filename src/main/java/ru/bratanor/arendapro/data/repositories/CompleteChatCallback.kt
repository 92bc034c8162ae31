/*
 * Turns the result of the user/complete/chat request into a ChatCompleteResponse and publishes it
 * on the repository's _chatCompleteResponse, so observers get one value for success, server errors
 * and network failures. Network failures and non-200 replies are both sent to
 * repository.reportError with the endpoint path, the serialized request body and a message.
 */
package ru.bratanor.arendapro.data.repositories

import java.util.Date

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import ru.bratanor.arendapro.data.remote.models.ChatCompleteBody
import ru.bratanor.arendapro.data.remote.models.ChatCompleteResponse
import ru.bratanor.arendapro.utils.appLanguage

class CompleteChatCallback(
    val repository: UserRepository,
    val body: ChatCompleteBody
) : Callback<ChatCompleteResponse> {

    override fun onFailure(call: Call<ChatCompleteResponse>, t: Throwable) {
        repository.reportError("user/complete/chat", -1, body.toStringBody(), t.message.toString())
        // No server reply exists here, so the value is built locally from a message chosen by
        // appLanguage, the device time and the fixed code 480.
        val response = ChatCompleteResponse(
            false,
            if (appLanguage == "ru") "Нет доступа к интернету. Проверьте подключение или попробуйте позже!"
            else "Some internet connection problem. Check the connection or try again later!",
            Date().time,
            480
        )
        repository._chatCompleteResponse.postValue(response)
    }

    override fun onResponse(
        call: Call<ChatCompleteResponse>,
        response: Response<ChatCompleteResponse>
    ) {
        var result = response.body()
        // Only status 200 counts as success. Any other code, other 2xx codes included, is rebuilt
        // from the error body.
        if (response.code() != 200){
            val jsonObject = repository.makeErrorResponse(response)
            result = ChatCompleteResponse(
                false,
                jsonObject.getString("message"),
                jsonObject.getLong("timestamp"),
                response.code()
            )
            repository.reportError("user/complete/chat", response.code(), body.toStringBody(), jsonObject.getString("message"))
        }
        repository._chatCompleteResponse.postValue(result)
    }
}
