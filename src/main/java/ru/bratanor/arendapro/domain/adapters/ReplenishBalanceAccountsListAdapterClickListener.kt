/*
 * Wraps a lambda that receives the account tapped in the top-up accounts list.
 */
package ru.bratanor.arendapro.domain.adapters

import ru.bratanor.arendapro.domain.models.ReplenishBalanceAccountsListItem

class ReplenishBalanceAccountsListAdapterClickListener(private val clickListener: (ReplenishBalanceAccountsListItem) -> Unit) {
    fun onClick(item: ReplenishBalanceAccountsListItem) = clickListener(item)
}
