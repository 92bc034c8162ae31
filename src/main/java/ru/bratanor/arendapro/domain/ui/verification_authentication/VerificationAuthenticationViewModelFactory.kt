/*
 * Lets ViewModelProvider build VerificationAuthenticationViewModel with the AuthRepository it is
 * given; any other requested class throws IllegalArgumentException.
 */
package ru.bratanor.arendapro.domain.ui.verification_authentication

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.bratanor.arendapro.data.repositories.AuthRepository

class VerificationAuthenticationViewModelFactory(private val repository: AuthRepository) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Also passes when a supertype such as ViewModel is requested, since that type is
        // assignable from this one.
        if (modelClass.isAssignableFrom(VerificationAuthenticationViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return VerificationAuthenticationViewModel(repository) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
