/*
 * Turns the outcome of one Retrofit call into a single PhotocontrolSettingsResponse and posts it
 * to the repository's _photocontrolSettingsResponse. The callback holds the UserRepository, which
 * parses errors, records them and owns the posted field. It also holds the
 * PhotocontrolSettingsBody that was sent, which is used only as text for error reports. Retrofit
 * calls exactly one of onResponse or onFailure per enqueued call, so each request posts one value.
 */
package ru.bratanor.arendapro.data.repositories

import java.util.Date

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import ru.bratanor.arendapro.data.remote.models.PhotocontrolSettingsBody
import ru.bratanor.arendapro.data.remote.models.PhotocontrolSettingsResponse
import ru.bratanor.arendapro.utils.getAppLanguage

class PhotocontrolSettingsCallback(private val repository: UserRepository, private val body: PhotocontrolSettingsBody) :
    Callback<PhotocontrolSettingsResponse> {
        override fun onResponse(
            call: Call<PhotocontrolSettingsResponse>,
            response: Response<PhotocontrolSettingsResponse>
        ) {
            var resp = response.body()
            // Only status 200 counts as success. Any other code, such as 201 or 404, is rebuilt
            // from the error JSON with success = false and that status copied into code.
            if (response.code() != 200) {
                val errorJson = repository.makeErrorResponse(response)
                resp = PhotocontrolSettingsResponse(
                    success = false,
                    message = errorJson.getString("message"),
                    timestamp = errorJson.getLong("timestamp"),
                    code = response.code()
                )
                repository.reportError("car/get/photocontrol/settings", response.code(), body.toStringBody(), errorJson.getString("message"))
            }
            repository._photocontrolSettingsResponse.postValue(resp)
        }

        override fun onFailure(call: Call<PhotocontrolSettingsResponse>, t: Throwable) {
            // With no HTTP status, reportError gets -1, and the posted response carries code 480
            // with the device clock as timestamp. A null throwable message reaches the report as
            // the text "null".
            repository.reportError("car/get/photocontrol/settings", -1, body.toStringBody(), t.message.toString())
            repository._photocontrolSettingsResponse.postValue(
                PhotocontrolSettingsResponse(
                    success = false,
                    if(getAppLanguage() == "ru") "\u041d\u0435\u0442 \u0434\u043e\u0441\u0442\u0443\u043f\u0430 \u043a \u0438\u043d\u0442\u0435\u0440\u043d\u0435\u0442\u0443. \u041f\u0440\u043e\u0432\u0435\u0440\u044c\u0442\u0435 \u043f\u043e\u0434\u043a\u043b\u044e\u0447\u0435\u043d\u0438\u0435 \u0438\u043b\u0438 \u043f\u043e\u043f\u0440\u043e\u0431\u0443\u0439\u0442\u0435 \u043f\u043e\u0437\u0436\u0435!" else "Some internet connection problem. Check the connection or try again later!",
                    timestamp = Date().time,
                    code = 480
                )
            )
        }
    }
