package ru.bratanor.arendapro.data.remote.models

import com.squareup.moshi.JsonClass

/**
 * One payment under a contract; shown in the same list as the balance transactions.
 */
@JsonClass(generateAdapter = true)
data class RentalAgreementTransaction(
    val date: String,
    val amount: String,
    val description: String? = null
) {
    /**
     * Passes date, amount and description in that order to the TransactionsListItem constructor.
     */
    fun toTransactionItem(): TransactionsListItem {
        return TransactionsListItem(date, amount, description)
    }
}
