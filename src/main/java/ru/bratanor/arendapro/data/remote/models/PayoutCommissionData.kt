package ru.bratanor.arendapro.data.remote.models

import com.squareup.moshi.JsonClass

/**
 * amount is the sum with commission and amount_result the sum paid out.
 */
@JsonClass(generateAdapter = true)
data class PayoutCommissionData(
    val commission: String,
    val amount: String? = null,
    val amount_result: String? = null
)
