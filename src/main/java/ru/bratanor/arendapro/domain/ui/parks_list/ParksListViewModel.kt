/*
 * Backs the parks list screen. Each request method sets isLoading to true and starts a repository
 * call in viewModelScope, and the reply comes back through the repository's LiveData, which this
 * class re-exposes. Other view models use the same repository and can read those values, so the
 * reset methods set them to null to mark a reply as handled. Only stopLoading sets isLoading back
 * to false, so the screen must call it once it has handled a reply.
 */
package ru.bratanor.arendapro.domain.ui.parks_list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ru.bratanor.arendapro.data.remote.models.ChatCreateResponse
import ru.bratanor.arendapro.data.remote.models.CheckPasswordResponse
import ru.bratanor.arendapro.data.remote.models.KillVerificationAuthResponse
import ru.bratanor.arendapro.data.remote.models.ParkUserDetailResponse
import ru.bratanor.arendapro.data.remote.models.ParksListItem
import ru.bratanor.arendapro.data.remote.models.ParksListResponse
import ru.bratanor.arendapro.data.repositories.UserRepository

class ParksListViewModel(private val repository: UserRepository) : ViewModel() {

    val parksList: LiveData<ParksListResponse?> = repository.parksListResponse
    val parkUserDetail: LiveData<ParkUserDetailResponse?> = repository.parkUserDetailResponse
    val checkPassword: LiveData<CheckPasswordResponse?> = repository.checkPasswordResponse
    val killVerificationAuth: LiveData<KillVerificationAuthResponse?> = repository.killVerificationAuthResponse
    val createChat: LiveData<ChatCreateResponse?> = repository.chatCreateResponse

    private val _isLoading = MutableLiveData<Boolean?>()
    val isLoading: LiveData<Boolean?> = _isLoading

    // The park whose detail, password check or chat is awaited.
    var selectedItem: ParksListItem? = null

    // From the menu of the selected park's detail: offered when its password check fails.
    var hasChatMenu: Boolean = false
    var hasParkContacts: Boolean = false

    var showAutoRegistration: Boolean = false

    fun getParksList() {
        // Set on the calling thread before the launch, because LiveData.value may only be set on
        // the main thread; the coroutine may finish much later.
        _isLoading.value = true
        // The coroutine is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            repository.getParksList()
        }
    }

    fun getParkUserDetail(cabinetId: String, userId: String, readyAutoRegForm: Boolean = false) {
        _isLoading.value = true
        viewModelScope.launch {
            repository.getParkUserDetail(cabinetId, userId, readyAutoRegForm)
        }
    }

    fun checkPassword(cabinetId: String, userId: String, password: String) {
        _isLoading.value = true
        viewModelScope.launch {
            repository.checkPassword(cabinetId, userId, password)
        }
    }

    fun killAuth(pushToken: String) {
        _isLoading.value = true
        viewModelScope.launch {
            repository.killAuth(pushToken)
        }
    }

    /**
     * Sends no uniqueId, unlike PartnerProgramViewModel.createChat. The reply arrives in the
     * repository's chatCreateResponse, which the partner programme screen also exposes.
     */
    fun createChat(parkId: String, userId: String, title: String) {
        _isLoading.value = true
        viewModelScope.launch {
            repository.createChat(parkId, userId, title)
        }
    }

    fun stopLoading() {
        _isLoading.value = false
    }

    fun resetParksListFragment() {
        repository.resetParksList()
    }

    /**
     * The park detail LiveData is shared with the park screen: cleared so that a detail left there
     * is not taken here for a park just tapped.
     */
    fun resetParksListParkDetail() {
        repository._parkUserDetailResponse.value = null
    }

    fun resetParkUserDetail() {
        repository._parkUserDetailResponse.value = null
    }

    fun resetParkChatTitles() {
        repository._parkChatTitlesResponse.value = null
    }

    /**
     * PartnerProgramViewModel resets the same repository field, so a create-chat reply set by one
     * screen is cleared before the other can read it as its own.
     */
    fun resetCreateChat() {
        repository._chatCreateResponse.value = null
    }

    fun resetCheckPassword() {
        repository.resetCheckPassword()
    }

    fun resetKillAuth() {
        repository.resetKillAuth()
    }
}
