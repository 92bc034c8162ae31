/*
 * Binds paged transaction items to row bindings. PagedListAdapter supplies the items and uses
 * DiffCallback to compare the lists as pages arrive.
 */
package ru.bratanor.arendapro.domain.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import ru.bratanor.arendapro.R
import ru.bratanor.arendapro.data.remote.models.TransactionsListItem
import ru.bratanor.arendapro.databinding.ItemTransactionsListRowBinding

/**
 * Balance transactions, a page at a time: date, description and amount; a row whose page has not
 * loaded yet stays blank.
 */
class TransactionsListAdapter :
    PagedListAdapter<TransactionsListItem, TransactionsListAdapter.ViewHolder>(DiffCallback) {

    /**
     * Inflates the row without attaching it to the parent, because RecyclerView attaches it
     * itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemTransactionsListRowBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // getItem returns null for a position whose page has not loaded. Every field then falls
        // back to an empty string, so a reused holder loses its old text.
        val transaction = getItem(position)
        holder.binding.date.text = transaction?.date ?: ""
        holder.binding.description.text = transaction?.description ?: ""
        holder.binding.amount.text = transaction?.let {
            // The amount is passed as the format argument of the ruble_sum_value string resource.
            holder.binding.root.context.getString(R.string.ruble_sum_value, it.amount)
        } ?: ""
    }

    class ViewHolder(val binding: ItemTransactionsListRowBinding) : RecyclerView.ViewHolder(binding.root)

    private object DiffCallback : DiffUtil.ItemCallback<TransactionsListItem>() {
        /**
         * Both checks compare whole items with equals. An item with any changed field therefore
         * counts as a different item, not as an update of the same one.
         */
        override fun areItemsTheSame(oldItem: TransactionsListItem, newItem: TransactionsListItem) = oldItem == newItem
        override fun areContentsTheSame(oldItem: TransactionsListItem, newItem: TransactionsListItem) = oldItem == newItem
    }
}
