package ru.bratanor.arendapro.domain.models

/**
 * A file or image attached to a chat message.
 */
class ChatAttachmentItem
