package ru.bratanor.arendapro.domain.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.bratanor.arendapro.R

/**
 * A tap on a line hands its text to clickListener.
 */
class OneLineListAdapterClickListener(private val clickListener: (String) -> Unit) {
    fun onClick(line: String) = clickListener(line)
}

/**
 * A list of one-line choices, as in a bottom sheet.
 */
class OneLineListAdapter(private val listener: OneLineListAdapterClickListener) :
    ListAdapter<String, OneLineListAdapter.ViewHolder>(LineDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_one_line_list_row, parent, false) as TextView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val line = getItem(position)
        holder.text.text = line
        holder.text.setOnClickListener { listener.onClick(line) }
    }

    class ViewHolder(val text: TextView) : RecyclerView.ViewHolder(text)

    class LineDiffCallback : DiffUtil.ItemCallback<String>() {
        override fun areItemsTheSame(oldItem: String, newItem: String): Boolean = oldItem == newItem
        override fun areContentsTheSame(oldItem: String, newItem: String): Boolean = oldItem == newItem
    }
}
