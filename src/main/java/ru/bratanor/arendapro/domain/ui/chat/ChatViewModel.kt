/*
 * Backs the chat screen for one chat, chosen by the park, user and chat ids in ChatArgs. Each
 * action launches a repository call in viewModelScope and returns at once, and its result arrives
 * through the repository LiveData exposed here. Each reset method sets one of the repository's
 * results back to null. The screen's draft state (attachments, reply target, message being edited)
 * lives on the model, and chatItems turns a message list into the rows shown.
 */
package ru.bratanor.arendapro.domain.ui.chat

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ru.bratanor.arendapro.data.remote.models.ChatCompleteResponse
import ru.bratanor.arendapro.data.remote.models.ChatDeleteMessageResponse
import ru.bratanor.arendapro.data.remote.models.ChatEditMessageResponse
import ru.bratanor.arendapro.data.remote.models.ChatFile
import ru.bratanor.arendapro.data.remote.models.ChatInfoResponse
import ru.bratanor.arendapro.data.remote.models.ChatMessage
import ru.bratanor.arendapro.data.remote.models.ChatMessagesListResponse
import ru.bratanor.arendapro.data.remote.models.ChatRatingResponse
import ru.bratanor.arendapro.data.remote.models.ChatSendMessageResponse
import ru.bratanor.arendapro.data.repositories.UserRepository
import ru.bratanor.arendapro.domain.adapters.ChatMessagesListItemForAdapter
import ru.bratanor.arendapro.domain.models.ChatArgs
import ru.bratanor.arendapro.domain.models.ChatAttachmentItem
import ru.bratanor.arendapro.domain.models.ChatMessageItem
import ru.bratanor.arendapro.utils.dayText

/**
 * Loads its chat and the chat's messages when created; every change of a message is followed by a
 * new load of the messages.
 */
class ChatViewModel(
    private val repository: UserRepository,
    private val args: ChatArgs
) : ViewModel() {

    /**
     * These are the repository's own LiveData objects, passed through unchanged rather than
     * copied.
     */
    val chatInfo: LiveData<ChatInfoResponse?> = repository.chatInfoResponse
    val chatMessages: LiveData<ChatMessagesListResponse?> = repository.chatMessagesListResponse
    val sendMessage: LiveData<ChatSendMessageResponse?> = repository.chatSendMessageResponse
    val editMessage: LiveData<ChatEditMessageResponse?> = repository.chatEditMessageResponse
    val deleteMessage: LiveData<ChatDeleteMessageResponse?> = repository.chatDeleteMessageResponse
    val completeChat: LiveData<ChatCompleteResponse?> = repository.chatCompleteResponse
    val rateChat: LiveData<ChatRatingResponse?> = repository.chatRatingResponse

    // The files picked for the next message, the message it answers and the message being edited.
    val attachments = mutableListOf<ChatAttachmentItem>()
    var replyMessage: ChatMessageItem? = null
    var editedMessage: ChatMessageItem? = null

    /**
     * Both results are cleared before the loads start, so an earlier value held by the repository
     * is not shown as this chat's before the new answers arrive.
     */
    init {
        repository._chatInfoResponse.value = null
        repository._chatMessagesListResponse.value = null
        getChatInfo()
        getChatMessages()
    }

    fun getChatInfo() {
        viewModelScope.launch {
            repository.getChatInfo(args.parkId, args.userId, args.chatId)
        }
    }

    fun getChatMessages() {
        viewModelScope.launch {
            repository.getChatMessages(args.parkId, args.userId, args.chatId)
        }
    }

    /**
     * replyMessage is read when the call runs, and with no reply target the id sent is null. An
     * empty files list is sent as null rather than as an empty list.
     */
    fun sendMessage(message: String, files: List<ChatFile>) {
        viewModelScope.launch {
            repository.sendMessageToChat(args.parkId, args.userId, args.chatId, message,
                replyMessage?.messageId, files.ifEmpty { null })
        }
    }

    fun editMessage(messageId: String, message: String) {
        viewModelScope.launch {
            repository.editChatMessage(args.parkId, args.userId, args.chatId, messageId, message)
        }
    }

    fun deleteMessage(messageId: String) {
        viewModelScope.launch {
            repository.deleteChatMessage(args.parkId, args.userId, args.chatId, messageId)
        }
    }

    fun completeChat() {
        viewModelScope.launch {
            repository.completeChat(args.parkId, args.userId, args.chatId)
        }
    }

    fun rateChat(rating: Int) {
        viewModelScope.launch {
            repository.rateChat(args.parkId, args.userId, args.chatId, rating)
        }
    }

    /**
     * Setting a result to null lets an observer that ignores null handle each result once, even
     * though LiveData hands its last value to a newly attached observer.
     */
    fun resetSendMessage() {
        repository._chatSendMessageResponse.value = null
    }

    fun resetEditMessage() {
        repository._chatEditMessageResponse.value = null
    }

    fun resetDeleteMessage() {
        repository._chatDeleteMessageResponse.value = null
    }

    fun resetCompleteChat() {
        repository._chatCompleteResponse.value = null
    }

    fun resetRateChat() {
        repository._chatRatingResponse.value = null
    }

    /**
     * The rows of the list: a date row before the first message of each day, then the messages,
     * the driver's own as outgoing; the last message of a run from one side on one day is a "Last"
     * row.
     */
    fun chatItems(messages: List<ChatMessage>): List<ChatMessagesListItemForAdapter> {
        // Example: messages A and B from the driver and C from another sender, all on one day,
        // give DateTime, OutMessage(A), OutLastMessage(B), InLastMessage(C). An empty list gives
        // no rows.
        val items = mutableListOf<ChatMessagesListItemForAdapter>()
        // Each message's day text is computed once up front, so it can be compared with both the
        // previous and the next message.
        val days = messages.map { dayText(it.date) }
        messages.forEachIndexed { index, message ->
            val day = days[index]
            if (index == 0 || days[index - 1] != day) {
                items.add(ChatMessagesListItemForAdapter.DateTime(day))
            }
            val next = messages.getOrNull(index + 1)
            // days[index + 1] is read only when next exists and has the same sender, so the index
            // stays in range. A change of day ends a run even when the sender stays the same.
            val isLast = next == null || next.sender != message.sender || days[index + 1] != day
            // The time is the first five characters after the first space, e.g. 14:37 from
            // 14:37:12; with no space, the whole text is cut to five characters. An attachment
            // without a url gets an empty url instead of null.
            val item = ChatMessageItem(
                message.message_id,
                message.message,
                message.date.substringAfter(" ").take(5),
                message.edited,
                message.reply_to_message,
                message.files.orEmpty().map { ChatAttachmentItem(it.name, it.url ?: "") }
            )
            items.add(
                when {
                    // Any sender other than SENDER_DRIVER is shown as incoming.
                    message.sender == SENDER_DRIVER && isLast -> ChatMessagesListItemForAdapter.OutLastMessage(item)
                    message.sender == SENDER_DRIVER -> ChatMessagesListItemForAdapter.OutMessage(item)
                    isLast -> ChatMessagesListItemForAdapter.InLastMessage(item)
                    else -> ChatMessagesListItemForAdapter.InMessage(item)
                }
            )
        }
        return items
    }

    companion object {
        const val SENDER_DRIVER = "driver"
    }
}
