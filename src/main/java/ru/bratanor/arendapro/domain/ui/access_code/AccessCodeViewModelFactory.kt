/*
 * Lets ViewModelProvider build an AccessCodeViewModel around the given UserRepository.
 */
package ru.bratanor.arendapro.domain.ui.access_code

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.bratanor.arendapro.data.repositories.UserRepository

class AccessCodeViewModelFactory(private val repository: UserRepository) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts a request for a supertype such as ViewModel itself; any
        // unrelated class throws.
        if (modelClass.isAssignableFrom(AccessCodeViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return AccessCodeViewModel(repository) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
