/*
 * Lists the parks the driver belongs to; each row shows the park's cabinet name and domain, and
 * the driver's name and role there. Binding happens inside ViewHolder.bind, and a tap passes the
 * whole ParksListItem to ParksListItemClickListener. A row is identified by the pair of cabinet id
 * and user id, so the same park under two users gives two distinct rows.
 */
package ru.bratanor.arendapro.domain.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.bratanor.arendapro.data.remote.models.ParksListItem
import ru.bratanor.arendapro.databinding.ItemParksListRowBinding

/**
 * The driver's parks: the park's name and domain, the driver's name and role in it.
 */
class ParksListAdapter(private val clickListener: ParksListItemClickListener) :
    ListAdapter<ParksListItem, ParksListAdapter.ViewHolder>(ParksListDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemParksListRowBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position), clickListener)
    }

    class ViewHolder(private val binding: ItemParksListRowBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ParksListItem, clickListener: ParksListItemClickListener) {
            binding.parkName.text = item.cabinet_name
            binding.parkDomain.text = item.domain
            binding.userName.text = item.user_name
            // The name is hidden when user_name is null or empty and shown otherwise; both cases
            // are set because a recycled row may have hidden it for an earlier park.
            binding.userName.visibility = if (item.user_name.isNullOrEmpty()) View.GONE else View.VISIBLE
            binding.userRole.text = item.user_role_name
            binding.root.setOnClickListener { clickListener.onClick(item) }
        }
    }

    class ParksListDiffCallback : DiffUtil.ItemCallback<ParksListItem>() {
        override fun areItemsTheSame(oldItem: ParksListItem, newItem: ParksListItem): Boolean =
            oldItem.cabinet_id == newItem.cabinet_id && oldItem.user_id == newItem.user_id

        override fun areContentsTheSame(oldItem: ParksListItem, newItem: ParksListItem): Boolean =
            oldItem == newItem
    }
}
