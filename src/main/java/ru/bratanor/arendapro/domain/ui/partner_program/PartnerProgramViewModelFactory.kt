/*
 * Builds PartnerProgramViewModel with the repository and the screen's PartnerProgramArgs. The
 * default factory cannot do this, because the constructor needs both.
 */
package ru.bratanor.arendapro.domain.ui.partner_program

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.bratanor.arendapro.data.repositories.UserRepository
import ru.bratanor.arendapro.domain.models.PartnerProgramArgs

class PartnerProgramViewModelFactory(
    private val repository: UserRepository,
    private val partnerProgramArgs: PartnerProgramArgs
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Passes for PartnerProgramViewModel or any supertype such as ViewModel, so the cast
        // holds; any other class throws.
        if (modelClass.isAssignableFrom(PartnerProgramViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return PartnerProgramViewModel(repository, partnerProgramArgs) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
