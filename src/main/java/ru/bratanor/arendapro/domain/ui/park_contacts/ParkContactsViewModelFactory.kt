/*
 * Lets ViewModelProvider build ParkContactsViewModel around the given repository. A request for
 * that class or one of its supertypes succeeds, and any other class throws
 * IllegalArgumentException.
 */
package ru.bratanor.arendapro.domain.ui.park_contacts

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.bratanor.arendapro.data.repositories.UserRepository

class ParkContactsViewModelFactory(private val repository: UserRepository) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(ParkContactsViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return ParkContactsViewModel(repository) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
