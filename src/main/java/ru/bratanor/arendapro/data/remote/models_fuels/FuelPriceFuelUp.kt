package ru.bratanor.arendapro.data.remote.models_fuels

import com.squareup.moshi.JsonClass

/**
 * The price of one fuel at a station; id is the fuel's productId.
 */
@JsonClass(generateAdapter = true)
data class FuelPriceFuelUp(
    val id: String,
    val price: String?
)

/**
 * The first price with the given id, or null when none matches.
 */
fun List<FuelPriceFuelUp>.findFuelById(id: String): FuelPriceFuelUp? = find { it.id == id }
