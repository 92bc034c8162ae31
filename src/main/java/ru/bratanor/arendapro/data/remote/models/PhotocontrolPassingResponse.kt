package ru.bratanor.arendapro.data.remote.models

import com.squareup.moshi.JsonClass

/**
 * code falls back to 200 when the JSON omits it.
 */
@JsonClass(generateAdapter = true)
data class PhotocontrolPassingResponse(
    val success: Boolean,
    val message: String,
    val timestamp: Long,
    val code: Int = 200
)
