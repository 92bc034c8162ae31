package ru.bratanor.arendapro.data.remote.models

import com.squareup.moshi.JsonClass

/**
 * data maps each photo type (e.g. "passport_main") to the URL of its image; types without a photo
 * are left out. code falls back to 200 when the JSON omits it.
 */
@JsonClass(generateAdapter = true)
data class ProfileSettingsPhotosResponse(
    val success: Boolean,
    val message: String,
    val timestamp: Long,
    val code: Int = 200,
    val data: Map<String, String>? = null
)
