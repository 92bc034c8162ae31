/*
 * Lists the cards that can be used for a top-up, each by name, and passes the tapped card to
 * ReplenishBalanceCardsListAdapterClickListener. It reuses the row layout of the accounts list and
 * keeps that layout's subtitle hidden. submitList copies each list before diffing, and rows are
 * matched by id.
 */
package ru.bratanor.arendapro.domain.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.bratanor.arendapro.databinding.ItemReplenishBalanceAccoutsListRowBinding
import ru.bratanor.arendapro.domain.models.ReplenishBalanceCardsListItem

/**
 * The cards to top up with, by name, in the rows of the accounts list without their subtitle.
 */
class ReplenishBalanceCardsListAdapter(private val clickListener: ReplenishBalanceCardsListAdapterClickListener) :
    ListAdapter<ReplenishBalanceCardsListItem, ReplenishBalanceCardsListAdapter.ViewHolder>(DiffCallback) {

    // The screen submits the same list again after refilling it, so a copy is kept.
    override fun submitList(list: List<ReplenishBalanceCardsListItem>?) {
        // The copy gives the differ a new instance each time, because ListAdapter skips a
        // submission that is the very list it already holds. The form with a commit callback is
        // not overridden and passes lists through as given.
        super.submitList(list?.toList())
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemReplenishBalanceAccoutsListRowBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.title.text = item.name
        // The subtitle is hidden on every bind because cards have no use for it in the shared
        // layout.
        holder.binding.subtitle.isVisible = false
        holder.binding.root.setOnClickListener { clickListener.onClick(item) }
    }

    class ViewHolder(val binding: ItemReplenishBalanceAccoutsListRowBinding) : RecyclerView.ViewHolder(binding.root)

    private object DiffCallback : DiffUtil.ItemCallback<ReplenishBalanceCardsListItem>() {
        override fun areItemsTheSame(oldItem: ReplenishBalanceCardsListItem, newItem: ReplenishBalanceCardsListItem) = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: ReplenishBalanceCardsListItem, newItem: ReplenishBalanceCardsListItem) = oldItem == newItem
    }
}
