/*
 * Lists the fuels of the chosen column with their prices and highlights one row. The owner sets
 * selectedItemPosition, and it is read only while binding, so a new choice is drawn only on rows
 * bound after the change. Taps go through ColumnFuelClickListener with the fuel and its position
 * at tap time. Rows are matched by fuel id.
 */
package ru.bratanor.arendapro.domain.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.bratanor.arendapro.R
import ru.bratanor.arendapro.databinding.ItemFuelsListRowBinding
import ru.bratanor.arendapro.domain.models.FuelInfoDomain

/**
 * The fuels of the chosen column with their prices; the row at selectedItemPosition is drawn as
 * chosen.
 */
class FuelsListAdapter(private val listener: ColumnFuelClickListener) :
    ListAdapter<FuelInfoDomain, FuelsListAdapter.FuelViewHolder>(FuelDiffCallback()) {

    /**
     * Null highlights nothing. Any other value is a list position, compared with each bound row's
     * position.
     */
    var selectedItemPosition: Int? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FuelViewHolder {
        return FuelViewHolder(ItemFuelsListRowBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: FuelViewHolder, position: Int) {
        val fuel = getItem(position)
        val context = holder.binding.root.context
        val selected = position == selectedItemPosition
        holder.binding.fuelTitle.text = fuel.name
        // A null price leaves the price text empty; otherwise the price is formatted through
        // ruble_sum_value.
        holder.binding.fuelPrice.text = fuel.price?.let { context.getString(R.string.ruble_sum_value, it) }
        holder.binding.root.background = ContextCompat.getDrawable(context,
            if (selected) R.drawable.f_fuels_list_item_row_selected_bg else R.drawable.f_fuels_list_item_row_bg)
        // One colour serves both title and price so the chosen row reads as a whole, and both
        // branches are set because rows are recycled.
        val color = ContextCompat.getColor(context,
            if (selected) R.color.f_fuels_list_item_title_selected else R.color.f_fuels_list_item_title)
        holder.binding.fuelTitle.setTextColor(color)
        holder.binding.fuelPrice.setTextColor(color)
        holder.binding.root.setOnClickListener { listener.onClick(fuel, holder.bindingAdapterPosition) }
    }

    class FuelViewHolder(val binding: ItemFuelsListRowBinding) : RecyclerView.ViewHolder(binding.root)

    class FuelDiffCallback : DiffUtil.ItemCallback<FuelInfoDomain>() {
        override fun areItemsTheSame(oldItem: FuelInfoDomain, newItem: FuelInfoDomain): Boolean = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: FuelInfoDomain, newItem: FuelInfoDomain): Boolean = oldItem == newItem
    }
}
