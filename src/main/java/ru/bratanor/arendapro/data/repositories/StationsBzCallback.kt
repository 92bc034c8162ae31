package ru.bratanor.arendapro.data.repositories

import ru.bratanor.arendapro.data.db.models.toBenzuberStation
import ru.bratanor.arendapro.data.remote.models_fuels.FuelStation
import ru.bratanor.arendapro.domain.models.StationInfoDomain

/**
 * Keeps the stations on the device in place of the old ones and notes the time of the update.
 */
internal class StationsBzCallback(repository: FuelsRepository) :
    FuelServiceCallback<List<FuelStation>, List<StationInfoDomain>>(repository, repository._stationsListDomain, { list ->
        val stations = list.map { it.toBenzuberStation() }
        /**
         * This runs on Room's query executor, so convert returns the domain list at once, before
         * the stations are stored.
         */
        repository.database.queryExecutor.execute {
            // Deleting first means the stored list holds only this answer's stations. An empty
            // answer leaves none.
            repository.database.getBenzuberDao().deleteStations()
            repository.database.getBenzuberDao().insertStations(stations)
            // The time is stamped after the insert in the same task. If the insert throws, the old
            // time stays.
            repository.sharedPreferences.edit().putLong(FuelsRepository.LAST_UPDATED_LIST_KEY, System.currentTimeMillis()).apply()
        }
        /**
         * Both station callbacks post to the same _stationsListDomain and stamp the same
         * LAST_UPDATED_LIST_KEY.
         */
        stations.map { it.toStationDomain() }
    })
