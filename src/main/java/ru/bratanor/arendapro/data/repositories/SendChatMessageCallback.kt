/*
 * Delivers the outcome of sending a chat message to _chatSendMessageResponse. A 200 response is
 * posted as converted. Any other status becomes a ChatSendMessageResponse built from the error
 * JSON's message and timestamp and is logged through reportError under the chat message endpoint.
 * A failure without a response is logged with code -1 and posted as a localized no-connection
 * message with code 480 and the current time.
 */
package ru.bratanor.arendapro.data.repositories

import java.util.Date

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import ru.bratanor.arendapro.data.remote.models.ChatSendMessageBody
import ru.bratanor.arendapro.data.remote.models.ChatSendMessageResponse
import ru.bratanor.arendapro.utils.appLanguage

class SendChatMessageCallback(private val userRepository: UserRepository,
                              private val body: ChatSendMessageBody
) : Callback<ChatSendMessageResponse> {

    override fun onResponse(call: Call<ChatSendMessageResponse>, response: Response<ChatSendMessageResponse>) {
        var responseBody = response.body()

        if(response.code() != 200){
            val errorJson = userRepository.makeErrorResponse(response)
            responseBody = ChatSendMessageResponse(
                false,
                errorJson.getString("message"),
                errorJson.getLong("timestamp"),
                code = response.code()
            )
            // The request body text is included so that the failing message payload can be traced
            // in the report.
            userRepository.reportError("user/add/chat/message", response.code(), body.toStringBody(), errorJson.getString("message"))
        }

        userRepository._chatSendMessageResponse.postValue(responseBody)
    }

    override fun onFailure(call: Call<ChatSendMessageResponse>, t: Throwable) {
        userRepository.reportError("user/add/chat/message", -1, body.toStringBody(), "${t.message}")
        userRepository._chatSendMessageResponse.postValue(
            ChatSendMessageResponse(
                false,
                if (appLanguage == "ru") "Нет доступа к интернету. Проверьте подключение или попробуйте позже!" else "Some internet connection problem. Check the connection or try again later!",
                timestamp = Date().time,
                code = 480
            )
        )
    }
}
