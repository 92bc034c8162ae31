/*
 * Backs the add-payout-requisites form by passing its fields and chat requests to UserRepository
 * inside viewModelScope. It exposes the repository's response LiveData, so answers reach the
 * screen by observation rather than as return values. addRequisites and createChat set isLoading
 * to true, and only stopLoading sets it false again. The reset methods set a handled response back
 * to null in the repository, so an observer attached later sees null instead of the old answer.
 */
package ru.bratanor.arendapro.domain.ui.add_new_payout_requisites

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ru.bratanor.arendapro.data.remote.models.AddPayoutRequisitesResponse
import ru.bratanor.arendapro.data.remote.models.ChatCreateResponse
import ru.bratanor.arendapro.data.remote.models.ParkChatTitlesResponse
import ru.bratanor.arendapro.data.repositories.UserRepository
import ru.bratanor.arendapro.domain.models.AddNewPayoutRequisitesArgs

/**
 * The park's chat topics are loaded as the view model is made, for the chat menu of the form.
 */
class AddNewPayoutRequisitesViewModel(
    private val repository: UserRepository,
    args: AddNewPayoutRequisitesArgs
) : ViewModel() {

    val addNewPayoutRequisites: LiveData<AddPayoutRequisitesResponse?> = repository.addNewPayoutRequisitesResponse
    val parkChatTitles: LiveData<ParkChatTitlesResponse?> = repository.parkChatTitlesResponse
    val createChat: LiveData<ChatCreateResponse?> = repository.chatCreateResponse

    private val _isLoading = MutableLiveData<Boolean?>()
    fun isLoading(): LiveData<Boolean?> = _isLoading

    var newChatTitle: String = ""

    init {
        viewModelScope.launch { repository.getParkChatTitles(args.parkId) }
    }

    fun addRequisites(
        parkId: String, userId: String, type: String, requisiteTitle: String, cardNumber: String, qiwiNumber: String,
        bic: String, account: String, receiver: String, receiverInn: String
    ) {
        // Set before the request starts, so the loading state shows at once; only stopLoading
        // clears it.
        _isLoading.value = true
        viewModelScope.launch {
            repository.addPayoutRequisites(parkId, userId, type, requisiteTitle, cardNumber, qiwiNumber, bic, account, receiver, receiverInn)
        }
    }

    fun resetAddNewPayoutRequisites() {
        // Writes the repository's mutable LiveData directly with value, not postValue, so this
        // must be called on the main thread.
        repository._addNewPayoutRequisitesResponse.value = null
    }

    fun createChat(parkId: String, userId: String, title: String) {
        _isLoading.value = true
        viewModelScope.launch { repository.createChat(parkId, userId, title) }
    }

    fun resetCreateChat() {
        repository._chatCreateResponse.value = null
    }

    fun stopLoading() {
        _isLoading.value = false
    }
}
