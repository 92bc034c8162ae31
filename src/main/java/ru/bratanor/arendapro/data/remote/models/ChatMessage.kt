package ru.bratanor.arendapro.data.remote.models

import com.squareup.moshi.JsonClass

/**
 * A message of a chat: sender is "driver" for the driver's own messages and "park" for the
 * park's; reply_to_message is the text of the message it answers.
 */
@JsonClass(generateAdapter = true)
data class ChatMessage(
    val message_id: String,
    val message: String,
    val sender: String,
    val date: String,
    val edited: Boolean = false,
    val reply_to_message: String? = null,
    val files: List<ChatFile>? = null
)
