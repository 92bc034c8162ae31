/*
 * Payout settings reply envelope; an omitted code becomes 200 and an omitted data becomes null.
 */
package ru.bratanor.arendapro.data.remote.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PayoutSettingsResponse(
    val success: Boolean,
    val message: String,
    val timestamp: Long,
    val code: Int = 200,
    val data: PayoutSettingsData? = null
)
