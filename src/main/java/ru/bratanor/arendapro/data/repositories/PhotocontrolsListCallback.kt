/*
 * Maps the outcome of a photocontrols list request to one PhotocontrolsListResponse on the
 * repository's _photocontrolsListResponse. Both successful replies and HTTP errors arrive in
 * onResponse, while transport failures arrive in onFailure, and each path posts exactly once.
 * Every failure is also passed to reportError under the "user/get/photocontrols" label, together
 * with the request body rendered by toStringBody.
 */
package ru.bratanor.arendapro.data.repositories

import java.util.Date

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import ru.bratanor.arendapro.data.remote.models.PhotocontrolsListBody
import ru.bratanor.arendapro.data.remote.models.PhotocontrolsListResponse
import ru.bratanor.arendapro.utils.getAppLanguage

class PhotocontrolsListCallback(private val repository: UserRepository, private val body: PhotocontrolsListBody) :
    Callback<PhotocontrolsListResponse> {
        override fun onResponse(
            call: Call<PhotocontrolsListResponse>,
            response: Response<PhotocontrolsListResponse>
        ) {
            // On a 200 the deserialized body is posted unchanged, and it can be null because
            // body() is nullable.
            var resp = response.body()
            if (response.code() != 200) {
                val errorJson = repository.makeErrorResponse(response)
                resp = PhotocontrolsListResponse(
                    success = false,
                    message = errorJson.getString("message"),
                    timestamp = errorJson.getLong("timestamp"),
                    code = response.code()
                )
                // The report is sent after the response is rebuilt and uses the same message that
                // observers receive.
                repository.reportError("user/get/photocontrols", response.code(), body.toStringBody(), errorJson.getString("message"))
            }
            repository._photocontrolsListResponse.postValue(resp)
        }

        override fun onFailure(call: Call<PhotocontrolsListResponse>, t: Throwable) {
            repository.reportError("user/get/photocontrols", -1, body.toStringBody(), t.message.toString())
            // The message text depends on getAppLanguage(). It is the escaped string when that
            // returns "ru" and the English sentence for any other value.
            repository._photocontrolsListResponse.postValue(
                PhotocontrolsListResponse(
                    success = false,
                    if(getAppLanguage() == "ru") "\u041d\u0435\u0442 \u0434\u043e\u0441\u0442\u0443\u043f\u0430 \u043a \u0438\u043d\u0442\u0435\u0440\u043d\u0435\u0442\u0443. \u041f\u0440\u043e\u0432\u0435\u0440\u044c\u0442\u0435 \u043f\u043e\u0434\u043a\u043b\u044e\u0447\u0435\u043d\u0438\u0435 \u0438\u043b\u0438 \u043f\u043e\u043f\u0440\u043e\u0431\u0443\u0439\u0442\u0435 \u043f\u043e\u0437\u0436\u0435!" else "Some internet connection problem. Check the connection or try again later!",
                    timestamp = Date().time,
                    code = 480
                )
            )
        }
    }
