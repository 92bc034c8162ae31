package ru.bratanor.arendapro.data.remote.models

import com.squareup.moshi.JsonClass

/**
 * selected marks the period the user has now.
 */
@JsonClass(generateAdapter = true)
data class PaymentPeriod(
    val id: String,
    val type: String? = null,
    val name: String? = null,
    val description: String? = null,
    val selected: Boolean
)
