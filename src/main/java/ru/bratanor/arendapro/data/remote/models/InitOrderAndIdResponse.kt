package ru.bratanor.arendapro.data.remote.models

import com.squareup.moshi.JsonClass

/**
 * data is the id of the created order.
 */
@JsonClass(generateAdapter = true)
data class InitOrderAndIdResponse(
    val success: Boolean,
    val message: String,
    val timestamp: Long,
    val code: Int = 200,
    val data: String? = null
)
