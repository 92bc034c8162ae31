/*
 * Lets the ViewModel provider build a ParksListViewModel with a UserRepository, which the default
 * factory cannot supply.
 */
package ru.bratanor.arendapro.domain.ui.parks_list

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.bratanor.arendapro.data.repositories.UserRepository

class ParksListViewModelFactory(private val repository: UserRepository) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // True for ParksListViewModel or a supertype such as ViewModel, so the cast below holds.
        if (modelClass.isAssignableFrom(ParksListViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return ParksListViewModel(repository) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
