/*
 * Starts loading stations as soon as it is created and lets the screen reload on demand. It
 * exposes the repository's shared stationsListDomain LiveData instead of holding a list of its
 * own.
 */
package ru.bratanor.arendapro.domain.ui.fuel_station_detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ru.bratanor.arendapro.data.remote.models_fuels.NetworkResponse
import ru.bratanor.arendapro.data.repositories.FuelsRepository
import ru.bratanor.arendapro.domain.models.FuelStationsListArgs
import ru.bratanor.arendapro.domain.models.StationInfoDomain

/**
 * Loads the stations of the park's fuel service ("fuelup" or else Benzuber) when created.
 */
class FuelStationsListViewModel(
    private val repository: FuelsRepository,
    private val args: FuelStationsListArgs
) : ViewModel() {

    val stationsList: LiveData<NetworkResponse<List<StationInfoDomain>>> = repository.stationsListDomain

    init {
        // The reset comes before the first load, so it cannot wipe out that load's result.
        repository.resetStationsList()
        getStations(forceUpdate = false)
    }

    fun getStations(forceUpdate: Boolean) {
        viewModelScope.launch {
            // Only the exact string "fuelup" chooses getStationsFuelUp. Any other service value,
            // including another letter case, goes to getStationsBz.
            if (args.service == "fuelup") repository.getStationsFuelUp(args.apikey, forceUpdate)
            else repository.getStationsBz(args.apikey, forceUpdate)
        }
    }
}
