package ru.bratanor.arendapro.domain.models

/**
 * A file or image attached to a chat message: a file picked on the device (a content uri) or a
 * file of a sent message (its url).
 */
data class ChatAttachmentItem(
    val name: String,
    val uri: String,
    val isImage: Boolean = false
)
