/*
 * Sends a phone authentication code request through AuthRepository and keeps a loading flag for
 * the screen. The result arrives on the repository's sendAuthCodeResponse LiveData, which this
 * class only passes on. authPhoneNumber sets the loading flag, and it is cleared only when the
 * screen calls stopLoading.
 */
package ru.bratanor.arendapro.domain.ui.input_phone_number

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ru.bratanor.arendapro.data.remote.models.SendAuthCodeResponse
import ru.bratanor.arendapro.data.repositories.AuthRepository

class InputPhoneNumberViewModel(private val repository: AuthRepository) : ViewModel() {

    val sendAuthCallResult: LiveData<SendAuthCodeResponse?> = repository.sendAuthCodeResponse

    private val _isLoading = MutableLiveData<Boolean?>()
    fun isLoading(): LiveData<Boolean?> = _isLoading

    fun authPhoneNumber(phone: String, isCall: Boolean) {
        // The flag is set on the calling thread before the coroutine starts, so observers see
        // loading at once, even before the request is sent.
        _isLoading.value = true
        viewModelScope.launch {
            repository.sendAuthCode(phone, isCall)
        }
    }

    fun stopLoading() {
        _isLoading.value = false
    }

    fun resetSendAuthCall() {
        repository.resetSendAuthCode()
    }

    /**
     * The registration screen's brand media is kept in AuthRepository.
     */
    fun resetRegistrationBrandMedia() {
        repository.resetBrandMedia()
    }
}
