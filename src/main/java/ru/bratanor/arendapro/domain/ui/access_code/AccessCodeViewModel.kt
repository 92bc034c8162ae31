/*
 * Starts the repository's kill-auth request in viewModelScope and exposes the answer as the
 * repository's LiveData. The result therefore reaches the screen by observing
 * killVerificationAuth, not as a return value.
 */
package ru.bratanor.arendapro.domain.ui.access_code

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ru.bratanor.arendapro.data.remote.models.KillVerificationAuthResponse
import ru.bratanor.arendapro.data.repositories.UserRepository

class AccessCodeViewModel(private val repository: UserRepository) : ViewModel() {

    val killVerificationAuth: LiveData<KillVerificationAuthResponse?> = repository.killVerificationAuthResponse

    fun killAuth(pushToken: String) {
        viewModelScope.launch {
            repository.killAuth(pushToken)
        }
    }

    fun resetKillAuth() {
        repository.resetKillAuth()
    }
}
