/*
 * Wraps a lambda that receives the tapped line of a one-line list.
 */
package ru.bratanor.arendapro.domain.adapters

class OneLineListAdapterClickListener(private val clickListener: (String) -> Unit) {
    fun onClick(item: String) = clickListener(item)
}
