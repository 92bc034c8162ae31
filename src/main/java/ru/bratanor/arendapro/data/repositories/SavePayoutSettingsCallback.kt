/*
 * Turns the outcome of the payout-settings save call into one SavePayoutSettingsResponse and posts
 * it to the repository's _savePayoutSettingsResponse, so observers see success, server error and
 * network failure through the same value. A status of exactly 200 passes the converted body
 * through. Any other status is rebuilt from the error JSON and sent to reportError. A transport
 * failure is reported with code -1 and posted as a localized no-connection message with code 480.
 */
package ru.bratanor.arendapro.data.repositories

import java.util.Date

import org.json.JSONException

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import ru.bratanor.arendapro.data.remote.models.SavePayoutSettingsBody
import ru.bratanor.arendapro.data.remote.models.SavePayoutSettingsResponse
import ru.bratanor.arendapro.utils.appLanguage

/**
 * body is kept only so that its toStringBody text can go into error reports.
 */
class SavePayoutSettingsCallback(private val userRepository: UserRepository,
                                 private val body: SavePayoutSettingsBody
) : Callback<SavePayoutSettingsResponse> {
    override fun onResponse(call: Call<SavePayoutSettingsResponse>, response: Response<SavePayoutSettingsResponse>) {
        var responseBody = response.body()
        // Only 200 counts as success, so a 201 would also be rebuilt from the error JSON.
        if(response.code()!=200){
            val errorJson = userRepository.makeErrorResponse(response)
            // error_form_id is optional in the error payload
            val errorFormId = try {
                errorJson.getString("error_form_id")
            } catch (e: JSONException) {
                null
            }
            responseBody = SavePayoutSettingsResponse(
                false,
                errorJson.getString("message"),
                errorFormId,
                errorJson.getLong("timestamp"),
                response.code()
            )

            userRepository.reportError("user/set/cabinet/payout/settings", response.code(), body.toStringBody(), errorJson.getString("message"))
        }
        userRepository._savePayoutSettingsResponse.postValue(responseBody)
    }

    override fun onFailure(call: Call<SavePayoutSettingsResponse>, t: Throwable) {
        userRepository.reportError("user/set/cabinet/payout/settings", -1, body.toStringBody(), "${t.message}")
        userRepository._savePayoutSettingsResponse.postValue(
            SavePayoutSettingsResponse(
                false,
                if (appLanguage == "ru") "Нет доступа к интернету. Проверьте подключение или попробуйте позже!" else "Some internet connection problem. Check the connection or try again later!",
                timestamp = Date().time,
                code = 480
            )
        )
    }
}
