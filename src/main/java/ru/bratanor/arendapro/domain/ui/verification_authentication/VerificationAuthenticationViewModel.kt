/*
 * Runs the code check of the verification screen. checkCode marks loading and starts the
 * repository's verification in viewModelScope, and the result comes back through the repository's
 * LiveData, exposed as verifyAuthCode. Loading stays true until the screen calls stopLoading.
 */
package ru.bratanor.arendapro.domain.ui.verification_authentication

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ru.bratanor.arendapro.data.remote.models.VerifyAuthCodeResponse
import ru.bratanor.arendapro.data.repositories.AuthRepository
import ru.bratanor.arendapro.domain.models.RegistrationBundle

class VerificationAuthenticationViewModel(private val repository: AuthRepository) : ViewModel() {

    val verifyAuthCode: LiveData<VerifyAuthCodeResponse?> = repository.verifyAuthCodeResponse

    private val _isLoading = MutableLiveData<Boolean?>()
    fun isLoading(): LiveData<Boolean?> = _isLoading

    fun checkCode(phone: String, code: String, registrationBundle: RegistrationBundle?) {
        // Set on the calling thread before the launch, since setting value is allowed only on the
        // main thread.
        _isLoading.value = true
        viewModelScope.launch {
            repository.verifyAuthCode(phone, code, registrationBundle)
        }
    }

    fun stopLoading() {
        _isLoading.value = false
    }

    fun resetVerifyAuthCode() {
        repository.resetVerifyAuthCode()
    }
}
