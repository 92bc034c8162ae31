package ru.bratanor.arendapro.data.remote.models

import com.squareup.moshi.JsonClass

/**
 * data holds the chat titles the user may pick from when writing to the park.
 */
@JsonClass(generateAdapter = true)
data class ParkChatTitlesResponse(
    val success: Boolean,
    val message: String,
    val timestamp: Long,
    val code: Int = 200,
    val data: List<String>? = null
)
