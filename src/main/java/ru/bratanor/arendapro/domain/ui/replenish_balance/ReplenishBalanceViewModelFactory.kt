/*
 * Builds the balance replenishment view model for ViewModelProvider, passing it the repository and
 * screen arguments given to this factory. Any other requested class is refused with an exception.
 */
package ru.bratanor.arendapro.domain.ui.replenish_balance

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.bratanor.arendapro.data.repositories.UserRepository
import ru.bratanor.arendapro.domain.models.ReplenishBalanceArgs

class ReplenishBalanceViewModelFactory(
    private val repository: UserRepository,
    private val replenishBalanceArgs: ReplenishBalanceArgs
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts a supertype such as ViewModel itself, which still receives
        // this view model.
        if (modelClass.isAssignableFrom(ReplenishBalanceViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return ReplenishBalanceViewModel(repository, replenishBalanceArgs) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
