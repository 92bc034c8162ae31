/*
 * Holds the partner programme screen's state for the park and user in its PartnerProgramArgs.
 * Requests run in viewModelScope, and their results appear in the repository's LiveData, which
 * this class exposes and, through its reset methods, sets back to null once handled. Only
 * getPartnerProgram and createChat set isLoading, and only stopLoading clears it, so the screen
 * must call stopLoading after those replies.
 */
package ru.bratanor.arendapro.domain.ui.partner_program

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ru.bratanor.arendapro.data.remote.models.Banner
import ru.bratanor.arendapro.data.remote.models.ChatCreateResponse
import ru.bratanor.arendapro.data.remote.models.ParkChatTitlesResponse
import ru.bratanor.arendapro.data.remote.models.PartnerProgramAttachPromocodeResponse
import ru.bratanor.arendapro.data.remote.models.PartnerProgramResponse
import ru.bratanor.arendapro.data.repositories.UserRepository
import ru.bratanor.arendapro.domain.models.PartnerProgramArgs

/**
 * Loads the partner programme and the park's chat topics when created; the screen asks for the
 * programme again on refresh and after a promocode is attached.
 */
class PartnerProgramViewModel(
    private val repository: UserRepository,
    private val args: PartnerProgramArgs
) : ViewModel() {

    val partnerProgram: LiveData<PartnerProgramResponse?> = repository.partnerProgramResponse
    val attachPromocode: LiveData<PartnerProgramAttachPromocodeResponse?> = repository.partnerProgramAttachPromocode
    val parkChatTitles: LiveData<ParkChatTitlesResponse?> = repository.parkChatTitlesResponse
    val createChat: LiveData<ChatCreateResponse?> = repository.chatCreateResponse

    /**
     * This must stay above init. Property initializers and init blocks run in source order, and
     * init calls getPartnerProgram, which writes to this field; if moved below, the field would
     * still be null at that point.
     */
    private val _isLoading = MutableLiveData<Boolean?>()
    val isLoading: LiveData<Boolean?> = _isLoading

    // The title of the chat being created, and the feedback to post in it when it comes from the
    // rating banner.
    var newChatTitle: String = ""
    var appFeedbackMessage: String = ""

    // The banners of the partner programme shown in the pager.
    var banners: List<Banner> = emptyList()
        private set

    init {
        // Cleared before the request, so a programme stored from an earlier visit does not stand
        // in for the fresh reply.
        repository._partnerProgramResponse.value = null
        getPartnerProgram(args.parkId, args.userId)
        viewModelScope.launch {
            // Runs alongside the programme request and does not touch isLoading.
            repository.getParkChatTitles(args.parkId)
        }
    }

    fun updateBanners(banners: List<Banner>) {
        this.banners = banners
    }

    fun getPartnerProgram(parkId: String, userId: String) {
        _isLoading.value = true
        viewModelScope.launch {
            repository.getPartnerProgram(parkId, userId)
        }
    }

    fun resetPartnerProgram() {
        repository._partnerProgramResponse.value = null
    }

    /**
     * Uses the park and user from args, unlike getPartnerProgram, which takes them as parameters;
     * isLoading is left unchanged.
     */
    fun attachPromocode(promocode: String) {
        viewModelScope.launch {
            repository.attachPromocode(args.parkId, args.userId, promocode)
        }
    }

    fun resetAttachPromocode() {
        repository._partnerProgramAttachPromocode.value = null
    }

    fun createChat(parkId: String, userId: String, title: String, uniqueId: String? = null) {
        _isLoading.value = true
        viewModelScope.launch {
            repository.createChat(parkId, userId, title, uniqueId)
        }
    }

    fun resetCreateChat() {
        repository._chatCreateResponse.value = null
    }

    fun sendMessageToChat(parkId: String, userId: String, chatId: String, message: String) {
        viewModelScope.launch {
            repository.sendMessageToChat(parkId, userId, chatId, message)
        }
    }

    fun stopLoading() {
        _isLoading.value = false
    }
}
