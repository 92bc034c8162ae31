/*
 * Shows saved payout requisites of card, bank and Qiwi kinds in one-line rows, with a checkmark on
 * the selected one. onBindViewHolder reduces each kind to a title, a number and a selected flag,
 * then joins title and number into up to two lines. Diff identity is full equality, so an edited
 * requisite is replaced as a removed row plus a new one rather than updated in place.
 */
package ru.bratanor.arendapro.domain.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.bratanor.arendapro.R
import ru.bratanor.arendapro.utils.formatCardNumber

/**
 * A tap on a saved requisite hands it to clickListener.
 */
class SavedRequisitesItemListener(private val clickListener: (SavedRequisitesTypesDomain) -> Unit) {
    fun onClick(item: SavedRequisitesTypesDomain) = clickListener(item)
}

/**
 * Saved payout requisites of one kind: the title and the number of each, the selected one marked.
 */
class SavedRequisitesListAdapter(private val listener: SavedRequisitesItemListener) :
    ListAdapter<SavedRequisitesTypesDomain, SavedRequisitesListAdapter.ViewHolder>(RequisiteDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_one_line_list_row, parent, false) as TextView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        // Each branch takes its own number field; only card numbers go through formatCardNumber
        // before display.
        val (title, number, isSelected) = when (item) {
            is SavedRequisitesTypesDomain.Card -> Triple(item.card.requisiteTitle, formatCardNumber(item.card.cardNumber), item.card.isSelected)
            is SavedRequisitesTypesDomain.Bank -> Triple(item.bankAccount.requisiteTitle, item.bankAccount.accountNumber, item.bankAccount.isSelected)
            is SavedRequisitesTypesDomain.Qiwi -> Triple(item.qiwi.requisiteTitle, item.qiwi.qiwiNumber, item.qiwi.isSelected)
        }
        // An empty or null title and a null number drop out. For example, a titled requisite gives
        // "Main" over its number, and one with an empty title gives the number alone.
        holder.text.text = listOfNotNull(title?.ifEmpty { null }, number).joinToString("\n")
        // Only a flag that is exactly true shows the checkmark. False or null leaves the right
        // slot empty, which also clears a mark from a recycled row.
        holder.text.setCompoundDrawablesWithIntrinsicBounds(0, 0, if (isSelected == true) R.drawable.ic_checkmark else 0, 0)
        holder.text.setOnClickListener { listener.onClick(item) }
    }

    class ViewHolder(val text: TextView) : RecyclerView.ViewHolder(text)

    class RequisiteDiffCallback : DiffUtil.ItemCallback<SavedRequisitesTypesDomain>() {
        override fun areItemsTheSame(oldItem: SavedRequisitesTypesDomain, newItem: SavedRequisitesTypesDomain): Boolean = oldItem == newItem
        override fun areContentsTheSame(oldItem: SavedRequisitesTypesDomain, newItem: SavedRequisitesTypesDomain): Boolean = oldItem == newItem
    }
}
