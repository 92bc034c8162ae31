package ru.bratanor.arendapro.data.remote.models

import com.squareup.moshi.JsonClass

/**
 * data is the driver's fuel balance in rubles.
 */
@JsonClass(generateAdapter = true)
data class UserBalanceResponse(
    val success: Boolean,
    val message: String,
    val timestamp: Long,
    val code: Int = 200,
    val data: String? = null
)
