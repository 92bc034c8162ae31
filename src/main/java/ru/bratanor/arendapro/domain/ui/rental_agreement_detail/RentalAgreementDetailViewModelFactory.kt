/*
 * Builds the rental agreement detail view model for ViewModelProvider, passing it the repository
 * and navigation arguments given to this factory. Any other requested class is refused with an
 * exception.
 */
package ru.bratanor.arendapro.domain.ui.rental_agreement_detail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.bratanor.arendapro.data.repositories.UserRepository
import ru.bratanor.arendapro.domain.models.RentalAgreementDetailArgs

class RentalAgreementDetailViewModelFactory(
    private val repository: UserRepository,
    private val args: RentalAgreementDetailArgs
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts a supertype of the view model, such as ViewModel itself,
        // and still gets a rental agreement detail view model.
        if (modelClass.isAssignableFrom(RentalAgreementDetailViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return RentalAgreementDetailViewModel(repository, args) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
