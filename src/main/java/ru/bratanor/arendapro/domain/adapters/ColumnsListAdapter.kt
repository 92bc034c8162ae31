/*
 * Lists the columns of a station as numbered cells and lets the screen mark one as chosen. The
 * owner sets selectedPosition. The adapter reads it only while binding, so a new value shows only
 * on rows bound after it changes. Taps go to StationColumnItemListener with the column and its
 * current position, and rows are matched across updates by columnId.
 */
package ru.bratanor.arendapro.domain.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.bratanor.arendapro.R
import ru.bratanor.arendapro.databinding.ItemColumnsListRowBinding
import ru.bratanor.arendapro.domain.models.ColumnInfoDomain

/**
 * The columns of the station by number; the cell at selectedPosition is drawn as chosen.
 */
class ColumnsListAdapter(private val listener: StationColumnItemListener) :
    ListAdapter<ColumnInfoDomain, ColumnsListAdapter.ColumnViewHolder>(ColumnDiffCallback()) {

    /**
     * Null marks no cell. Any other value is compared with each row's position, so it names a
     * place in the list, not a column.
     */
    var selectedPosition: Int? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ColumnViewHolder {
        return ColumnViewHolder(ItemColumnsListRowBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ColumnViewHolder, position: Int) {
        val column = getItem(position)
        val context = holder.binding.root.context
        val selected = position == selectedPosition
        holder.binding.columnNumber.text = column.columnNumber
        // Background and text colour are set on both branches because a recycled cell may still
        // carry the chosen look.
        holder.binding.root.background = ContextCompat.getDrawable(context,
            if (selected) R.drawable.f_fuels_list_item_row_selected_bg else R.drawable.f_fuels_list_item_row_bg)
        holder.binding.columnNumber.setTextColor(ContextCompat.getColor(context,
            if (selected) R.color.f_columns_list_item_title_selected else R.color.f_columns_list_item_title))
        // The position is read when the cell is tapped, not captured at bind time, so it follows
        // the row after other rows have moved.
        holder.binding.root.setOnClickListener { listener.onClick(column, holder.bindingAdapterPosition) }
    }

    class ColumnViewHolder(val binding: ItemColumnsListRowBinding) : RecyclerView.ViewHolder(binding.root)

    class ColumnDiffCallback : DiffUtil.ItemCallback<ColumnInfoDomain>() {
        override fun areItemsTheSame(oldItem: ColumnInfoDomain, newItem: ColumnInfoDomain): Boolean = oldItem.columnId == newItem.columnId
        override fun areContentsTheSame(oldItem: ColumnInfoDomain, newItem: ColumnInfoDomain): Boolean = oldItem == newItem
    }
}
