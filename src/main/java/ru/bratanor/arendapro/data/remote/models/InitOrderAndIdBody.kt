package ru.bratanor.arendapro.data.remote.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import ru.bratanor.arendapro.utils.getAppLanguage

/**
 * Request body: a new fuel order paid from the driver's fuel balance. orderType is "Money"
 * (orderVolume in rubles) or "Liters" (orderVolume in litres); amount is the litres and orderSum
 * the rubles as the app computed them; serviceName is the fuel's id.
 */
@JsonClass(generateAdapter = true)
data class InitOrderAndIdBody(
    @Json(name = "auth_token") val token: String,
    @Json(name = "cabinet_id") val cabinetId: String,
    @Json(name = "user_id") val accessUserId: String,
    val amount: String,
    val columnId: String,
    val columnNum: String,
    val orderSum: String,
    val orderType: String,
    val fuelPrice: String,
    val stationId: String,
    val orderVolume: String,
    val serviceName: String,
    val graphicLinkUrl: String,
    val geoLatitude: String,
    val geoLongitude: String,
    val stationName: String,
    val serviceFullName: String,
    val app_id: String = "otk_arendapro",
    val version: String = "2.2.27",
    val store: String = "play_market",
    val lang: String = getAppLanguage(),
    val timestamp: Long
) {
    override fun toString() = "{\"auth_token\":\"$token\", \"cabinet_id\":\"$cabinetId\", \"user_id\":\"$accessUserId\", \"amount\":\"$amount\", \"columnId\":\"$columnId\", \"columnNum\":\"$columnNum\", \"orderSum\":\"$orderSum\", \"orderType\":\"$orderType\", \"fuelPrice\":\"$fuelPrice\", \"stationId\":\"$stationId\", \"orderVolume\":\"$orderVolume\", \"serviceName\":\"$serviceName\", \"graphicLinkUrl\":\"$graphicLinkUrl\", \"geoLatitude\":\"$geoLatitude\", \"geoLongitude\":\"$geoLongitude\", \"stationName\":\"$stationName\", \"serviceFullName\":\"$serviceFullName\", \"app_id\":\"$app_id\", \"version\":\"$version\", \"store\":\"$store\", \"lang\":\"$lang\", \"timestamp\":$timestamp}"
}
