/*
 * Builds the payout request view model for ViewModelProvider from the repository and arguments
 * given to this factory. Any other requested class is refused with an exception.
 */
package ru.bratanor.arendapro.domain.ui.request_payout

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.bratanor.arendapro.data.repositories.UserRepository
import ru.bratanor.arendapro.domain.models.RequestPayoutArgs

class RequestPayoutViewModelFactory(
    private val repository: UserRepository,
    private val args: RequestPayoutArgs
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts a supertype such as ViewModel itself.
        if (modelClass.isAssignableFrom(RequestPayoutViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return RequestPayoutViewModel(repository, args) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
