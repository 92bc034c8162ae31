package ru.bratanor.arendapro.domain.ui.park_user_detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ru.bratanor.arendapro.data.remote.models.Banner
import ru.bratanor.arendapro.data.remote.models.ChatCreateResponse
import ru.bratanor.arendapro.data.remote.models.ParkChatTitlesResponse
import ru.bratanor.arendapro.data.remote.models.ParkUserDetailResponse
import ru.bratanor.arendapro.data.repositories.UserRepository

class ParkUserDetailViewModel(private val repository: UserRepository) : ViewModel() {

    /**
     * These are the same repository streams that other screens read. chatCreateResponse is shared
     * with the contacts and news screens, so the create-chat result needs resetting after use.
     */
    val parkUserDetail: LiveData<ParkUserDetailResponse?> = repository.parkUserDetailResponse
    val parkChatTitles: LiveData<ParkChatTitlesResponse?> = repository.parkChatTitlesResponse
    val createChat: LiveData<ChatCreateResponse?> = repository.chatCreateResponse

    private val _isLoading = MutableLiveData<Boolean?>()
    fun isLoading(): LiveData<Boolean?> = _isLoading

    // The title of the chat being created, and the feedback to post in it when it comes from the
    // rating dialog.
    var newChatTitle: String = ""
    var appFeedbackMessage: String = ""

    // The banners of the park's main screen shown in the pager.
    var banners: List<Banner> = emptyList()
        private set

    fun updateBanners(banners: List<Banner>) {
        this.banners = banners
    }

    /**
     * Loads the park's detail and the chat topics it offers.
     */
    fun getParkUserDetail(parkId: String, userId: String) {
        // One flag covers both requests. The titles are fetched only after getParkUserDetail
        // returns, in the same coroutine.
        _isLoading.value = true
        viewModelScope.launch {
            repository.getParkUserDetail(parkId, userId)
            repository.getParkChatTitles(parkId)
        }
    }

    fun resetParkUserDetail() {
        repository._parkUserDetailResponse.value = null
    }

    /**
     * Drops the results kept from an earlier view of the screen: the detail, the chat topics, the
     * created chat and the banners.
     */
    fun resetParkUserDetailFragment() {
        // Call when the screen opens afresh, so an earlier park's data and banners are not shown
        // first.
        repository._parkUserDetailResponse.value = null
        repository._parkChatTitlesResponse.value = null
        repository._chatCreateResponse.value = null
        banners = emptyList()
    }

    fun createChat(parkId: String, userId: String, title: String, uniqueId: String?) {
        // Kept before the request, so the chat can be named when it opens.
        newChatTitle = title
        _isLoading.value = true
        viewModelScope.launch {
            repository.createChat(parkId, userId, title, uniqueId)
        }
    }

    fun resetCreateChat() {
        repository._chatCreateResponse.value = null
    }

    /**
     * No loading flag is set and no result is returned. The message is sent in the background.
     */
    fun sendMessageToChat(parkId: String, userId: String, chatId: String, message: String) {
        viewModelScope.launch {
            repository.sendMessageToChat(parkId, userId, chatId, message)
        }
    }

    fun stopLoading() {
        _isLoading.value = false
    }
}
