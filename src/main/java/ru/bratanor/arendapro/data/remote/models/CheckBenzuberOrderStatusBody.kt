/*
 * Asks for the current state of one fuel order, chosen by orderId, which Moshi sends as order_id
 * beside the renamed token and user fields.
 */
package ru.bratanor.arendapro.data.remote.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import ru.bratanor.arendapro.utils.getAppLanguage

/**
 * Request body: the state of one of the driver's fuel orders in the park.
 */
@JsonClass(generateAdapter = true)
data class CheckBenzuberOrderStatusBody(
    @Json(name = "auth_token") val token: String,
    @Json(name = "cabinet_id") val cabinetId: String,
    @Json(name = "user_id") val accessUserId: String,
    @Json(name = "order_id") val orderId: String,
    val app_id: String = "otk_arendapro",
    val version: String = "2.2.27",
    val store: String = "play_market",
    val lang: String = getAppLanguage(),
    val timestamp: Long
) {
    override fun toString() = "{\"auth_token\":\"$token\", \"cabinet_id\":\"$cabinetId\", \"user_id\":\"$accessUserId\", \"order_id\":\"$orderId\", \"app_id\":\"$app_id\", \"version\":\"$version\", \"store\":\"$store\", \"lang\":\"$lang\", \"timestamp\":$timestamp}"
}
