/*
 * Shows the attachments waiting to be sent as a list of names, each with a remove button. Taps go
 * straight to the ChatAttachmentsItemClickListener given at construction. The adapter keeps no
 * state of its own beyond the list submitted through ListAdapter. Rows are matched by uri, so two
 * attachments with the same uri count as one item in the diff.
 */
package ru.bratanor.arendapro.domain.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.bratanor.arendapro.databinding.ItemChatAttachmentBinding
import ru.bratanor.arendapro.domain.models.ChatAttachmentItem

/**
 * The files picked for the next message: a tap opens one (an image as an image), its remove
 * button takes it off.
 */
class ChatAttachmentsListAdapter(private val clickListener: ChatAttachmentsItemClickListener) :
    ListAdapter<ChatAttachmentItem, ChatAttachmentsListAdapter.ViewHolder>(AttachmentDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemChatAttachmentBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    /**
     * Both listeners are set again on every bind, so a recycled row reports the item it now shows
     * and not the one it showed before.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.attachmentName.text = item.name
        holder.binding.attachmentName.setOnClickListener {
            if (item.isImage) clickListener.onImageClicked(item) else clickListener.onFileClicked(item)
        }
        holder.binding.attachmentRemove.setOnClickListener { clickListener.onCloseAttachment(item) }
    }

    class ViewHolder(val binding: ItemChatAttachmentBinding) : RecyclerView.ViewHolder(binding.root)

    class AttachmentDiffCallback : DiffUtil.ItemCallback<ChatAttachmentItem>() {
        override fun areItemsTheSame(oldItem: ChatAttachmentItem, newItem: ChatAttachmentItem): Boolean = oldItem.uri == newItem.uri
        override fun areContentsTheSame(oldItem: ChatAttachmentItem, newItem: ChatAttachmentItem): Boolean = oldItem == newItem
    }
}
