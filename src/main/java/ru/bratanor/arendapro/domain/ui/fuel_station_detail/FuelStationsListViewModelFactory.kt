/*
 * Lets a ViewModelProvider build FuelStationsListViewModel with its repository and list arguments,
 * which a no-argument factory could not supply.
 */
package ru.bratanor.arendapro.domain.ui.fuel_station_detail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.bratanor.arendapro.data.repositories.FuelsRepository
import ru.bratanor.arendapro.domain.models.FuelStationsListArgs

class FuelStationsListViewModelFactory(
    private val repository: FuelsRepository,
    private val args: FuelStationsListArgs
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Any requested class that FuelStationsListViewModel cannot be assigned to ends in
        // IllegalArgumentException.
        if (modelClass.isAssignableFrom(FuelStationsListViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return FuelStationsListViewModel(repository, args) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
