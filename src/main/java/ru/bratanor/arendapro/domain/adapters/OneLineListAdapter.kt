/*
 * Shows plain strings as single text rows built from the platform's simple_list_item_1 layout and
 * passes the tapped string to OneLineListAdapterClickListener. Strings are their own identity in
 * the diff, so a changed string counts as a removed row plus a new one.
 */
package ru.bratanor.arendapro.domain.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

/**
 * A list of one-line choices in a bottom sheet; a tap hands the chosen line to the listener.
 */
class OneLineListAdapter(private val clickListener: OneLineListAdapterClickListener) :
    ListAdapter<String, OneLineListAdapter.ViewHolder>(OneLineListDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The root of simple_list_item_1 is a TextView, which is why the inflated view can be cast
        // and used directly as the holder.
        return ViewHolder(LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_1, parent, false) as TextView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.title.text = item
        holder.title.setOnClickListener { clickListener.onClick(item) }
    }

    class ViewHolder(val title: TextView) : RecyclerView.ViewHolder(title)

    class OneLineListDiffCallback : DiffUtil.ItemCallback<String>() {
        override fun areItemsTheSame(oldItem: String, newItem: String): Boolean = oldItem == newItem

        override fun areContentsTheSame(oldItem: String, newItem: String): Boolean = oldItem == newItem
    }
}
