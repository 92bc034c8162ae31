/*
 * Completes the user/edit/chat/message request by posting a ChatEditMessageResponse on
 * repository._chatEditMessageResponse. On network failure it posts a localized fallback with
 * device time and code 480. On a non-200 status it posts the server's error message and timestamp
 * with the actual code. On 200 it posts the parsed body. Failures and errors are both reported via
 * repository.reportError.
 */
package ru.bratanor.arendapro.data.repositories

import java.util.Date

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import ru.bratanor.arendapro.data.remote.models.ChatEditMessageBody
import ru.bratanor.arendapro.data.remote.models.ChatEditMessageResponse
import ru.bratanor.arendapro.utils.appLanguage

class EditChatMessageCallback(
    val repository: UserRepository,
    val body: ChatEditMessageBody
) : Callback<ChatEditMessageResponse> {

    override fun onFailure(call: Call<ChatEditMessageResponse>, t: Throwable) {
        repository.reportError("user/edit/chat/message", -1, body.toStringBody(), t.message.toString())
        val response = ChatEditMessageResponse(
            false,
            if (appLanguage == "ru") "Нет доступа к интернету. Проверьте подключение или попробуйте позже!"
            else "Some internet connection problem. Check the connection or try again later!",
            Date().time,
            480
        )
        repository._chatEditMessageResponse.postValue(response)
    }

    override fun onResponse(
        call: Call<ChatEditMessageResponse>,
        response: Response<ChatEditMessageResponse>
    ) {
        var result = response.body()
        // Each error field is read from the parsed JSON, so the rebuilt value and the reportError
        // call share the same message text.
        if (response.code() != 200){
            val jsonObject = repository.makeErrorResponse(response)
            result = ChatEditMessageResponse(
                false,
                jsonObject.getString("message"),
                jsonObject.getLong("timestamp"),
                response.code()
            )
            repository.reportError("user/edit/chat/message", response.code(), body.toStringBody(), jsonObject.getString("message"))
        }
        // One posting point covers both the 200 and the error branches, leaving the assignment
        // above as the only difference between them.
        repository._chatEditMessageResponse.postValue(result)
    }
}
