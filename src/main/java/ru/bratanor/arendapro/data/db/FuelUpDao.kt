/*
 * Room DAO over fuelup_stations in the same shape as BenzuberDao; insertStations uses the default
 * abort strategy, so when a list is reloaded the old rows have to be deleted before the same ids
 * go in again.
 */
package ru.bratanor.arendapro.data.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import ru.bratanor.arendapro.data.db.models.FuelUpStation

/**
 * The FuelUp stations kept on the device.
 */
@Dao
interface FuelUpDao {

    @Query("SELECT COUNT(*) FROM fuelup_stations")
    fun stationsCount(): Long

    @Query("SELECT * FROM fuelup_stations")
    fun getStations(): List<FuelUpStation>

    @Query("DELETE FROM fuelup_stations")
    fun deleteStations()

    @Insert
    fun insertStations(stations: List<FuelUpStation>)
}
