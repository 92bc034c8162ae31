/*
 * Routes the result of user/delete/chat/message into repository._chatDeleteMessageResponse as a
 * ChatDeleteMessageResponse. A dropped connection posts a localized "no internet" response with
 * code 480. An HTTP error posts a response with the server's message, the server's timestamp and
 * the real status code. In both error cases the endpoint, status and serialized request body are
 * logged through repository.reportError before the value is posted.
 */
package ru.bratanor.arendapro.data.repositories

import java.util.Date

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import ru.bratanor.arendapro.data.remote.models.ChatDeleteMessageBody
import ru.bratanor.arendapro.data.remote.models.ChatDeleteMessageResponse
import ru.bratanor.arendapro.utils.appLanguage

class DeleteChatMessageCallback(
    val repository: UserRepository,
    val body: ChatDeleteMessageBody
) : Callback<ChatDeleteMessageResponse> {

    override fun onFailure(call: Call<ChatDeleteMessageResponse>, t: Throwable) {
        // t.message may be null; toString() then sends the text "null" rather than failing.
        repository.reportError("user/delete/chat/message", -1, body.toStringBody(), t.message.toString())
        val response = ChatDeleteMessageResponse(
            false,
            if (appLanguage == "ru") "Нет доступа к интернету. Проверьте подключение или попробуйте позже!"
            else "Some internet connection problem. Check the connection or try again later!",
            Date().time,
            480
        )
        repository._chatDeleteMessageResponse.postValue(response)
    }

    override fun onResponse(
        call: Call<ChatDeleteMessageResponse>,
        response: Response<ChatDeleteMessageResponse>
    ) {
        var result = response.body()
        // This check looks only at the status, not at the body, so a 200 with an empty body still
        // goes to the poster.
        if (response.code() != 200){
            val jsonObject = repository.makeErrorResponse(response)
            result = ChatDeleteMessageResponse(
                false,
                jsonObject.getString("message"),
                jsonObject.getLong("timestamp"),
                response.code()
            )
            repository.reportError("user/delete/chat/message", response.code(), body.toStringBody(), jsonObject.getString("message"))
        }
        repository._chatDeleteMessageResponse.postValue(result)
    }
}
