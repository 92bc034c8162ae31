package ru.bratanor.arendapro.domain.models

/**
 * A fuel of a column; price (rubles a litre) is null until the station's prices are known.
 */
data class FuelInfoDomain(
    val id: String,
    val name: String,
    var price: String?
)
