/*
 * Lists the accounts the driver can top up, each with its balance in a formatted subtitle, and
 * passes the tapped account to ReplenishBalanceAccountsListAdapterClickListener. submitList is
 * overridden to hand the differ a fresh copy of the list. Rows are matched by id, and a change to
 * any other field redraws the row in place.
 */
package ru.bratanor.arendapro.domain.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.bratanor.arendapro.R
import ru.bratanor.arendapro.databinding.ItemReplenishBalanceAccoutsListRowBinding
import ru.bratanor.arendapro.domain.models.ReplenishBalanceAccountsListItem

/**
 * The driver's accounts to top up: name and balance.
 */
class ReplenishBalanceAccountsListAdapter(private val clickListener: ReplenishBalanceAccountsListAdapterClickListener) :
    ListAdapter<ReplenishBalanceAccountsListItem, ReplenishBalanceAccountsListAdapter.ViewHolder>(DiffCallback) {

    // The screen submits the same list again after refilling it, so a copy is kept.
    override fun submitList(list: List<ReplenishBalanceAccountsListItem>?) {
        // ListAdapter ignores a list that is the same instance it already holds, so a refilled
        // list would never be diffed; toList gives each submission a new instance. Only this
        // one-argument form copies.
        super.submitList(list?.toList())
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemReplenishBalanceAccoutsListRowBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.title.text = item.name
        // The balance is passed as the argument of the f_replenish_balance_accounts_list_subtitle
        // format.
        holder.binding.subtitle.text =
            holder.binding.root.context.getString(R.string.f_replenish_balance_accounts_list_subtitle, item.balance)
        holder.binding.root.setOnClickListener { clickListener.onClick(item) }
    }

    class ViewHolder(val binding: ItemReplenishBalanceAccoutsListRowBinding) : RecyclerView.ViewHolder(binding.root)

    private object DiffCallback : DiffUtil.ItemCallback<ReplenishBalanceAccountsListItem>() {
        override fun areItemsTheSame(oldItem: ReplenishBalanceAccountsListItem, newItem: ReplenishBalanceAccountsListItem) = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: ReplenishBalanceAccountsListItem, newItem: ReplenishBalanceAccountsListItem) = oldItem == newItem
    }
}
