package ru.bratanor.arendapro.data.remote.models

import com.squareup.moshi.JsonClass

/**
 * data is the driver's order that is not yet over, null when there is none.
 */
@JsonClass(generateAdapter = true)
data class BenzuberActiveOrderResponse(
    val success: Boolean,
    val message: String,
    val timestamp: Long,
    val code: Int = 200,
    val data: FuelOrder? = null
)
