/*
 * Renders a chat history in which date separators and messages share one RecyclerView under two
 * view types. getItemViewType picks the type from the row's class and onCreateViewHolder inflates
 * the matching binding. onBindViewHolder casts the holder by the same test, so these must stay in
 * step. Each message kind is reduced to two flags, outgoing and last of its run, which bindMessage
 * turns into side, bottom spacing and bubble background. All user actions leave through
 * ChatMessageClickListener, and the adapter holds no selection or other state.
 */
package ru.bratanor.arendapro.domain.adapters

import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.bratanor.arendapro.R
import ru.bratanor.arendapro.databinding.ItemChatDateBinding
import ru.bratanor.arendapro.databinding.ItemChatMessageBinding
import ru.bratanor.arendapro.domain.models.ChatMessageItem
import ru.bratanor.arendapro.utils.dpToPx

/**
 * The chat: date rows and message rows, the driver's own at the end side. A long tap on a message
 * offers to answer it and, on one's own message, to edit or delete it; a tap on a file of a
 * message opens it.
 */
class ChatMessagesListAdapter(private val clickListener: ChatMessageClickListener) :
    ListAdapter<ChatMessagesListItemForAdapter, RecyclerView.ViewHolder>(ChatItemDiffUtilCallback()) {

    /**
     * Only DateTime rows get TYPE_DATE; every message kind shares TYPE_MESSAGE and one layout.
     */
    override fun getItemViewType(position: Int): Int =
        if (getItem(position) is ChatMessagesListItemForAdapter.DateTime) TYPE_DATE else TYPE_MESSAGE

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == TYPE_DATE) {
            DateViewHolder(ItemChatDateBinding.inflate(inflater, parent, false))
        } else {
            MessageViewHolder(ItemChatMessageBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = getItem(position)) {
            is ChatMessagesListItemForAdapter.DateTime -> (holder as DateViewHolder).binding.root.text = item.dateTime
            is ChatMessagesListItemForAdapter.OutLastMessage -> bindMessage(holder as MessageViewHolder, item, item.message, true, true)
            is ChatMessagesListItemForAdapter.OutMessage -> bindMessage(holder as MessageViewHolder, item, item.message, true, false)
            is ChatMessagesListItemForAdapter.InLastMessage -> bindMessage(holder as MessageViewHolder, item, item.message, false, true)
            is ChatMessagesListItemForAdapter.InMessage -> bindMessage(holder as MessageViewHolder, item, item.message, false, false)
        }
    }

    /**
     * Fills one message row from the two flags; item is passed along so that reply, edit and
     * delete hand the listener the whole list row, not just the message.
     */
    private fun bindMessage(
        holder: MessageViewHolder,
        item: ChatMessagesListItemForAdapter,
        message: ChatMessageItem,
        isOut: Boolean,
        isLast: Boolean
    ) {
        val binding = holder.binding
        val context = binding.root.context
        binding.root.gravity = if (isOut) Gravity.END else Gravity.START
        // The last message of a run stands apart from the next run.
        binding.root.setPadding(binding.root.paddingLeft, binding.root.paddingTop, binding.root.paddingRight,
            context.dpToPx(if (isLast) 12f else 2f).toInt())
        binding.bubble.setBackgroundResource(if (isOut) R.drawable.bg_menu else R.drawable.bg_panel)
        // Visibility is set on every bind because a recycled row may still show a quote from its
        // previous message.
        binding.replyText.isVisible = message.replyText != null
        binding.replyText.text = message.replyText
        binding.messageText.text = message.text
        // An edited message shows its time through the f_chat_edited_time format; otherwise it
        // shows the bare time.
        binding.timeText.text = if (message.edited) context.getString(R.string.f_chat_edited_time, message.time) else message.time
        // Recycled rows still hold the file views of their previous message, so the container is
        // emptied before one TextView per file is added; without this, files would pile up while
        // scrolling.
        binding.filesContainer.removeAllViews()
        message.files.forEach { file ->
            binding.filesContainer.addView(TextView(context).apply {
                text = file.name
                setTextColor(context.getColor(R.color.ui_code_mark))
                setOnClickListener { clickListener.onFileClicked(file) }
            })
        }
        binding.bubble.setOnLongClickListener {
            // The dialog's entries are built from this list of string ids, and the chosen index is
            // mapped back through it, so the labels and the dispatch below stay aligned. For
            // example, tapping the third entry on an outgoing message gives f_chat_action_delete
            // and calls onDelete.
            val actions = if (isOut) {
                listOf(R.string.f_chat_action_reply, R.string.f_chat_action_edit, R.string.f_chat_action_delete)
            } else {
                listOf(R.string.f_chat_action_reply)
            }
            AlertDialog.Builder(context)
                .setItems(actions.map { context.getString(it) }.toTypedArray()) { _, which ->
                    when (actions[which]) {
                        R.string.f_chat_action_reply -> clickListener.onReply(item)
                        R.string.f_chat_action_edit -> clickListener.onEdit(item)
                        else -> clickListener.onDelete(item)
                    }
                }
                .show()
            // Returning true consumes the long press, so no plain click is delivered after it.
            true
        }
    }

    class DateViewHolder(val binding: ItemChatDateBinding) : RecyclerView.ViewHolder(binding.root)

    class MessageViewHolder(val binding: ItemChatMessageBinding) : RecyclerView.ViewHolder(binding.root)

    companion object {
        private const val TYPE_DATE = 0
        private const val TYPE_MESSAGE = 1
    }
}
