/*
 * Builds TripDetailViewModel for ViewModelProvider with the repository and the screen's
 * TripDetailArgs, both of which its constructor needs.
 */
package ru.bratanor.arendapro.domain.ui.trip_detail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.bratanor.arendapro.data.repositories.UserRepository
import ru.bratanor.arendapro.domain.models.TripDetailArgs

class TripDetailViewModelFactory(
    private val repository: UserRepository,
    private val args: TripDetailArgs
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // True for TripDetailViewModel or any supertype of it; other classes throw
        // IllegalArgumentException.
        if (modelClass.isAssignableFrom(TripDetailViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return TripDetailViewModel(repository, args) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
