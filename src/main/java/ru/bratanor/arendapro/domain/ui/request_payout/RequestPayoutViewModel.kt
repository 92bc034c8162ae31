/*
 * Keeps the state of the payout request screen and forwards its requests to UserRepository:
 * settings, commission, the payout itself, a requisites change, chat topics, the park user's
 * detail, chat creation and chat messages. Calls are launched in viewModelScope, and their answers
 * come back through repository LiveData re-exposed here. Only the settings, commission and payout
 * requests raise the loading flag, which the screen lowers with the matching stopLoading method.
 * Settings answers that carry settings are passed to insertPayoutSettingsIfNotExist with the park
 * and user from args. The class also keeps the banners, the amount field type, the payout mode and
 * the pending chat title and feedback text.
 */
package ru.bratanor.arendapro.domain.ui.request_payout

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ru.bratanor.arendapro.data.remote.models.Banner
import ru.bratanor.arendapro.data.remote.models.ChangePayoutRequisitesResponse
import ru.bratanor.arendapro.data.remote.models.ChatCreateResponse
import ru.bratanor.arendapro.data.remote.models.ParkChatTitlesResponse
import ru.bratanor.arendapro.data.remote.models.ParkUserDetailResponse
import ru.bratanor.arendapro.data.remote.models.PayoutCommissionResponse
import ru.bratanor.arendapro.data.remote.models.PayoutSettingsResponse
import ru.bratanor.arendapro.data.remote.models.RequestPayoutResponse
import ru.bratanor.arendapro.data.repositories.UserRepository
import ru.bratanor.arendapro.data.repositories.insertPayoutSettingsIfNotExist
import ru.bratanor.arendapro.domain.models.RequestPayoutArgs

class RequestPayoutViewModel(
    private val repository: UserRepository,
    private val args: RequestPayoutArgs
) : ViewModel() {

    /** Which of the two amount fields the driver filled in last. */
    enum class PayoutAmountType { AMOUNT, AMOUNT_WITH_COMMISSION }

    // The requisites of settings that arrive are also kept in the local database.
    val payoutSettings: LiveData<PayoutSettingsResponse?> = repository.payoutSettingsResponse.map { response ->
        response?.data?.settings?.let {
            // The insert runs inside map, so it happens only while payoutSettings is observed,
            // once for each answer that has settings.
            viewModelScope.launch { insertPayoutSettingsIfNotExist(it, repository, args.parkId, args.userId) }
        }
        // The answer passes through unchanged, including null, so a reset reaches the observers.
        response
    }
    val payoutCommission: LiveData<PayoutCommissionResponse?> = repository.payoutCommissionResponse
    val requestPayout: LiveData<RequestPayoutResponse?> = repository.requestPayoutResponse
    val changePayoutRequisites: LiveData<ChangePayoutRequisitesResponse?> = repository.changePayoutRequisitesResponse
    val parkChatTitles: LiveData<ParkChatTitlesResponse?> = repository.parkChatTitlesResponse
    val parkUserDetail: LiveData<ParkUserDetailResponse?> = repository.parkUserDetailResponse
    val createChat: LiveData<ChatCreateResponse?> = repository.chatCreateResponse

    /**
     * getPayoutSettings, getPayoutCommission and requestPayout set it to true. The other requests
     * leave it as it is.
     */
    private val _isLoading = MutableLiveData<Boolean?>()
    fun isLoading(): LiveData<Boolean?> = _isLoading

    /**
     * Holds the title given to the last createChat call.
     */
    var newChatTitle: String = ""
    /**
     * Holds text waiting to be posted once a chat exists. It is empty when nothing is pending.
     */
    var appFeedbackMessage: String = ""

    var banners: List<Banner> = emptyList()
        private set

    /**
     * Stays null until the screen reports which amount field was filled last.
     */
    var payoutAmountType: PayoutAmountType? = null
        private set

    // "1" instant, "0" standard; null while the park offers no choice.
    var selectedPayoutsMode: String? = null
        private set

    fun updateBanners(banners: List<Banner>) {
        this.banners = banners
    }

    fun setPayoutAmountType(type: PayoutAmountType) {
        payoutAmountType = type
    }

    fun setSelectedPayoutsMode(mode: String) {
        selectedPayoutsMode = mode
    }

    fun getPayoutSettings(parkId: String, userId: String) {
        _isLoading.value = true
        viewModelScope.launch { repository.getPayoutSettings(parkId, userId) }
    }

    fun resetPayoutSettings() {
        repository._payoutSettingsResponse.value = null
    }

    fun stopLoadingPayoutSettings() {
        _isLoading.value = false
    }

    /**
     * Both amounts and the mode go to the repository as given. amountResult and payoutsMode may be
     * null.
     */
    fun getPayoutCommission(parkId: String, userId: String, amount: String, amountResult: String?, payoutsMode: String?) {
        _isLoading.value = true
        viewModelScope.launch { repository.getPayoutCommission(parkId, userId, amount, amountResult, payoutsMode) }
    }

    fun resetPayoutCommission() {
        repository._payoutCommissionResponse.value = null
    }

    fun stopLoadingPayoutCommission() {
        _isLoading.value = false
    }

    /**
     * payoutsMode may be null, matching selectedPayoutsMode when the park offers no choice.
     */
    fun requestPayout(parkId: String, userId: String, amount: String, payoutsMode: String?) {
        _isLoading.value = true
        viewModelScope.launch { repository.requestPayout(parkId, userId, amount, payoutsMode) }
    }

    fun resetRequestPayout() {
        repository._requestPayoutResponse.value = null
    }

    fun stopLoadingRequestPayout() {
        _isLoading.value = false
    }

    /**
     * Unlike the settings, commission and payout calls, this one leaves the loading flag
     * untouched.
     */
    fun changePayoutRequisites(parkId: String, userId: String, requisiteId: String) {
        viewModelScope.launch { repository.changePayoutRequisites(parkId, userId, requisiteId) }
    }

    fun resetChangePayoutRequisites() {
        repository._changePayoutRequisitesResponse.value = null
    }

    fun getParkChatTitles(parkId: String) {
        viewModelScope.launch { repository.getParkChatTitles(parkId) }
    }

    fun getParkUserDetail(parkId: String, userId: String) {
        viewModelScope.launch { repository.getParkUserDetail(parkId, userId) }
    }

    /**
     * uniqueId may be null for an ordinary chat.
     */
    fun createChat(parkId: String, userId: String, title: String, uniqueId: String?) {
        newChatTitle = title
        viewModelScope.launch { repository.createChat(parkId, userId, title, uniqueId) }
    }

    /**
     * A chat with the park on the chosen topic; a non-empty text is posted in it once it is
     * created.
     */
    fun createParkChatReport(uniqueId: String, text: String = "", topicId: String) {
        // The default empty text also clears any earlier pending feedback.
        appFeedbackMessage = text
        // The chat uses the park and user from args, and topicId is passed as the title. As a
        // result, newChatTitle becomes the topic id.
        createChat(args.parkId, args.userId, topicId, uniqueId)
    }

    fun resetCreateChat() {
        repository._chatCreateResponse.value = null
    }

    fun sendMessageToChat(parkId: String, userId: String, chatId: String, message: String) {
        viewModelScope.launch { repository.sendMessageToChat(parkId, userId, chatId, message) }
    }

    fun resetRequestPayoutFragment() {
        // After the repository's own reset, the banners kept here are emptied. The amount type and
        // payout mode keep their values.
        repository.resetRequestPayoutFragment()
        banners = emptyList()
    }
}
