/*
 * Gives a ViewModelProvider an InputPhoneNumberViewModel built on the given AuthRepository. Any
 * other requested class fails with IllegalArgumentException.
 */
package ru.bratanor.arendapro.domain.ui.input_phone_number

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.bratanor.arendapro.data.repositories.AuthRepository

class InputPhoneNumberViewModelFactory(private val repository: AuthRepository) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // A supertype of the view model, such as ViewModel itself, also passes this check.
        if (modelClass.isAssignableFrom(InputPhoneNumberViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return InputPhoneNumberViewModel(repository) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
