/*
 * Bundles three callbacks for an attachment item (closing it, tapping an image, tapping a file),
 * and each method forwards the item to its matching lambda, so callers pass one object instead of
 * three lambdas.
 */
package ru.bratanor.arendapro.domain.adapters

import ru.bratanor.arendapro.domain.models.ChatAttachmentItem

class ChatAttachmentsItemClickListener (
    private val onCloseItemListener : (ChatAttachmentItem) -> Unit,
    private val onImageClickListener : (ChatAttachmentItem) -> Unit,
    private val onFileClickListener : (ChatAttachmentItem) -> Unit
        ){
    fun onCloseAttachment(closedItem : ChatAttachmentItem) {
        onCloseItemListener.invoke(closedItem)
    }

    fun onImageClicked(item : ChatAttachmentItem) {
        onImageClickListener.invoke(item)
    }

    fun onFileClicked(item: ChatAttachmentItem) {
        onFileClickListener.invoke(item)
    }
}
