package ru.bratanor.arendapro.domain.models

/**
 * A card to pay with: a saved card of the driver, or "new_card" for a card entered on the payment
 * page.
 */
data class ReplenishBalanceCardsListItem(
    val id: String,
    val name: String
)
