/*
 * Delivers the result of the profile settings request as one ProfileSettingsResponse on the
 * repository's _profileSettingsResponse. onResponse either forwards the body or replaces it with a
 * failed response built from the error JSON. onFailure posts a synthetic failed response when no
 * reply arrived. In both failure cases the error goes to repository.reportError under the
 * "user/get/cabinet/profile/settings" label with the sent ProfileSettingsBody.
 */
package ru.bratanor.arendapro.data.repositories

import java.util.Date

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import ru.bratanor.arendapro.data.remote.models.ProfileSettingsBody
import ru.bratanor.arendapro.data.remote.models.ProfileSettingsResponse
import ru.bratanor.arendapro.utils.getAppLanguage

class ProfileSettingsCallback(private val repository: UserRepository, private val body: ProfileSettingsBody) :
    Callback<ProfileSettingsResponse> {
        override fun onResponse(
            call: Call<ProfileSettingsResponse>,
            response: Response<ProfileSettingsResponse>
        ) {
            var resp = response.body()
            if (response.code() != 200) {
                // makeErrorResponse yields the error body as JSON. Its "message" and "timestamp"
                // replace whatever body() returned, so on a non-200 status the posted object never
                // carries the original body.
                val errorJson = repository.makeErrorResponse(response)
                resp = ProfileSettingsResponse(
                    success = false,
                    message = errorJson.getString("message"),
                    timestamp = errorJson.getLong("timestamp"),
                    code = response.code()
                )
                repository.reportError("user/get/cabinet/profile/settings", response.code(), body.toStringBody(), errorJson.getString("message"))
            }
            repository._profileSettingsResponse.postValue(resp)
        }

        override fun onFailure(call: Call<ProfileSettingsResponse>, t: Throwable) {
            repository.reportError("user/get/cabinet/profile/settings", -1, body.toStringBody(), t.message.toString())
            // Unlike onResponse, the timestamp here is Date().time in device milliseconds rather
            // than a server value, and code is fixed at 480 rather than an HTTP status.
            repository._profileSettingsResponse.postValue(
                ProfileSettingsResponse(
                    success = false,
                    if(getAppLanguage() == "ru") "\u041d\u0435\u0442 \u0434\u043e\u0441\u0442\u0443\u043f\u0430 \u043a \u0438\u043d\u0442\u0435\u0440\u043d\u0435\u0442\u0443. \u041f\u0440\u043e\u0432\u0435\u0440\u044c\u0442\u0435 \u043f\u043e\u0434\u043a\u043b\u044e\u0447\u0435\u043d\u0438\u0435 \u0438\u043b\u0438 \u043f\u043e\u043f\u0440\u043e\u0431\u0443\u0439\u0442\u0435 \u043f\u043e\u0437\u0436\u0435!" else "Some internet connection problem. Check the connection or try again later!",
                    timestamp = Date().time,
                    code = 480
                )
            )
        }
    }
