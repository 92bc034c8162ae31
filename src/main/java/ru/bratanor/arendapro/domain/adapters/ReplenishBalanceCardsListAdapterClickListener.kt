/*
 * Wraps a lambda that receives the card tapped in the top-up cards list.
 */
package ru.bratanor.arendapro.domain.adapters

import ru.bratanor.arendapro.domain.models.ReplenishBalanceCardsListItem

class ReplenishBalanceCardsListAdapterClickListener(private val clickListener: (ReplenishBalanceCardsListItem) -> Unit) {
    fun onClick(item: ReplenishBalanceCardsListItem) = clickListener(item)
}
