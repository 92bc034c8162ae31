package ru.bratanor.arendapro.domain.models

/**
 * A station of the park's fuel service as the stations list shows it; columns are known here only
 * for FuelUp stations.
 */
data class StationInfoDomain(
    val id: String,
    val name: String,
    val address: String,
    val latitude: String,
    val longitude: String,
    val orderBefore: Boolean,
    val takeBefore: Boolean,
    val columns: List<ColumnInfoDomain> = emptyList()
)
