/*
 * Builds PhotocontrolPassingViewModel with the repository and the screen's arguments, which the
 * view model's init block uses to start loading.
 */
package ru.bratanor.arendapro.domain.ui.photocontrol_passing

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.bratanor.arendapro.data.repositories.UserRepository
import ru.bratanor.arendapro.domain.models.PhotocontrolPassingArgs

class PhotocontrolPassingViewModelFactory(
    private val repository: UserRepository,
    private val photocontrolPassingArgs: PhotocontrolPassingArgs
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Matches this class or its supertypes, so the new instance is a T; any other requested
        // class throws IllegalArgumentException.
        if (modelClass.isAssignableFrom(PhotocontrolPassingViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return PhotocontrolPassingViewModel(repository, photocontrolPassingArgs) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
