/*
 * Reports the outcome of a chats list request by posting one ChatsListResponse to the repository's
 * _chatsListResponse. Status 200 forwards the body. Any other status is rebuilt from
 * repository.makeErrorResponse and also sent to repository.reportError under "user/get/chats",
 * together with the request body from toStringBody(). A transport failure in onFailure reports
 * with status -1 and posts a local error.
 */
package ru.bratanor.arendapro.data.repositories

import java.util.Date

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import ru.bratanor.arendapro.data.remote.models.ChatsListBody
import ru.bratanor.arendapro.data.remote.models.ChatsListResponse
import ru.bratanor.arendapro.utils.appLanguage

class ChatsListCallback(val repository: UserRepository, val body: ChatsListBody): Callback<ChatsListResponse> {
    override fun onResponse(
        call: Call<ChatsListResponse>,
        response: Response<ChatsListResponse>
    ) {
        // A 200 reply whose body() is null is posted as null.
        var resp = response.body()
        if(response.code()!=200){
            val jErrorObj = repository.makeErrorResponse(response)
            resp = ChatsListResponse(false, jErrorObj.getString("message"), jErrorObj.getLong("timestamp"), code = response.code())
            // For every non-200 status both the report and the post happen, the report first, with
            // the server's message read a second time.
            repository.reportError("user/get/chats", response.code(), body.toStringBody(), jErrorObj.getString("message"))
        }
        repository._chatsListResponse.postValue(resp)
    }

    override fun onFailure(call: Call<ChatsListResponse>, t: Throwable) {
        // Same report path as onResponse, with -1 for the status and the throwable's message, or
        // "null" when it has none.
        repository.reportError("user/get/chats", -1, body.toStringBody(), t.message.toString())
        // Timestamp is the device's current time and code is 480, since no server reply supplied
        // them.
        repository._chatsListResponse.postValue(ChatsListResponse(false, if(appLanguage=="ru") "\u041d\u0435\u0442 \u0434\u043e\u0441\u0442\u0443\u043f\u0430 \u043a \u0438\u043d\u0442\u0435\u0440\u043d\u0435\u0442\u0443. \u041f\u0440\u043e\u0432\u0435\u0440\u044c\u0442\u0435 \u043f\u043e\u0434\u043a\u043b\u044e\u0447\u0435\u043d\u0438\u0435 \u0438\u043b\u0438 \u043f\u043e\u043f\u0440\u043e\u0431\u0443\u0439\u0442\u0435 \u043f\u043e\u0437\u0436\u0435!" else "Some internet connection problem. Check the connection or try again later!", timestamp = Date().time, code = 480))
    }
}
