/*
 * Connects the payout settings screen to the shared user repository. Each public response LiveData
 * here is the repository's own stream, so whatever the repository stores is what the screen
 * observes. Request methods launch the repository call in viewModelScope, which cancels pending
 * calls when the view model is cleared. The matching reset method sets that stream back to null
 * once the screen has handled it. The settings, save and chat requests raise one shared isLoading
 * flag, and only stopLoading lowers it, so the screen must call it.
 */
package ru.bratanor.arendapro.domain.ui.payout_settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ru.bratanor.arendapro.data.remote.models.ChangePayoutRequisitesResponse
import ru.bratanor.arendapro.data.remote.models.ChatCreateResponse
import ru.bratanor.arendapro.data.remote.models.DeletePayoutRequisitesResponse
import ru.bratanor.arendapro.data.remote.models.ParkChatTitlesResponse
import ru.bratanor.arendapro.data.remote.models.PaymentMethod
import ru.bratanor.arendapro.data.remote.models.PaymentPeriod
import ru.bratanor.arendapro.data.remote.models.PayoutSettingsResponse
import ru.bratanor.arendapro.data.remote.models.SavePayoutSettingsResponse
import ru.bratanor.arendapro.data.repositories.UserRepository
import ru.bratanor.arendapro.domain.adapters.SavedRequisitesTypesDomain
import ru.bratanor.arendapro.domain.models.PayoutSettingsArgs

/**
 * The park's chat topics are loaded as the view model is made; the screen asks for the settings.
 * A requisite deleted on the requisites list is answered here too, when the screen is shown again.
 */
class PayoutSettingsViewModel(
    private val repository: UserRepository,
    args: PayoutSettingsArgs
) : ViewModel() {

    /**
     * These are the repository's own objects. Values the repository sets, and the resets below,
     * therefore reach every observer of either.
     */
    val payoutSettings: LiveData<PayoutSettingsResponse?> = repository.payoutSettingsResponse
    val changePayoutRequisites: LiveData<ChangePayoutRequisitesResponse?> = repository.changePayoutRequisitesResponse
    val savePayoutSettings: LiveData<SavePayoutSettingsResponse?> = repository.savePayoutSettingsResponse
    val deletePayoutRequisites: LiveData<DeletePayoutRequisitesResponse?> = repository.deletePayoutRequisitesResponse
    val parkChatTitles: LiveData<ParkChatTitlesResponse?> = repository.parkChatTitlesResponse
    val createChat: LiveData<ChatCreateResponse?> = repository.chatCreateResponse

    /**
     * Written with setValue, so the methods that raise or lower it must run on the main thread.
     */
    private val _isLoading = MutableLiveData<Boolean?>()
    val isLoading: LiveData<Boolean?> = _isLoading

    /**
     * Kept so the screen can read back the title it asked for when the createChat response
     * arrives.
     */
    var newChatTitle: String = ""
    /**
     * These selections live here rather than in the fragment so they outlast the fragment's view;
     * nothing in this class reads them.
     */
    var selectedPeriod: PaymentPeriod? = null
    var selectedMethod: PaymentMethod? = null
    var selectedRequisites: SavedRequisitesTypesDomain? = null

    init {
        // args is only a constructor parameter, so its parkId is read once here and not kept.
        viewModelScope.launch { repository.getParkChatTitles(args.parkId) }
    }

    fun getPayoutSettings(parkId: String, userId: String) {
        _isLoading.value = true
        viewModelScope.launch { repository.getPayoutSettings(parkId, userId) }
    }

    fun resetPayoutSettings() {
        // Clearing the stored response stops LiveData from replaying an already handled result to
        // an observer that subscribes again, for example when the view is rebuilt.
        repository._payoutSettingsResponse.value = null
    }

    fun changePayoutRequisites(parkId: String, userId: String, requisiteId: String) {
        // Unlike the other requests, this one does not raise isLoading.
        viewModelScope.launch { repository.changePayoutRequisites(parkId, userId, requisiteId) }
    }

    fun resetChangePayoutRequisites() {
        repository._changePayoutRequisitesResponse.value = null
    }

    fun savePayoutSettings(
        parkId: String, userId: String, methodId: String?, periodId: String?, paymentBic: String, paymentAccount: String,
        paymentReceiver: String, paymentReceiverInn: String, cardNumber: String, qiwiNumber: String
    ) {
        _isLoading.value = true
        viewModelScope.launch {
            repository.savePayoutSettings(parkId, userId, methodId, periodId, paymentBic, paymentAccount,
                paymentReceiver, paymentReceiverInn, cardNumber, qiwiNumber)
        }
    }

    fun resetSavePayoutSettings() {
        repository._savePayoutSettingsResponse.value = null
    }

    fun resetDeletePayoutRequisites() {
        repository._deletePayoutRequisitesResponse.value = null
    }

    fun createChat(parkId: String, userId: String, title: String) {
        // Set before the request, so the title is in place by the time the response is observed.
        newChatTitle = title
        _isLoading.value = true
        viewModelScope.launch { repository.createChat(parkId, userId, title) }
    }

    fun resetCreateChat() {
        repository._chatCreateResponse.value = null
    }

    fun stopLoading() {
        // The only place the flag goes back to false.
        _isLoading.value = false
    }
}
