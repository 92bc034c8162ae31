/*
 * A station column with its lock flag, postpay flag and fuels.
 */
package ru.bratanor.arendapro.domain.models

data class ColumnInfoDomain(
    val columnId: String,
    val columnNumber: String,
    val columnLocked: Boolean,
    val postpay: Boolean,
    val fuels: List<FuelInfoDomain>
)
