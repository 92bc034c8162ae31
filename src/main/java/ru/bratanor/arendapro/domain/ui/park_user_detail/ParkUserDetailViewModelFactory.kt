package ru.bratanor.arendapro.domain.ui.park_user_detail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.bratanor.arendapro.data.repositories.UserRepository
import ru.bratanor.arendapro.domain.models.ParkUserDetailArgs

/**
 * The screen passes its park too; the view model is given the park with each request.
 */
class ParkUserDetailViewModelFactory(
    private val repository: UserRepository,
    args: ParkUserDetailArgs
) : ViewModelProvider.Factory {
    /**
     * Builds only ParkUserDetailViewModel or a supertype of it. Any other class throws
     * IllegalArgumentException, and the view model itself is given only the repository.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(ParkUserDetailViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return ParkUserDetailViewModel(repository) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
