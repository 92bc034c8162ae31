package ru.bratanor.arendapro.data.remote.models

import com.squareup.moshi.JsonClass

/**
 * error is the text to show when the commission cannot be computed; code falls back to 200 when the
 * JSON omits it.
 */
@JsonClass(generateAdapter = true)
data class PayoutCommissionResponse(
    val success: Boolean,
    val message: String,
    val total: String? = null,
    val timestamp: Long,
    val code: Int = 200,
    val data: PayoutCommissionData? = null,
    val error: String? = null
)
