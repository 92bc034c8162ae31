/*
 * Holds the park-contacts screen's state: three LiveData taken straight from the repository, a
 * loading flag, and the title of the chat being created. getParkContacts and createChat raise the
 * flag, but getParkChatTitles does not. Only the fragment's call to stopLoading lowers it again.
 */
package ru.bratanor.arendapro.domain.ui.park_contacts

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ru.bratanor.arendapro.data.remote.models.ChatCreateResponse
import ru.bratanor.arendapro.data.remote.models.ParkChatTitlesResponse
import ru.bratanor.arendapro.data.remote.models.ParkContactsResponse
import ru.bratanor.arendapro.data.repositories.UserRepository

class ParkContactsViewModel(private val repository: UserRepository) : ViewModel() {

    val parkContacts: LiveData<ParkContactsResponse?> = repository.parkContactsResponse
    val parkChatTitles: LiveData<ParkChatTitlesResponse?> = repository.parkChatTitlesResponse
    val createChat: LiveData<ChatCreateResponse?> = repository.chatCreateResponse

    // The title of the chat being created, read back when it opens.
    var newChatTitle: String = ""

    private val _isLoading = MutableLiveData<Boolean?>()
    val isLoading: LiveData<Boolean?> = _isLoading

    fun getParkContacts(parkId: String, userId: String) {
        _isLoading.value = true
        viewModelScope.launch {
            repository.getParkContacts(parkId, userId)
        }
    }

    fun stopLoading() {
        _isLoading.value = false
    }

    /**
     * Clears through the repository's own method, whereas resetCreateChat writes the repository's
     * mutable field directly.
     */
    fun resetParkContacts() {
        repository.resetParkContacts()
    }

    fun getParkChatTitles(parkId: String) {
        viewModelScope.launch {
            repository.getParkChatTitles(parkId)
        }
    }

    fun createChat(parkId: String, userId: String, title: String) {
        // Stored before the request so the title is ready when the fragment's success handler
        // navigates to the chat.
        newChatTitle = title
        _isLoading.value = true
        viewModelScope.launch {
            repository.createChat(parkId, userId, title)
        }
    }

    fun resetCreateChat() {
        repository._chatCreateResponse.value = null
    }
}
