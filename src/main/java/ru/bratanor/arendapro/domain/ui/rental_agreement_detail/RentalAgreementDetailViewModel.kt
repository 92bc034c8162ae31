/*
 * Gives the rental agreement detail screen the repository's documents, detail, signing,
 * code-check, chat-title and chat-creation responses, and starts each request in viewModelScope.
 * signDocuments and checkSignCode send separate requests, both using the park and user from args;
 * the second also sends a contract id and a code. Each request sets isLoading to true, and only
 * stopLoading sets it back, so the screen must call stopLoading when it handles a response. Each
 * reset method sets one stored repository response to null.
 */
package ru.bratanor.arendapro.domain.ui.rental_agreement_detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ru.bratanor.arendapro.data.remote.models.ChatCreateResponse
import ru.bratanor.arendapro.data.remote.models.ParkChatTitlesResponse
import ru.bratanor.arendapro.data.remote.models.RentalAgreementCheckCodeResponse
import ru.bratanor.arendapro.data.remote.models.RentalAgreementDetailResponse
import ru.bratanor.arendapro.data.remote.models.RentalAgreementDocumentsResponse
import ru.bratanor.arendapro.data.remote.models.RentalAgreementSignDocumentsResponse
import ru.bratanor.arendapro.data.repositories.UserRepository
import ru.bratanor.arendapro.domain.models.RentalAgreementDetailArgs

/**
 * Loads, when created, the documents to sign of a contract in status 5 or else the contract, and
 * the park's chat topics.
 */
class RentalAgreementDetailViewModel(
    private val repository: UserRepository,
    private val args: RentalAgreementDetailArgs
) : ViewModel() {

    val rentalAgreementDocuments: LiveData<RentalAgreementDocumentsResponse?> = repository.rentalAgreementDetailDocumentsResponse
    val rentalAgreementDetail: LiveData<RentalAgreementDetailResponse?> = repository.rentalAgreementDetailResponse
    val signDocument: LiveData<RentalAgreementSignDocumentsResponse?> = repository.rentalAgreementSignDocumentsResponse
    val checkCode: LiveData<RentalAgreementCheckCodeResponse?> = repository.rentalAgreementCheckCodeResponse
    val parkChatTitles: LiveData<ParkChatTitlesResponse?> = repository.parkChatTitlesResponse
    val createChat: LiveData<ChatCreateResponse?> = repository.chatCreateResponse

    private val _isLoading = MutableLiveData<Boolean?>()
    val isLoading: LiveData<Boolean?> = _isLoading

    /**
     * Starts at SignProcess.DOCUMENTS for every new model and is changed only from outside this
     * class.
     */
    var signProcess = SignProcess.DOCUMENTS

    // The title of the chat being created, read back when it opens.
    var newChatTitle: String = ""

    init {
        // Both results are cleared before either request, so the one not requested below shows
        // null rather than a result the repository still held.
        resetRentalAgreementDocuments()
        resetRentalAgreementDetail()
        // When statusId is 5 the documents are loaded instead of the detail. The flag is set by
        // hand here because this request has no method of its own that sets it, unlike the detail
        // path.
        if (args.statusId == 5) {
            _isLoading.value = true
            viewModelScope.launch {
                repository.getRentalAgreementDocuments(args.parkId, args.userId)
            }
        } else {
            // Any other statusId, for example 3, loads the detail for args.contractId through the
            // method that also sets isLoading.
            getRentalAgreementDetail(args.parkId, args.userId, args.contractId)
        }
        // Launched in every case, and without setting isLoading.
        viewModelScope.launch {
            repository.getParkChatTitles(args.parkId)
        }
    }

    fun getRentalAgreementDetail(parkId: String, userId: String, contractId: String) {
        _isLoading.value = true
        viewModelScope.launch {
            repository.getRentalAgreementDetail(parkId, userId, contractId)
        }
    }

    fun resetRentalAgreementDetail() {
        repository._rentalAgreementDetailResponse.value = null
    }

    fun resetRentalAgreementDocuments() {
        repository._rentalAgreementDetailDocumentsResponse.value = null
    }

    fun signDocuments() {
        _isLoading.value = true
        viewModelScope.launch {
            repository.signRentalAgreementDocuments(args.parkId, args.userId)
        }
    }

    fun resetSignDocument() {
        repository._rentalAgreementSignDocumentsResponse.value = null
    }

    /**
     * contractId comes from the caller, while park and user still come from args.
     */
    fun checkSignCode(contractId: String, code: String) {
        _isLoading.value = true
        viewModelScope.launch {
            repository.checkRentalAgreementCode(args.parkId, args.userId, contractId, code)
        }
    }

    fun resetCheckCode() {
        repository._rentalAgreementCheckCodeResponse.value = null
    }

    fun createChat(title: String) {
        // Stored before the request starts, so the title is already in place when the
        // chat-creation response arrives.
        newChatTitle = title
        _isLoading.value = true
        viewModelScope.launch {
            // The same title string is sent as the third argument, which the profile settings
            // model calls chatTitleId.
            repository.createChat(args.parkId, args.userId, title)
        }
    }

    fun resetCreateChat() {
        repository._chatCreateResponse.value = null
    }

    fun stopLoading() {
        _isLoading.value = false
    }
}
