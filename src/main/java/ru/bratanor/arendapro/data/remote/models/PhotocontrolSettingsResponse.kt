package ru.bratanor.arendapro.data.remote.models

import com.squareup.moshi.JsonClass

/**
 * code falls back to 200 and data to null when the JSON omits them.
 */
@JsonClass(generateAdapter = true)
data class PhotocontrolSettingsResponse(
    val success: Boolean,
    val message: String,
    val timestamp: Long,
    val code: Int = 200,
    val data: List<PhotocontrolPhotoSetting>? = null
)
