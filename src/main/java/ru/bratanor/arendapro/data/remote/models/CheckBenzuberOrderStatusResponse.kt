package ru.bratanor.arendapro.data.remote.models

import com.squareup.moshi.JsonClass

/**
 * data is the order in its current state.
 */
@JsonClass(generateAdapter = true)
data class CheckBenzuberOrderStatusResponse(
    val success: Boolean,
    val message: String,
    val timestamp: Long,
    val code: Int = 200,
    val data: FuelOrder? = null
)
