package ru.bratanor.arendapro.data.remote.models_fuels

import com.squareup.moshi.JsonClass

/**
 * An order event sent to the fuel service: eventType "OrderCreated" or "OrderCanceled"; orderUuid
 * is the id that the park gave the order.
 */
@JsonClass(generateAdapter = true)
data class CreateOrderBodyBenzuber(
    val cabinetId: String,
    val eventType: String,
    val amount: String,
    val columnId: String,
    val orderSum: String,
    val orderType: String,
    val purchaseDate: String,
    val fuelPrice: String,
    val stationId: String,
    val externalOrderId: String,
    val orderVolume: String,
    val orderUuid: String,
    val serviceName: String
)
