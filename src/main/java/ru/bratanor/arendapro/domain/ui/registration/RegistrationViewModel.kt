/*
 * Gives the registration screen the repository's brand media and registration responses and starts
 * the matching requests in viewModelScope. Each request sets the loading flag to true first, and
 * only stopLoading sets it back to false, so the screen must call stopLoading after it handles a
 * response.
 */
package ru.bratanor.arendapro.domain.ui.registration

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ru.bratanor.arendapro.data.remote.models.BrandMediaResponse
import ru.bratanor.arendapro.data.remote.models.RegistrationResponse
import ru.bratanor.arendapro.data.repositories.AuthRepository

class RegistrationViewModel(private val repository: AuthRepository) : ViewModel() {

    val brandMedia: LiveData<BrandMediaResponse?> = repository.brandMediaResponse
    val registration: LiveData<RegistrationResponse?> = repository.registrationResponse

    private val _isLoading = MutableLiveData<Boolean?>()
    /**
     * Exposed as a function rather than a property, so callers observe isLoading().
     */
    fun isLoading(): LiveData<Boolean?> = _isLoading

    fun getBrandMedia() {
        _isLoading.value = true
        viewModelScope.launch {
            repository.getBrandMedia()
        }
    }

    /**
     * All six values are nullable and are passed through unchanged; no check is made here.
     */
    fun register(firstName: String?, lastName: String?, middleName: String?, phone: String?,
                 promoCode: String?, isApprove: Boolean?) {
        _isLoading.value = true
        viewModelScope.launch {
            repository.register(firstName, lastName, middleName, phone, promoCode, isApprove)
        }
    }

    fun stopLoading() {
        _isLoading.value = false
    }

    /**
     * Delegates to the repository instead of setting a LiveData value directly.
     */
    fun resetRegistration() {
        repository.resetRegistration()
    }
}
