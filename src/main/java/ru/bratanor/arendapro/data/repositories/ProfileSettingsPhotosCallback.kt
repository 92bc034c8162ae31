/*
 * Resolves a profile photos request into one ProfileSettingsPhotosResponse posted on the
 * repository's _profileSettingsPhotosResponse. The callback keeps the UserRepository for error
 * parsing, reporting and posting. It keeps the ProfileSettingsPhotosBody only to include its
 * toStringBody text in reports under the "user/get/cabinet/photos" label. Retrofit invokes one of
 * the two methods per call, so observers see exactly one value per request.
 */
package ru.bratanor.arendapro.data.repositories

import java.util.Date

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import ru.bratanor.arendapro.data.remote.models.ProfileSettingsPhotosBody
import ru.bratanor.arendapro.data.remote.models.ProfileSettingsPhotosResponse
import ru.bratanor.arendapro.utils.getAppLanguage

class ProfileSettingsPhotosCallback(private val repository: UserRepository, private val body: ProfileSettingsPhotosBody) :
    Callback<ProfileSettingsPhotosResponse> {
        override fun onResponse(
            call: Call<ProfileSettingsPhotosResponse>,
            response: Response<ProfileSettingsPhotosResponse>
        ) {
            // resp starts as the deserialized body and is kept only for status 200. For example, a
            // 500 reply replaces it with ProfileSettingsPhotosResponse(success = false, code =
            // 500, ...) whose message and timestamp come from the error JSON.
            var resp = response.body()
            if (response.code() != 200) {
                val errorJson = repository.makeErrorResponse(response)
                resp = ProfileSettingsPhotosResponse(
                    success = false,
                    message = errorJson.getString("message"),
                    timestamp = errorJson.getLong("timestamp"),
                    code = response.code()
                )
                repository.reportError("user/get/cabinet/photos", response.code(), body.toStringBody(), errorJson.getString("message"))
            }
            repository._profileSettingsPhotosResponse.postValue(resp)
        }

        override fun onFailure(call: Call<ProfileSettingsPhotosResponse>, t: Throwable) {
            // The report goes out first with -1 as the status, since a failed call produced no
            // HTTP code. A localized failed response is then posted with code 480.
            repository.reportError("user/get/cabinet/photos", -1, body.toStringBody(), t.message.toString())
            repository._profileSettingsPhotosResponse.postValue(
                ProfileSettingsPhotosResponse(
                    success = false,
                    if(getAppLanguage() == "ru") "\u041d\u0435\u0442 \u0434\u043e\u0441\u0442\u0443\u043f\u0430 \u043a \u0438\u043d\u0442\u0435\u0440\u043d\u0435\u0442\u0443. \u041f\u0440\u043e\u0432\u0435\u0440\u044c\u0442\u0435 \u043f\u043e\u0434\u043a\u043b\u044e\u0447\u0435\u043d\u0438\u0435 \u0438\u043b\u0438 \u043f\u043e\u043f\u0440\u043e\u0431\u0443\u0439\u0442\u0435 \u043f\u043e\u0437\u0436\u0435!" else "Some internet connection problem. Check the connection or try again later!",
                    timestamp = Date().time,
                    code = 480
                )
            )
        }
    }
