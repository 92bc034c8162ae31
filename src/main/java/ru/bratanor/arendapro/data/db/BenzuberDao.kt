/*
 * Room DAO over benzuber_stations whose calls do not suspend; Room rejects them on the main thread
 * by default, so callers run them elsewhere and can use stationsCount to decide whether the stored
 * list needs filling.
 */
package ru.bratanor.arendapro.data.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import ru.bratanor.arendapro.data.db.models.BenzuberStation

/**
 * The Benzuber stations kept on the device.
 */
@Dao
interface BenzuberDao {

    @Query("SELECT COUNT(*) FROM benzuber_stations")
    fun stationsCount(): Long

    @Query("SELECT * FROM benzuber_stations")
    fun getStations(): List<BenzuberStation>

    @Query("DELETE FROM benzuber_stations")
    fun deleteStations()

    @Insert
    fun insertStations(stations: List<BenzuberStation>)
}
