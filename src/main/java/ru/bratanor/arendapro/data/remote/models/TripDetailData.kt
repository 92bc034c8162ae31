package ru.bratanor.arendapro.data.remote.models

import com.squareup.moshi.JsonClass

/**
 * status 1 is a completed trip, any other a cancelled one; sums, times and distances are kept as
 * the server's strings.
 */
@JsonClass(generateAdapter = true)
data class TripDetailData(
    val status: Int,
    val created: String,
    val car: String,
    val aggregator: String? = null,
    val category: String? = null,
    val cash: String,
    val address_from: String? = null,
    val address_to: String? = null,
    val accepted: String,
    val arrived: String,
    val started: String,
    val ended: String,
    val distance: String,
    val fraud_score: String? = null,
    val income_per_hour: String,
    val income_per_km: String,
    val average_speed: String,
    val tariff: String,
    val paid: String,
    val income: String,
    val balance: String,
    val aggregator_commission: String,
    val partner_commission: String,
    val total_commission: String,
    val tips: String,
    val bonus: String,
    val toll: String,
    val time_started_to_ended: String? = null,
    val time_accepted_to_arrived: String? = null,
    val time_arrived_to_started: String? = null,
    val transactions: List<TransactionsListItem>? = null,
    val map_url: String? = null
)
