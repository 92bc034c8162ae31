/*
 * Handles the result of the profile-settings save call and publishes it as a
 * SaveProfileSettingsResponse on the repository's _saveProfileSettingsResponse. On status 200 the
 * converted body goes through unchanged. On any other status, the error JSON from
 * makeErrorResponse supplies the message, the optional error_form_id and the timestamp, and the
 * failure goes to reportError with the request body text. A network failure posts a localized
 * no-connection message stamped with the current time.
 */
package ru.bratanor.arendapro.data.repositories

import java.util.Date

import org.json.JSONException

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import ru.bratanor.arendapro.data.remote.models.SaveProfileSettingsBody
import ru.bratanor.arendapro.data.remote.models.SaveProfileSettingsResponse
import ru.bratanor.arendapro.utils.appLanguage

class SaveProfileSettingsCallback(private val userRepository: UserRepository,
                                  private val body: SaveProfileSettingsBody
) : Callback<SaveProfileSettingsResponse> {

    override fun onResponse(call: Call<SaveProfileSettingsResponse>, response: Response<SaveProfileSettingsResponse>) {
        var responseBody = response.body()
        // A 200 with no converted body leaves responseBody null, and that null is posted as is.
        if(response.code() != 200){
            val errorJson = userRepository.makeErrorResponse(response)
            // error_form_id is optional in the error payload
            val errorFormId = try {
                errorJson.getString("error_form_id")
            } catch (e: JSONException) {
                null
            }
            // On errors, code carries the HTTP status, while the failure path uses 480.
            responseBody = SaveProfileSettingsResponse(
                false,
                errorJson.getString("message"),
                errorFormId,
                timestamp = errorJson.getLong("timestamp"),
                code = response.code()
            )

            // The report and the posted value carry the same server message, so the user sees the
            // text that is logged.
            userRepository.reportError("user/set/cabinet/profile/settings", response.code(), body.toStringBody(), errorJson.getString("message"))
        }
        userRepository._saveProfileSettingsResponse.postValue(responseBody)
    }

    override fun onFailure(call: Call<SaveProfileSettingsResponse>, t: Throwable) {
        // Reported with -1 because a call that never completed has no HTTP status.
        userRepository.reportError("user/set/cabinet/profile/settings", -1, body.toStringBody(), "${t.message}")
        userRepository._saveProfileSettingsResponse.postValue(
            SaveProfileSettingsResponse(
                false,
                if (appLanguage == "ru") "Нет доступа к интернету. Проверьте подключение или попробуйте позже!" else "Some internet connection problem. Check the connection or try again later!",
                timestamp = Date().time,
                code = 480
            )
        )
    }

}
