/*
 * Relays the outcome of the profile photo upload call to observers of
 * _saveProfileSettingsPhotoResponse. A 200 keeps the converted body. Other statuses are rebuilt
 * from the message and timestamp in makeErrorResponse's JSON, with no error-form field unlike the
 * other settings saves, and are reported under the photos endpoint. Transport failures are
 * reported with code -1 and posted as a localized no-connection message with code 480.
 */
package ru.bratanor.arendapro.data.repositories

import java.util.Date

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import ru.bratanor.arendapro.data.remote.models.SaveProfileSettingsPhotoBody
import ru.bratanor.arendapro.data.remote.models.SaveProfileSettingsPhotoResponse
import ru.bratanor.arendapro.utils.appLanguage

class SaveProfileSettingsPhotoCallback(private val userRepository: UserRepository,
                                       private val body: SaveProfileSettingsPhotoBody
) : Callback<SaveProfileSettingsPhotoResponse> {
    override fun onResponse(call: Call<SaveProfileSettingsPhotoResponse>, response: Response<SaveProfileSettingsPhotoResponse>) {
        var responseBody = response.body()
        if (response.code() != 200) {
            val errorJson = userRepository.makeErrorResponse(response)
            responseBody = SaveProfileSettingsPhotoResponse(
                false,
                errorJson.getString("message"),
                errorJson.getLong("timestamp"),
                code = response.code()
            )

            // this.body is the request body held by the callback, not the response, and its text
            // goes into the error report.
            userRepository.reportError("user/set/cabinet/photos", response.code(), this.body.toStringBody(), errorJson.getString("message"))
        }

        userRepository._saveProfileSettingsPhotoResponse.postValue(responseBody)
    }

    override fun onFailure(call: Call<SaveProfileSettingsPhotoResponse>, t: Throwable) {
        userRepository.reportError("user/set/cabinet/photos", -1, body.toStringBody(), "${t.message}")
        // appLanguage is read when the failure happens, so the message follows the language set at
        // that moment, with English for anything other than "ru".
        userRepository._saveProfileSettingsPhotoResponse.postValue(
            SaveProfileSettingsPhotoResponse(
                false,
                if (appLanguage == "ru") "Нет доступа к интернету. Проверьте подключение или попробуйте позже!" else "Some internet connection problem. Check the connection or try again later!",
                timestamp = Date().time,
                code = 480
            )
        )
    }
}
