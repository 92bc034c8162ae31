/*
 * Wraps a column-click lambda so each row can report its column and position.
 */
package ru.bratanor.arendapro.domain.adapters

import ru.bratanor.arendapro.domain.models.ColumnInfoDomain

class StationColumnItemListener(val clickListener: (column: ColumnInfoDomain, position: Int) -> Unit) {
    fun onClick(column: ColumnInfoDomain, position: Int) = clickListener(column, position)
}
