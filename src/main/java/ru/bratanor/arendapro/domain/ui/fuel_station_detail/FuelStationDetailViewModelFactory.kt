/*
 * Builds FuelStationDetailViewModel for a ViewModelProvider. It hands over the fuel and user
 * repositories and the chosen station's arguments, all fixed when the factory is constructed.
 */
package ru.bratanor.arendapro.domain.ui.fuel_station_detail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.bratanor.arendapro.data.repositories.FuelsRepository
import ru.bratanor.arendapro.data.repositories.UserRepository
import ru.bratanor.arendapro.domain.models.FuelStationDetailArgs

class FuelStationDetailViewModelFactory(
    private val repository: FuelsRepository,
    private val userRepository: UserRepository,
    private val args: FuelStationDetailArgs
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The check passes when FuelStationDetailViewModel can be assigned to the requested class,
        // so asking for it or a supertype works. Any other class falls through to the exception.
        if (modelClass.isAssignableFrom(FuelStationDetailViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return FuelStationDetailViewModel(repository, userRepository, args) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
