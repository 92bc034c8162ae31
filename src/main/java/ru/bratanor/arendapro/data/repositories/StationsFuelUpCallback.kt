package ru.bratanor.arendapro.data.repositories

import ru.bratanor.arendapro.data.db.models.toFuelUpStation
import ru.bratanor.arendapro.data.remote.models_fuels.FuelStation
import ru.bratanor.arendapro.domain.models.StationInfoDomain

/**
 * Keeps the stations on the device in place of the old ones and notes the time of the update.
 */
internal class StationsFuelUpCallback(repository: FuelsRepository) :
    FuelServiceCallback<List<FuelStation>, List<StationInfoDomain>>(repository, repository._stationsListDomain, { list ->
        val stations = list.map { it.toFuelUpStation() }
        /**
         * This runs on Room's query executor, so the domain list is returned before the stations
         * are written.
         */
        repository.database.queryExecutor.execute {
            // Deleting first means the stored list holds only this answer's stations. An empty
            // answer leaves none.
            repository.database.getFuelUpDao().deleteStations()
            repository.database.getFuelUpDao().insertStations(stations)
            // The time is stamped only after the insert has run in the same task.
            repository.sharedPreferences.edit().putLong(FuelsRepository.LAST_UPDATED_LIST_KEY, System.currentTimeMillis()).apply()
        }
        /**
         * This shares _stationsListDomain and LAST_UPDATED_LIST_KEY with StationsBzCallback, so
         * the last answer of either wins.
         */
        stations.map { it.toStationDomain() }
    })
