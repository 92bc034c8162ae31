/*
 * Delivers the result of a chat messages request as one ChatMessagesListResponse posted to the
 * repository's _chatMessagesListResponse. Any outcome other than a 200 reply is also logged
 * through repository.reportError under "user/get/chat/messages". The ChatMessagesListBody given at
 * construction is used only to be serialized with toStringBody() into those reports. A non-200
 * status is rebuilt from repository.makeErrorResponse, and onFailure posts a local error with code
 * 480.
 */
package ru.bratanor.arendapro.data.repositories

import java.util.Date

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import ru.bratanor.arendapro.data.remote.models.ChatMessagesListBody
import ru.bratanor.arendapro.data.remote.models.ChatMessagesListResponse
import ru.bratanor.arendapro.utils.appLanguage

class ChatMessagesListCallback(val repository: UserRepository, val body: ChatMessagesListBody): Callback<ChatMessagesListResponse> {
    override fun onResponse(
        call: Call<ChatMessagesListResponse>,
        response: Response<ChatMessagesListResponse>
    ) {
        // Posted as-is for status 200, even if null; no report is sent then.
        var resp = response.body()
        if(response.code()!=200){
            val jErrorObj = repository.makeErrorResponse(response)
            resp = ChatMessagesListResponse(false, jErrorObj.getString("message"), jErrorObj.getLong("timestamp"), code = response.code())
            // A 404 reply reports "user/get/chat/messages", 404, the serialized body and the
            // server message, and then the rebuilt response is posted below.
            repository.reportError("user/get/chat/messages", response.code(), body.toStringBody(), jErrorObj.getString("message"))
        }
        repository._chatMessagesListResponse.postValue(resp)
    }
    override fun onFailure(call: Call<ChatMessagesListResponse>, t: Throwable) {
        // Status -1 marks a call that never got an HTTP reply; a throwable without a message is
        // reported as the text "null".
        repository.reportError("user/get/chat/messages", -1, body.toStringBody(), t.message.toString())
        // appLanguage equal to "ru" picks the first literal and anything else the English one;
        // timestamp comes from Date().time.
        repository._chatMessagesListResponse.postValue(ChatMessagesListResponse(false, if(appLanguage=="ru") "\u041d\u0435\u0442 \u0434\u043e\u0441\u0442\u0443\u043f\u0430 \u043a \u0438\u043d\u0442\u0435\u0440\u043d\u0435\u0442\u0443. \u041f\u0440\u043e\u0432\u0435\u0440\u044c\u0442\u0435 \u043f\u043e\u0434\u043a\u043b\u044e\u0447\u0435\u043d\u0438\u0435 \u0438\u043b\u0438 \u043f\u043e\u043f\u0440\u043e\u0431\u0443\u0439\u0442\u0435 \u043f\u043e\u0437\u0436\u0435!" else "Some internet connection problem. Check the connection or try again later!", timestamp = Date().time, code = 480))
    }
}
