/*
 * Exposes the repository's profile, photo, save, chat-title and chat-creation responses to the
 * profile settings screen, and starts each request in viewModelScope so that unfinished requests
 * are cancelled when the model is cleared. Each request method sets isLoading to true before it
 * launches, and only stopLoading sets it back to false, so the screen must call stopLoading once
 * it has handled a response. Each reset method sets one of the repository's stored responses back
 * to null.
 */
package ru.bratanor.arendapro.domain.ui.profile_settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ru.bratanor.arendapro.data.remote.models.ChatCreateResponse
import ru.bratanor.arendapro.data.remote.models.ParkChatTitlesResponse
import ru.bratanor.arendapro.data.remote.models.ProfileSettingsPhotosResponse
import ru.bratanor.arendapro.data.remote.models.ProfileSettingsResponse
import ru.bratanor.arendapro.data.remote.models.SaveProfileSettingsPhotoResponse
import ru.bratanor.arendapro.data.remote.models.SaveProfileSettingsResponse
import ru.bratanor.arendapro.data.repositories.UserRepository
import ru.bratanor.arendapro.domain.models.ProfileSettingsArgs

/**
 * Loads the profile and the park's chat topics when created; the screen asks for the profile again
 * on refresh and after a save, and the photos tab asks for the photos.
 */
class ProfileSettingsViewModel(
    private val repository: UserRepository,
    private val args: ProfileSettingsArgs
) : ViewModel() {

    /**
     * These six fields come straight from the repository, so each one shows the repository's
     * current value, including a value set before this model was created.
     */
    val profileSettings: LiveData<ProfileSettingsResponse?> = repository.profileSettingsResponse
    val saveProfileSettings: LiveData<SaveProfileSettingsResponse?> = repository.saveProfileSettingsResponse
    val profileSettingsPhotos: LiveData<ProfileSettingsPhotosResponse?> = repository.profileSettingsPhotosResponse
    val saveProfileSettingsPhoto: LiveData<SaveProfileSettingsPhotoResponse?> = repository.saveProfileSettingsPhotoResponse
    val parkChatTitles: LiveData<ParkChatTitlesResponse?> = repository.parkChatTitlesResponse
    val createChat: LiveData<ChatCreateResponse?> = repository.chatCreateResponse

    /**
     * Nullable and unset until the first request. It becomes true at once, because init calls
     * getProfileSettings.
     */
    private val _isLoading = MutableLiveData<Boolean?>()
    val isLoading: LiveData<Boolean?> = _isLoading

    // The title of the chat being created, read back when it opens.
    var newChatTitle: String = ""

    init {
        // Only the profile and photo responses are cleared here. The save, photo-save, chat-title
        // and chat-creation responses keep whatever the repository already held.
        repository._profileSettingsResponse.value = null
        repository._profileSettingsPhotosResponse.value = null
        // This call turns isLoading on. The chat-title request below is launched without touching
        // isLoading.
        getProfileSettings(args.parkId, args.userId)
        viewModelScope.launch {
            repository.getParkChatTitles(args.parkId)
        }
    }

    /**
     * Takes the ids as parameters rather than from args, so a refresh can pass any park and user.
     * Init passes the ids from args.
     */
    fun getProfileSettings(parkId: String, userId: String) {
        _isLoading.value = true
        viewModelScope.launch {
            repository.getProfileSettings(parkId, userId)
        }
    }

    fun resetProfileSettings() {
        repository._profileSettingsResponse.value = null
    }

    /**
     * The fourteen strings are sent in this same order after args.parkId and args.userId, so the
     * parameter order of the repository call must match this list.
     */
    fun saveSettings(
        lastName: String,
        firstName: String,
        middleName: String,
        gender: String,
        phone: String,
        email: String,
        birthday: String,
        passport: String,
        passportIssue: String,
        passportIssuedBy: String,
        passportDepartmentCode: String,
        driverLicense: String,
        driverLicenseIssue: String,
        address: String
    ) {
        _isLoading.value = true
        viewModelScope.launch {
            repository.saveProfileSettings(
                args.parkId, args.userId, lastName, firstName, middleName, gender, phone, email, birthday,
                passport, passportIssue, passportIssuedBy, passportDepartmentCode, driverLicense,
                driverLicenseIssue, address
            )
        }
    }

    fun resetSaveProfileSettings() {
        repository._saveProfileSettingsResponse.value = null
    }

    fun getProfileSettingsPhotos(parkId: String, userId: String) {
        _isLoading.value = true
        viewModelScope.launch {
            repository.getProfileSettingsPhotos(parkId, userId)
        }
    }

    fun resetProfileSettingsPhotos() {
        repository._profileSettingsPhotosResponse.value = null
    }

    /**
     * Unlike saveSettings, the park and user ids come from the caller rather than from args.
     */
    fun saveProfileSettingsPhoto(parkId: String, userId: String, photoType: String, photo: String) {
        _isLoading.value = true
        viewModelScope.launch {
            repository.saveProfileSettingsPhoto(parkId, userId, photoType, photo)
        }
    }

    fun resetSaveProfileSettingsPhoto() {
        repository._saveProfileSettingsPhotoResponse.value = null
    }

    /**
     * chatTitleId is passed through as given. newChatTitle is left at whatever the caller set.
     */
    fun createChat(parkId: String, userId: String, chatTitleId: String) {
        _isLoading.value = true
        viewModelScope.launch {
            repository.createChat(parkId, userId, chatTitleId)
        }
    }

    fun resetCreateChat() {
        repository._chatCreateResponse.value = null
    }

    /**
     * The only place that sets isLoading to false; every request method leaves it true until this
     * is called.
     */
    fun stopLoading() {
        _isLoading.value = false
    }
}
