/*
 * Holds the server's reply to a profile settings save. Moshi codegen leaves error_form_id and
 * logout null and sets code to 200 when the JSON omits those keys.
 */
package ru.bratanor.arendapro.data.remote.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SaveProfileSettingsResponse(
    val success: Boolean,
    val message: String,
    val error_form_id: String? = null,
    val logout: Boolean? = null,
    val timestamp: Long,
    val code: Int = 200
) {
    override fun toString(): String {
        return "SaveProfileSettingsResponse(success=$success, message=$message, error_form_id=$error_form_id, logout=$logout, timestamp=$timestamp, code=$code)"
    }
}
