/*
 * Holds the server's reply to a photo upload. Moshi codegen leaves data null and sets code to 200
 * when the JSON omits those keys.
 */
package ru.bratanor.arendapro.data.remote.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SaveProfileSettingsPhotoResponse(
    val success: Boolean,
    val message: String,
    val timestamp: Long,
    val data: String? = null,
    val code: Int = 200
) {
    override fun toString(): String {
        return "SaveProfileSettingsPhotoResponse(success=$success, message=$message, timestamp=$timestamp, data=$data, code=$code)"
    }
}
