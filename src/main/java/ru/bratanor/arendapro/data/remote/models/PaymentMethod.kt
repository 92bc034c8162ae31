package ru.bratanor.arendapro.data.remote.models

import com.squareup.moshi.JsonClass

/**
 * type is "card", "qiwi" or "bank"; selected marks the method the user has now.
 */
@JsonClass(generateAdapter = true)
data class PaymentMethod(
    val id: String,
    val type: String? = null,
    val name: String? = null,
    val description: String? = null,
    val selected: Boolean
)
