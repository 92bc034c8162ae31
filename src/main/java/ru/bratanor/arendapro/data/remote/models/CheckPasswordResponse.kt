package ru.bratanor.arendapro.data.remote.models

import com.squareup.moshi.JsonClass

/**
 * success tells whether the park password was right; code falls back to 200 when the JSON omits it.
 */
@JsonClass(generateAdapter = true)
data class CheckPasswordResponse(
    val success: Boolean,
    val message: String,
    val timestamp: Long,
    val code: Int = 200
)
