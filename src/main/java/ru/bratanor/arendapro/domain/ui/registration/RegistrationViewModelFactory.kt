/*
 * Lets a ViewModelProvider build RegistrationViewModel with its AuthRepository, which the default
 * factory cannot supply.
 */
package ru.bratanor.arendapro.domain.ui.registration

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.bratanor.arendapro.data.repositories.AuthRepository

class RegistrationViewModelFactory(private val repository: AuthRepository) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // True for RegistrationViewModel and its supertypes, so asking for ViewModel::class also
        // yields this model. Any unrelated class throws.
        if (modelClass.isAssignableFrom(RegistrationViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return RegistrationViewModel(repository) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
