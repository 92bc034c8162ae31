/*
 * Maps a Benzuber station between its network, database and domain forms, copying the fields one
 * for one and in the same order.
 */
package ru.bratanor.arendapro.data.db.models

import androidx.room.Entity
import androidx.room.PrimaryKey
import ru.bratanor.arendapro.data.remote.models_fuels.FuelStation
import ru.bratanor.arendapro.domain.models.StationInfoDomain

/**
 * A Benzuber station kept on the device between updates of the stations list.
 */
@Entity(tableName = "benzuber_stations")
data class BenzuberStation(
    @PrimaryKey
    val id: String,
    val name: String,
    val address: String,
    val latitude: String,
    val longitude: String,
    val orderBefore: Boolean,
    val takeBefore: Boolean
) {
    /**
     * Passes no column list to StationInfoDomain, unlike FuelUpStation; the arguments are
     * positional, so they must follow the constructor's order.
     */
    fun toStationDomain() = StationInfoDomain(id, name, address, latitude, longitude, orderBefore, takeBefore)
}

/**
 * Keeps no columns from the network station; Benzuber's structure comes per station from
 * fetchAzsStructureBenzuber.
 */
fun FuelStation.toBenzuberStation() = BenzuberStation(id, name, address, latitude, longitude, orderBefore, takeBefore)
