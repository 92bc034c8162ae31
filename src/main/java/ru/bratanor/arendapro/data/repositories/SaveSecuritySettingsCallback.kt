/*
 * Publishes the result of the security-settings edit call on _saveSecuritySettingsResponse and
 * tags each non-null posted value with the isChecked flag the callback was created with, so
 * observers know which toggle state the attempt was for. Status 200 passes the body through. Other
 * statuses are rebuilt from the error JSON and reported to reportError. Transport failures post a
 * localized no-connection message with code 480.
 */
package ru.bratanor.arendapro.data.repositories

import java.util.Date

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import ru.bratanor.arendapro.data.remote.models.SecuritySettingsSaveBody
import ru.bratanor.arendapro.data.remote.models.SecuritySettingsSaveResponse
import ru.bratanor.arendapro.utils.appLanguage

/**
 * isChecked is not sent anywhere by this class; it is only copied onto the posted response.
 */
class SaveSecuritySettingsCallback(private val isChecked: Boolean, private val userRepository: UserRepository, private val body: SecuritySettingsSaveBody) : Callback<SecuritySettingsSaveResponse> {
    override fun onResponse(call: Call<SecuritySettingsSaveResponse>, response: Response<SecuritySettingsSaveResponse>) {
        var responseBody = response.body()
        // Applied before the status check for the 200 body; the error body built below carries
        // isChecked too.
        responseBody?.isChecked = isChecked


        // When the status is not 200, the body tagged above is discarded because a fresh error
        // response replaces it.
        if(response.code() != 200){
            val errorJson = userRepository.makeErrorResponse(response)
            responseBody = SecuritySettingsSaveResponse(
                false,
                errorJson.getString("message"),
                errorJson.getLong("timestamp"),
                code = response.code(),
                isChecked = isChecked
            )

            userRepository.reportError("user/security/edit", response.code(), body.toStringBody(), errorJson.getString("message"))

        }


        userRepository._saveSecuritySettingsResponse.postValue(responseBody)
    }

    override fun onFailure(call: Call<SecuritySettingsSaveResponse>, t: Throwable) {
        userRepository.reportError("user/security/edit", -1, body.toStringBody(), "${t.message}")
        // The failure response sets isChecked explicitly, like the HTTP error branch.
        userRepository._saveSecuritySettingsResponse.postValue(
            SecuritySettingsSaveResponse(
                false,
                if (appLanguage == "ru") "Нет доступа к интернету. Проверьте подключение или попробуйте позже!" else "Some internet connection problem. Check the connection or try again later!",
                timestamp = Date().time,
                isChecked = isChecked,
                code = 480
            )
        )
    }
}
