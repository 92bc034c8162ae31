package ru.bratanor.arendapro.data.remote.models

import com.squareup.moshi.JsonClass

/**
 * data is the id of the created chat; code falls back to 200 when the JSON omits it.
 */
@JsonClass(generateAdapter = true)
data class ChatCreateResponse(
    val success: Boolean,
    val message: String,
    val data: String? = null,
    val timestamp: Long,
    val code: Int = 200
)
