package ru.bratanor.arendapro.data.remote.models

import com.squareup.moshi.JsonClass

/**
 * isChecked is not sent by the server: the callback sets it to the switch state the request was
 * made for.
 */
@JsonClass(generateAdapter = true)
data class SecuritySettingsSaveResponse(
    val success: Boolean,
    val message: String,
    val timestamp: Long,
    val code: Int = 200,
    var isChecked: Boolean = false
)
