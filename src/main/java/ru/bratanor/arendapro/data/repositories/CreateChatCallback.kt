/*
 * Converts the callback from the user/create/chat call into a ChatCreateResponse on
 * repository._chatCreateResponse. Success passes the server body through, and failures and non-200
 * statuses are turned into a response with false as its first field. Every failure path also calls
 * repository.reportError with the endpoint, the status and the request body as text.
 */
package ru.bratanor.arendapro.data.repositories

import java.util.Date

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import ru.bratanor.arendapro.data.remote.models.ChatCreateBody
import ru.bratanor.arendapro.data.remote.models.ChatCreateResponse
import ru.bratanor.arendapro.utils.appLanguage

class CreateChatCallback(
    val repository: UserRepository,
    val body: ChatCreateBody
) : Callback<ChatCreateResponse> {

    override fun onFailure(call: Call<ChatCreateResponse>, t: Throwable) {
        repository.reportError("user/create/chat", -1, body.toStringBody(), t.message.toString())
        // The third field stays null in both failure paths; only a successful 200 body can supply
        // it.
        val response = ChatCreateResponse(
            false,
            if (appLanguage == "ru") "Нет доступа к интернету. Проверьте подключение или попробуйте позже!"
            else "Some internet connection problem. Check the connection or try again later!",
            null,
            Date().time,
            480
        )
        repository._chatCreateResponse.postValue(response)
    }

    override fun onResponse(
        call: Call<ChatCreateResponse>,
        response: Response<ChatCreateResponse>
    ) {
        var result = response.body()
        // A 404, for example, makes the result carry the server's message and timestamp with the
        // code 404 in place of the parsed body.
        if (response.code() != 200){
            val jsonObject = repository.makeErrorResponse(response)
            result = ChatCreateResponse(
                false,
                jsonObject.getString("message"),
                null,
                jsonObject.getLong("timestamp"),
                response.code()
            )
            repository.reportError("user/create/chat", response.code(), body.toStringBody(), jsonObject.getString("message"))
        }
        repository._chatCreateResponse.postValue(result)
    }
}
