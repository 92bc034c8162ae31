/*
 * Handles a chat data request for the body it was created with, posting one ChatInfoResponse to
 * the repository's _chatInfoResponse per outcome. Every failed outcome is also passed to
 * repository.reportError under the "user/get/chat/data" path together with body.toStringBody(), so
 * the request that failed travels with the error. A 200 reply is forwarded untouched and nothing
 * is reported.
 */
package ru.bratanor.arendapro.data.repositories

import java.util.Date

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import ru.bratanor.arendapro.data.remote.models.ChatInfoBody
import ru.bratanor.arendapro.data.remote.models.ChatInfoResponse
import ru.bratanor.arendapro.utils.appLanguage

class ChatInfoCallback(val repository: UserRepository, val body: ChatInfoBody): Callback<ChatInfoResponse> {
    override fun onResponse(
        call: Call<ChatInfoResponse>,
        response: Response<ChatInfoResponse>
    ) {
        // Posted as received for status 200, null included, with no report sent.
        var resp = response.body()
        if(response.code()!=200){
            val jErrorObj = repository.makeErrorResponse(response)
            resp = ChatInfoResponse(false, jErrorObj.getString("message"), timestamp = jErrorObj.getLong("timestamp"), code = response.code())
            // Reported after the error response is built, with the real status and the server's
            // message read again from the same object.
            repository.reportError("user/get/chat/data", response.code(), body.toStringBody(), jErrorObj.getString("message"))
        }
        repository._chatInfoResponse.postValue(resp)
    }
    override fun onFailure(call: Call<ChatInfoResponse>, t: Throwable) {
        // -1 is passed as the status because no HTTP reply exists; t.message.toString() yields the
        // text "null" when the throwable has no message, so reportError always receives a non-null
        // string.
        repository.reportError("user/get/chat/data", -1, body.toStringBody(), t.message.toString())
        // Reporting happens before this post; appLanguage picks the message, the device clock
        // gives the timestamp, and code is 480.
        repository._chatInfoResponse.postValue(ChatInfoResponse(false, if(appLanguage=="ru") "\u041d\u0435\u0442 \u0434\u043e\u0441\u0442\u0443\u043f\u0430 \u043a \u0438\u043d\u0442\u0435\u0440\u043d\u0435\u0442\u0443. \u041f\u0440\u043e\u0432\u0435\u0440\u044c\u0442\u0435 \u043f\u043e\u0434\u043a\u043b\u044e\u0447\u0435\u043d\u0438\u0435 \u0438\u043b\u0438 \u043f\u043e\u043f\u0440\u043e\u0431\u0443\u0439\u0442\u0435 \u043f\u043e\u0437\u0436\u0435!" else "Some internet connection problem. Check the connection or try again later!", timestamp = Date().time, code = 480))
    }
}
