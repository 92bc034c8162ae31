package ru.bratanor.arendapro.domain.models

/**
 * A chat message as the chat list shows it.
 */
data class ChatMessageItem(
    val messageId: String
)
