package ru.bratanor.arendapro.data.remote.models

import com.squareup.moshi.JsonClass

/**
 * A chat with the park: a completed chat takes no more messages; rating is the driver's mark of
 * the completed chat (1 to 5), null until given.
 */
@JsonClass(generateAdapter = true)
data class ChatInfoData(
    val title: String,
    val completed: Boolean = false,
    val rating: Int? = null
)
