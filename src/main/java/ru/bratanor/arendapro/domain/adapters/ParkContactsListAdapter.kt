/*
 * Shows one list of contact strings and passes the tapped string to a lambda, which decides what
 * to do with it. Each row is only its text. The diff uses string equality for both identity and
 * content.
 */
package ru.bratanor.arendapro.domain.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.bratanor.arendapro.databinding.ItemParkContactsRowBinding

/**
 * One list of park contacts (phones, WhatsApp numbers, Telegram names or e-mails); a tap hands the
 * contact to clickListener.
 */
class ParkContactsListAdapter(private val clickListener: (String) -> Unit) :
    ListAdapter<String, ParkContactsListAdapter.ViewHolder>(ContactDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemParkContactsRowBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val contact = getItem(position)
        holder.binding.contactText.text = contact
        // The lambda receives the raw contact string bound here; the listener is reset on every
        // bind, so a recycled row never reports an old contact.
        holder.binding.root.setOnClickListener { clickListener(contact) }
    }

    class ViewHolder(val binding: ItemParkContactsRowBinding) : RecyclerView.ViewHolder(binding.root)

    class ContactDiffCallback : DiffUtil.ItemCallback<String>() {
        override fun areItemsTheSame(oldItem: String, newItem: String): Boolean = oldItem == newItem
        override fun areContentsTheSame(oldItem: String, newItem: String): Boolean = oldItem == newItem
    }
}
