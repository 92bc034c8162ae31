/*
 * Creates PayoutSettingsViewModel with its repository and screen arguments, which the default
 * factory cannot supply because it needs a no-argument constructor.
 */
package ru.bratanor.arendapro.domain.ui.payout_settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.bratanor.arendapro.data.repositories.UserRepository
import ru.bratanor.arendapro.domain.models.PayoutSettingsArgs

class PayoutSettingsViewModelFactory(
    private val repository: UserRepository,
    private val args: PayoutSettingsArgs
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // A request for this class or one of its supertypes gets a new instance, which makes the
        // cast to T hold; any other class is refused.
        if (modelClass.isAssignableFrom(PayoutSettingsViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return PayoutSettingsViewModel(repository, args) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
