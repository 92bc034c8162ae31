package ru.bratanor.arendapro.data.remote.models

import com.squareup.moshi.JsonClass

/**
 * A file of a chat message: sent with its content (data, Base64), received with the url it is
 * fetched from.
 */
@JsonClass(generateAdapter = true)
data class ChatFile(
    val name: String,
    val url: String? = null,
    val data: String? = null
)
