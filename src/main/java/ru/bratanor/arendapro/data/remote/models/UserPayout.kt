package ru.bratanor.arendapro.data.remote.models

import com.squareup.moshi.JsonClass

/**
 * Sums are kept as the server's strings; the daily limit fields are null when no daily limit is
 * set.
 */
@JsonClass(generateAdapter = true)
data class UserPayout(
    val available: Boolean,
    val min_amount: String,
    val max_amount: String,
    val payouts_mode_select: Boolean? = null,
    val payouts_mode: String? = null,
    val daily_payout_limit: String? = null,
    val daily_payout_used: String? = null,
    val last_update: String? = null,
    val message: String? = null
)
