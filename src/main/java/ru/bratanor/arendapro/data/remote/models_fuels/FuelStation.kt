package ru.bratanor.arendapro.data.remote.models_fuels

import com.squareup.moshi.JsonClass

/**
 * A station of a fuel service. orderBefore: the order is paid before fuelling; takeBefore: the
 * pistol may be taken before the order. Only FuelUp lists the columns with its stations.
 */
@JsonClass(generateAdapter = true)
data class FuelStation(
    val id: String,
    val name: String,
    val address: String,
    val latitude: String,
    val longitude: String,
    val orderBefore: Boolean,
    val takeBefore: Boolean,
    val columns: List<ColumnInfoBenzuber>? = null
)
