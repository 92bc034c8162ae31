/*
 * Lets ViewModelProvider build an AddNewPayoutRequisitesViewModel from a repository and the
 * screen's navigation arguments, which the view model needs as it is made.
 */
package ru.bratanor.arendapro.domain.ui.add_new_payout_requisites

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.bratanor.arendapro.data.repositories.UserRepository
import ru.bratanor.arendapro.domain.models.AddNewPayoutRequisitesArgs

class AddNewPayoutRequisitesViewModelFactory(
    private val repository: UserRepository,
    private val args: AddNewPayoutRequisitesArgs
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Any class that is neither AddNewPayoutRequisitesViewModel nor a supertype of it throws.
        if (modelClass.isAssignableFrom(AddNewPayoutRequisitesViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return AddNewPayoutRequisitesViewModel(repository, args) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
