/*
 * Groups delete, edit and reply callbacks for a chat row plus a file-tap callback for an
 * attachment, and each method passes its argument straight to the matching lambda.
 */
package ru.bratanor.arendapro.domain.adapters

import ru.bratanor.arendapro.domain.models.ChatAttachmentItem

class ChatMessageClickListener (
    private val deleteListener: (ChatMessagesListItemForAdapter) -> Unit,
    private val editListener: (ChatMessagesListItemForAdapter) -> Unit,
    private val replyListener: (ChatMessagesListItemForAdapter) -> Unit,
    private val onFileClickListener: (ChatAttachmentItem) -> Unit,
) {
    fun onDelete(chatItem: ChatMessagesListItemForAdapter) {
        deleteListener.invoke(chatItem)
    }

    fun onEdit(chatItem: ChatMessagesListItemForAdapter) {
        editListener.invoke(chatItem)
    }

    fun onReply(chatItem: ChatMessagesListItemForAdapter) {
        replyListener.invoke(chatItem)
    }

    /**
     * Takes the attachment rather than the row, unlike the other three methods.
     */
    fun onFileClicked(item: ChatAttachmentItem) {
        onFileClickListener.invoke(item)
    }
}
