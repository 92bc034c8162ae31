/*
 * Shows the driver's accounts in the park, with each balance formatted as a ruble sum. The screen
 * submits through submitWithAllowNavigation, which forwards the list and runs the given callback
 * once the list is committed. Rows have no click handling. The diff matches accounts by name, so
 * two accounts with the same name count as one item.
 */
package ru.bratanor.arendapro.domain.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.bratanor.arendapro.R
import ru.bratanor.arendapro.data.remote.models.UserAccount
import ru.bratanor.arendapro.databinding.ItemParkUserDetailAccountRowBinding

/**
 * The driver's accounts in the park: name and balance.
 */
class ParkUserDetailAccountsListAdapter :
    ListAdapter<UserAccount, ParkUserDetailAccountsListAdapter.ViewHolder>(DiffCallback) {

    /**
     * Rows of this list open nothing, so allowNavigation is taken but not used.
     */
    fun submitWithAllowNavigation(accounts: List<UserAccount>?, allowNavigation: Boolean, commitCallback: () -> Unit) {
        // ListAdapter runs the callback after the new list has been applied to the rows.
        submitList(accounts) { commitCallback() }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemParkUserDetailAccountRowBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val account = getItem(position)
        holder.binding.accountName.text = account.name
        // The balance is passed as the argument of the ruble_sum_value format.
        holder.binding.accountBalance.text =
            holder.binding.root.context.getString(R.string.ruble_sum_value, account.balance)
    }

    class ViewHolder(val binding: ItemParkUserDetailAccountRowBinding) : RecyclerView.ViewHolder(binding.root)

    private object DiffCallback : DiffUtil.ItemCallback<UserAccount>() {
        override fun areItemsTheSame(oldItem: UserAccount, newItem: UserAccount) = oldItem.name == newItem.name
        override fun areContentsTheSame(oldItem: UserAccount, newItem: UserAccount) = oldItem == newItem
    }
}
