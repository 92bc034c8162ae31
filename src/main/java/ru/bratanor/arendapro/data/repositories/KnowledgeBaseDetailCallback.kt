/*
 * Turns a knowledge base detail request into one KnowledgeBaseDetailResponse posted to the
 * repository's _knowledgeBaseDetailResponse. A 200 reply forwards its body, and any other status
 * is rebuilt from the error object returned by repository.makeErrorResponse. onFailure posts a
 * locally built error, and this callback never calls reportError.
 */
package ru.bratanor.arendapro.data.repositories

import java.util.Date

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import ru.bratanor.arendapro.data.remote.models.KnowledgeBaseDetailResponse
import ru.bratanor.arendapro.utils.appLanguage

class KnowledgeBaseDetailCallback(val repository: UserRepository): Callback<KnowledgeBaseDetailResponse> {
    override fun onResponse(
        call: Call<KnowledgeBaseDetailResponse>,
        response: Response<KnowledgeBaseDetailResponse>
    ) {
        // Left as received for status 200, null included.
        var resp = response.body()
        if(response.code()!=200){
            val jErrorObj = repository.makeErrorResponse(response)
            // All four arguments are positional; a 401 reply posts false, the server's message and
            // timestamp, and 401.
            resp = KnowledgeBaseDetailResponse(false, jErrorObj.getString("message"), jErrorObj.getLong("timestamp"), response.code())
        }
        repository._knowledgeBaseDetailResponse.postValue(resp)
    }
    override fun onFailure(call: Call<KnowledgeBaseDetailResponse>, t: Throwable) {
        // The message depends on appLanguage, with the English text for anything but "ru", the
        // timestamp comes from the device clock, and the code is fixed at 480.
        repository._knowledgeBaseDetailResponse.postValue(KnowledgeBaseDetailResponse(false, if(appLanguage=="ru") "\u041d\u0435\u0442 \u0434\u043e\u0441\u0442\u0443\u043f\u0430 \u043a \u0438\u043d\u0442\u0435\u0440\u043d\u0435\u0442\u0443. \u041f\u0440\u043e\u0432\u0435\u0440\u044c\u0442\u0435 \u043f\u043e\u0434\u043a\u043b\u044e\u0447\u0435\u043d\u0438\u0435 \u0438\u043b\u0438 \u043f\u043e\u043f\u0440\u043e\u0431\u0443\u0439\u0442\u0435 \u043f\u043e\u0437\u0436\u0435!" else "Some internet connection problem. Check the connection or try again later!", timestamp = Date().time, code = 480))
    }
}
