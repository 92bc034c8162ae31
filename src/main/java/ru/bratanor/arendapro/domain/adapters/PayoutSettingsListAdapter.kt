/*
 * Shows payout options as one-line rows and marks the one whose id equals selectedId with a
 * checkmark on the right. PayoutSettingsItemListener wraps the lambda that receives a tapped
 * option. The selected id is fixed when the adapter is built, so marking another option takes a
 * new adapter. Rows are matched by id in the diff.
 */
package ru.bratanor.arendapro.domain.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.bratanor.arendapro.R
import ru.bratanor.arendapro.domain.models.PayoutSettingsItem

class PayoutSettingsItemListener(private val clickListener: (PayoutSettingsItem) -> Unit) {
    fun onClick(item: PayoutSettingsItem) = clickListener(item)
}

/**
 * The payout methods or periods (type, the same rows for both) to choose from, the one of selectedId
 * marked.
 */
class PayoutSettingsListAdapter(
    private val selectedId: String?,
    @Suppress("UNUSED_PARAMETER") type: String,
    private val listener: PayoutSettingsItemListener
) : ListAdapter<PayoutSettingsItem, PayoutSettingsListAdapter.ViewHolder>(PayoutSettingsDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The root of item_one_line_list_row is cast to TextView, so that layout must keep a
        // TextView as its root.
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_one_line_list_row, parent, false) as TextView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.text.text = item.name
        // A resource id of 0 means no drawable, so only the right slot may hold the checkmark. All
        // four slots are set on every bind, which clears a mark left on a recycled row.
        holder.text.setCompoundDrawablesWithIntrinsicBounds(0, 0, if (item.id == selectedId) R.drawable.ic_checkmark else 0, 0)
        holder.text.setOnClickListener { listener.onClick(item) }
    }

    class ViewHolder(val text: TextView) : RecyclerView.ViewHolder(text)

    class PayoutSettingsDiffCallback : DiffUtil.ItemCallback<PayoutSettingsItem>() {
        override fun areItemsTheSame(oldItem: PayoutSettingsItem, newItem: PayoutSettingsItem): Boolean = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: PayoutSettingsItem, newItem: PayoutSettingsItem): Boolean = oldItem == newItem
    }
}
