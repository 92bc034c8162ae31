package ru.bratanor.arendapro.data.remote.models

import com.squareup.moshi.JsonClass

/**
 * One balance transaction; amount is kept as the server's string.
 */
@JsonClass(generateAdapter = true)
data class TransactionsListItem(
    val date: String,
    val amount: String,
    val description: String? = null
)
