package ru.bratanor.arendapro.data.remote.models

import com.squareup.moshi.JsonClass

/**
 * data is the driver's fuel orders.
 */
@JsonClass(generateAdapter = true)
data class BenzuberOrdersListResponse(
    val success: Boolean,
    val message: String,
    val timestamp: Long,
    val code: Int = 200,
    val data: List<FuelOrder>? = null
)
