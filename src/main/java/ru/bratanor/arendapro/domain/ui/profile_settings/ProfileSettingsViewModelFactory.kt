/*
 * Lets a ViewModelProvider build ProfileSettingsViewModel with the repository and screen arguments
 * it needs, since the default factory can only call a constructor that takes no arguments.
 */
package ru.bratanor.arendapro.domain.ui.profile_settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.bratanor.arendapro.data.repositories.UserRepository
import ru.bratanor.arendapro.domain.models.ProfileSettingsArgs

class ProfileSettingsViewModelFactory(
    private val repository: UserRepository,
    private val profileSettingsArgs: ProfileSettingsArgs
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom is also true for supertypes, so a request for ViewModel::class also
        // returns this model. Any unrelated class throws.
        if (modelClass.isAssignableFrom(ProfileSettingsViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return ProfileSettingsViewModel(repository, profileSettingsArgs) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
