/*
 * Hands ViewModelProvider an AutoRegistrationViewModel built from this factory's repository and
 * arguments. Any requested class that AutoRegistrationViewModel can't be assigned to gets an
 * IllegalArgumentException.
 */
package ru.bratanor.arendapro.domain.ui.auto_registration

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.bratanor.arendapro.data.repositories.UserRepository
import ru.bratanor.arendapro.domain.models.AutoRegistrationArgs

class AutoRegistrationViewModelFactory(
    private val repository: UserRepository,
    private val autoRegArgs: AutoRegistrationArgs
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The check passes for AutoRegistrationViewModel itself and for any of its supertypes,
        // such as ViewModel.
        if (modelClass.isAssignableFrom(AutoRegistrationViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return AutoRegistrationViewModel(repository, autoRegArgs) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
