package ru.bratanor.arendapro.data.remote.models_fuels

import com.squareup.moshi.JsonClass

/**
 * A column of a station and the fuels it gives; productPrice is null where the service sends the
 * prices apart.
 */
@JsonClass(generateAdapter = true)
data class ColumnInfoBenzuber(
    val columnId: String,
    val columnNumber: Int,
    val columnLocked: Boolean,
    val postpay: Boolean,
    val products: List<ProductBenzuber>
)

/**
 * One fuel of a column. When the prices come separately, productId matches FuelPriceFuelUp.id.
 */
@JsonClass(generateAdapter = true)
data class ProductBenzuber(
    val productId: String,
    val productName: String,
    val productPrice: Double? = null
)
