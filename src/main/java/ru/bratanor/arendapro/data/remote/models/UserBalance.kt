package ru.bratanor.arendapro.data.remote.models

import com.squareup.moshi.JsonClass

/**
 * Sums are kept as the server's strings; last_update is null while the balance is being updated.
 */
@JsonClass(generateAdapter = true)
data class UserBalance(
    val amount: String,
    val hold: String,
    val blocked: String,
    val last_update: String? = null
)
