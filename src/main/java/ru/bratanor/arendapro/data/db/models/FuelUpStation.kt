/*
 * Stores a FuelUp station in Room with its columns flattened into one JSON string column and
 * rebuilds them when mapping to the domain. A single Moshi adapter for lists of
 * ColumnInfoBenzuber, created when the file is first loaded, serves both directions.
 */
package ru.bratanor.arendapro.data.db.models

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import ru.bratanor.arendapro.data.remote.models_fuels.ColumnInfoBenzuber
import ru.bratanor.arendapro.data.remote.models_fuels.FuelStation
import ru.bratanor.arendapro.domain.models.ColumnInfoDomain
import ru.bratanor.arendapro.domain.models.FuelInfoDomain
import ru.bratanor.arendapro.domain.models.StationInfoDomain

/**
 * The element type has to be given as a parameterized List type, because a bare List class would
 * lose it; the reflection-based factory supplies adapters for the column classes.
 */
private val columnsAdapter: JsonAdapter<List<ColumnInfoBenzuber>> = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
    .adapter(Types.newParameterizedType(List::class.java, ColumnInfoBenzuber::class.java))

/**
 * A FuelUp station kept on the device between updates of the stations list; columns holds the
 * JSON of its columns and their fuels (FuelUp sends the prices apart).
 */
@Entity(tableName = "fuelup_stations")
data class FuelUpStation(
    @PrimaryKey
    val id: String,
    val name: String,
    val address: String,
    val latitude: String,
    val longitude: String,
    val orderBefore: Boolean,
    val takeBefore: Boolean,
    val columns: String
) {
    // A null parse becomes an empty list; column number 3 becomes "3", and each fuel gets null as
    // its third value, so nothing stored here fills it.
    fun toStationDomain() = StationInfoDomain(
        id, name, address, latitude, longitude, orderBefore, takeBefore,
        columnsAdapter.fromJson(columns).orEmpty().map { column ->
            ColumnInfoDomain(
                column.columnId, column.columnNumber.toString(), column.columnLocked, column.postpay,
                column.products.map { FuelInfoDomain(it.productId, it.productName, null) }
            )
        }
    )
}

/**
 * Missing columns are stored as the empty array "[]", so toStationDomain always finds JSON to
 * parse.
 */
fun FuelStation.toFuelUpStation() =
    FuelUpStation(id, name, address, latitude, longitude, orderBefore, takeBefore, columnsAdapter.toJson(columns.orEmpty()))
