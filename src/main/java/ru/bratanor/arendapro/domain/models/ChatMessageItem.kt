package ru.bratanor.arendapro.domain.models

/**
 * A chat message as the chat list shows it: time is its "HH:mm", replyText the text of the
 * message it answers.
 */
data class ChatMessageItem(
    val messageId: String,
    val text: String,
    val time: String,
    val edited: Boolean = false,
    val replyText: String? = null,
    val files: List<ChatAttachmentItem> = emptyList()
)
