/*
 * Wraps a lambda that receives the park tapped in the parks list.
 */
package ru.bratanor.arendapro.domain.adapters

import ru.bratanor.arendapro.data.remote.models.ParksListItem

class ParksListItemClickListener(private val clickListener: (ParksListItem) -> Unit) {
    fun onClick(item: ParksListItem) = clickListener(item)
}
