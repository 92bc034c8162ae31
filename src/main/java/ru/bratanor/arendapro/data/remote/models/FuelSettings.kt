package ru.bratanor.arendapro.data.remote.models

import com.squareup.moshi.JsonClass

/**
 * apikey and service are needed to open the fuel stations; balance is the fuel balance as a string.
 */
@JsonClass(generateAdapter = true)
data class FuelSettings(
    val available: Boolean,
    val balance: String? = null,
    val apikey: String? = null,
    val service: String? = null
)
