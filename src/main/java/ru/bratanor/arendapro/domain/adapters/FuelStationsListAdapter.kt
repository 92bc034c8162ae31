/*
 * Shows the fuel service's stations by name and address and passes a tapped station to a plain
 * lambda. The adapter holds only the submitted list. The diff matches stations by id and redraws a
 * row when any other field of the station differs.
 */
package ru.bratanor.arendapro.domain.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.bratanor.arendapro.databinding.ItemFuelStationsListRowBinding
import ru.bratanor.arendapro.domain.models.StationInfoDomain

/**
 * The stations of the park's fuel service; a tap hands the station to clickListener.
 */
class FuelStationsListAdapter(private val clickListener: (StationInfoDomain) -> Unit) :
    ListAdapter<StationInfoDomain, FuelStationsListAdapter.ViewHolder>(StationDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemFuelStationsListRowBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val station = getItem(position)
        holder.binding.stationName.text = station.name
        holder.binding.stationAddress.text = station.address
        // The listener captures the station bound here and is replaced on every bind, so a
        // recycled row always reports the station it shows.
        holder.binding.root.setOnClickListener { clickListener(station) }
    }

    class ViewHolder(val binding: ItemFuelStationsListRowBinding) : RecyclerView.ViewHolder(binding.root)

    class StationDiffCallback : DiffUtil.ItemCallback<StationInfoDomain>() {
        override fun areItemsTheSame(oldItem: StationInfoDomain, newItem: StationInfoDomain): Boolean = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: StationInfoDomain, newItem: StationInfoDomain): Boolean = oldItem == newItem
    }
}
