/*
 * Lets ViewModelProvider build a RequisitesListViewModel with the repository and arguments it
 * needs, since that class has no no-argument constructor.
 */
package ru.bratanor.arendapro.domain.ui.requisites_list

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.bratanor.arendapro.data.repositories.UserRepository
import ru.bratanor.arendapro.domain.models.RequisitesListArgs

class RequisitesListViewModelFactory(
    private val repository: UserRepository,
    private val args: RequisitesListArgs
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Passes for RequisitesListViewModel or any of its supertypes, such as ViewModel itself;
        // any other class throws IllegalArgumentException.
        if (modelClass.isAssignableFrom(RequisitesListViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return RequisitesListViewModel(repository, args) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
