/*
 * An account to top up, with its id, name and balance as text.
 */
package ru.bratanor.arendapro.domain.models

data class ReplenishBalanceAccountsListItem(
    val id: String,
    val name: String,
    val balance: String
)
