/*
 * Tells RecyclerView's DiffUtil how chat list rows compare: date separators match by their
 * dateTime, and the four message kinds match by message id for identity and by whole-message
 * equality for content. Both methods first reject pairs whose old and new items are of different
 * kinds, then cast both to the shared kind and compare.
 */
package ru.bratanor.arendapro.domain.adapters

import androidx.recyclerview.widget.DiffUtil
import ru.bratanor.arendapro.domain.adapters.ChatMessagesListItemForAdapter.DateTime
import ru.bratanor.arendapro.domain.adapters.ChatMessagesListItemForAdapter.InLastMessage
import ru.bratanor.arendapro.domain.adapters.ChatMessagesListItemForAdapter.InMessage
import ru.bratanor.arendapro.domain.adapters.ChatMessagesListItemForAdapter.OutLastMessage
import ru.bratanor.arendapro.domain.adapters.ChatMessagesListItemForAdapter.OutMessage

class ChatItemDiffUtilCallback : DiffUtil.ItemCallback<ChatMessagesListItemForAdapter>() {
    override fun areItemsTheSame(
        oldItem: ChatMessagesListItemForAdapter,
        newItem: ChatMessagesListItemForAdapter
    ): Boolean {
        // Each check only acts when the old item has that kind; a new item of another kind ends
        // the comparison with false, so DiffUtil treats the pair as a removed row and an inserted
        // row rather than the same row.
        val isOldDateTime = oldItem is ChatMessagesListItemForAdapter.DateTime
        if (isOldDateTime && newItem !is ChatMessagesListItemForAdapter.DateTime) return false
        val isOldOutLast = oldItem is ChatMessagesListItemForAdapter.OutLastMessage
        if (isOldOutLast && newItem !is ChatMessagesListItemForAdapter.OutLastMessage) return false
        val isOldOut = oldItem is ChatMessagesListItemForAdapter.OutMessage
        if (isOldOut && newItem !is ChatMessagesListItemForAdapter.OutMessage) return false
        val isOldInLast = oldItem is ChatMessagesListItemForAdapter.InLastMessage
        if (isOldInLast && newItem !is ChatMessagesListItemForAdapter.InLastMessage) return false
        val isOldIn = oldItem is ChatMessagesListItemForAdapter.InMessage
        if (isOldIn && newItem !is ChatMessagesListItemForAdapter.InMessage) return false

        // By this point old and new have the same kind among those checked above, so these casts
        // succeed for those kinds.
        if (isOldDateTime) return (oldItem as DateTime).dateTime == (newItem as DateTime).dateTime
        if (isOldOutLast) return (oldItem as OutLastMessage).message.messageId == (newItem as OutLastMessage).message.messageId
        if (isOldOut) return (oldItem as OutMessage).message.messageId == (newItem as OutMessage).message.messageId
        if (isOldInLast) return (oldItem as InLastMessage).message.messageId == (newItem as InLastMessage).message.messageId
        // Reached when the old item matched none of the earlier kinds.
        return (oldItem as InMessage).message.messageId == (newItem as InMessage).message.messageId

    }

    /**
     * DiffUtil calls this only for pairs that areItemsTheSame accepted; for example, two
     * OutMessage rows with messageId 5 whose message objects are not equal pass identity but fail
     * here, so that row is rebound in place.
     */
    override fun areContentsTheSame(
        oldItem: ChatMessagesListItemForAdapter,
        newItem: ChatMessagesListItemForAdapter
    ): Boolean {

        val isOldDateTime = oldItem is ChatMessagesListItemForAdapter.DateTime
        if (isOldDateTime && newItem !is ChatMessagesListItemForAdapter.DateTime) return false
        val isOldOutLast = oldItem is ChatMessagesListItemForAdapter.OutLastMessage
        if (isOldOutLast && newItem !is ChatMessagesListItemForAdapter.OutLastMessage) return false
        val isOldOut = oldItem is ChatMessagesListItemForAdapter.OutMessage
        if (isOldOut && newItem !is ChatMessagesListItemForAdapter.OutMessage) return false
        val isOldInLast = oldItem is ChatMessagesListItemForAdapter.InLastMessage
        if (isOldInLast && newItem !is ChatMessagesListItemForAdapter.InLastMessage) return false
        val isOldIn = oldItem is ChatMessagesListItemForAdapter.InMessage
        if (isOldIn && newItem !is ChatMessagesListItemForAdapter.InMessage) return false

        // For a date separator, identity and content use the same test, so a changed dateTime
        // counts as a different row, not an updated one.
        if (isOldDateTime) return (oldItem as DateTime).dateTime == (newItem as DateTime).dateTime
        if (isOldOutLast) return (oldItem as OutLastMessage).message == (newItem as OutLastMessage).message
        if (isOldOut) return (oldItem as OutMessage).message == (newItem as OutMessage).message
        if (isOldInLast) return (oldItem as InLastMessage).message == (newItem as InLastMessage).message
        return (oldItem as InMessage).message == (newItem as InMessage).message
    }
}
