package ru.bratanor.arendapro.domain.adapters

import ru.bratanor.arendapro.domain.models.ChatMessageItem

/**
 * A row of the chat list: a date separator, or an incoming or outgoing message; the "Last" kinds
 * end a run of messages from one side.
 */
sealed class ChatMessagesListItemForAdapter {
    /**
     * Data classes, so rows with equal fields are equal.
     */
    data class DateTime(val dateTime: String) : ChatMessagesListItemForAdapter()
    /**
     * Equality also compares the class: InMessage and InLastMessage over the same message are not
     * equal. A message that becomes or stops being last of its run therefore counts as a different
     * row.
     */
    data class InMessage(val message: ChatMessageItem) : ChatMessagesListItemForAdapter()
    data class InLastMessage(val message: ChatMessageItem) : ChatMessagesListItemForAdapter()
    data class OutMessage(val message: ChatMessageItem) : ChatMessagesListItemForAdapter()
    data class OutLastMessage(val message: ChatMessageItem) : ChatMessagesListItemForAdapter()
}
