/*
 * Wraps a lambda so a tap on a fuel row can pass the fuel together with its adapter position.
 */
package ru.bratanor.arendapro.domain.adapters

import ru.bratanor.arendapro.domain.models.FuelInfoDomain

class ColumnFuelClickListener(val clickListener: (fuel: FuelInfoDomain, position: Int) -> Unit) {
    fun onClick(fuel: FuelInfoDomain, position: Int) = clickListener(fuel, position)
}
