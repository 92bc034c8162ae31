package ru.bratanor.arendapro.data.remote.models

import com.squareup.moshi.JsonClass

/**
 * A fuel order of the driver: status is "created", "fuelling", "completed" or "cancelled",
 * status_text its words; amount is in litres, order_sum in rubles, service_full_name the fuel.
 */
@JsonClass(generateAdapter = true)
data class FuelOrder(
    val order_id: String,
    val status: String,
    val status_text: String,
    val amount: String,
    val order_sum: String,
    val service_full_name: String
)
