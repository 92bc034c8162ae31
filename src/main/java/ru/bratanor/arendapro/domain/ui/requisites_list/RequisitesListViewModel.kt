/*
 * Backs the requisites list screen with server data, device-stored requisites and chat creation,
 * all scoped to the park and user in its arguments. Most server results are not held here but
 * exposed straight from UserRepository's LiveData, and each reset method puts one of them back to
 * null once it has been handled. A usual flow is getPayoutSettings, then updateRequisites with the
 * settings that arrive, then deleteRequisite. isLoading turns true when getPayoutSettings,
 * deleteRequisite or createChat starts and turns false only through stopLoading.
 */
package ru.bratanor.arendapro.domain.ui.requisites_list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ru.bratanor.arendapro.data.remote.models.ChatCreateResponse
import ru.bratanor.arendapro.data.remote.models.DeletePayoutRequisitesResponse
import ru.bratanor.arendapro.data.remote.models.ParkChatTitlesResponse
import ru.bratanor.arendapro.data.remote.models.PaymentSettings
import ru.bratanor.arendapro.data.remote.models.PayoutSettingsResponse
import ru.bratanor.arendapro.data.remote.models.SavedRequisites
import ru.bratanor.arendapro.data.repositories.UserRepository
import ru.bratanor.arendapro.data.repositories.insertPayoutSettingsIfNotExist
import ru.bratanor.arendapro.domain.adapters.SavedRequisitesTypesDomain
import ru.bratanor.arendapro.domain.models.RequisitesListArgs
import ru.bratanor.arendapro.domain.models.SavedBankRequisiteDomain
import ru.bratanor.arendapro.domain.models.SavedCardRequisiteDomain
import ru.bratanor.arendapro.domain.models.SavedQiwiRequisiteDomain
import ru.bratanor.arendapro.utils.formatCardNumber

/**
 * The saved requisites: the server's, then those kept on this device that the server no longer
 * has. The park's chat topics are loaded as the view model is made.
 */
class RequisitesListViewModel(
    private val repository: UserRepository,
    private val args: RequisitesListArgs
) : ViewModel() {

    /**
     * These four are the repository's own LiveData objects, so their values outlive this view
     * model and are shared with anything else reading the repository.
     */
    val payoutSettings: LiveData<PayoutSettingsResponse?> = repository.payoutSettingsResponse
    val deletePayoutRequisites: LiveData<DeletePayoutRequisitesResponse?> = repository.deletePayoutRequisitesResponse
    val parkChatTitles: LiveData<ParkChatTitlesResponse?> = repository.parkChatTitlesResponse
    val createChat: LiveData<ChatCreateResponse?> = repository.chatCreateResponse

    private val _requisites = MutableLiveData<List<SavedRequisitesTypesDomain>>()
    val requisites: LiveData<List<SavedRequisitesTypesDomain>> = _requisites

    private val _isLoading = MutableLiveData<Boolean?>()
    val isLoading: LiveData<Boolean?> = _isLoading

    /**
     * Set by createChat before its request starts, so it already holds the title when the chat
     * response comes back.
     */
    var newChatTitle: String = ""
    var appFeedbackMessage: String = ""

    init {
        // Only the park id is sent for the chat topics, and no loading flag is raised for this
        // request.
        viewModelScope.launch { repository.getParkChatTitles(args.parkId) }
    }

    fun getPayoutSettings() {
        _isLoading.value = true
        viewModelScope.launch { repository.getPayoutSettings(args.parkId, args.userId) }
    }

    fun resetPayoutSettings() {
        // Clearing to null keeps an already handled response from being delivered again, since
        // LiveData hands its latest value to each new observer.
        repository._payoutSettingsResponse.value = null
    }

    /**
     * The requisites the server has now are kept on this device first, so a requisite is listed
     * from the device only once the server has lost it.
     */
    fun updateRequisites(settings: PaymentSettings) {
        viewModelScope.launch {
            // Awaited before the device queries below run, so the lists they return already
            // include whatever this call inserts.
            insertPayoutSettingsIfNotExist(settings, repository, args.parkId, args.userId)
            val dao = repository.database.requisiteDao
            // A null saved_requisites falls back to a default-constructed SavedRequisites so the
            // three conversions still have a receiver.
            val saved = settings.saved_requisites ?: SavedRequisites()
            val server = saved.cardItemsToDomainModels() + saved.bankItemsToDomainModels() + saved.qiwiItemsToDomainModels()
            val local = dao.bankCards(args.parkId, args.userId).map {
                // Device items get a null id, which is how deleteRequisite later tells them apart
                // from server items.
                SavedRequisitesTypesDomain.Card(SavedCardRequisiteDomain(null, null, it.card_number, it.card_number_bank_name, null, null, null, false))
            } + dao.bankAccounts(args.parkId, args.userId).map {
                SavedRequisitesTypesDomain.Bank(SavedBankRequisiteDomain(null, null, it.payment_bic, it.payment_bank_name, it.payment_account,
                    it.payment_receiver, it.payment_receiver_inn, false))
            } + dao.qiwiCards(args.parkId, args.userId).map {
                SavedRequisitesTypesDomain.Qiwi(SavedQiwiRequisiteDomain(null, null, it.qiwi_number, false))
            }
            val serverKeys = server.map { keyOf(it) }
            // Server items come first, then device items whose key matches no server key; for
            // example server cards with keys A and B and device cards with keys B and C give A, B
            // from the server and then C.
            _requisites.value = server + local.filter { keyOf(it) !in serverKeys }
        }
    }

    /**
     * Builds the comparison key per type: the card number passed through formatCardNumber, the BIC
     * and account number joined by a space, or the Qiwi number. A missing card or Qiwi number
     * becomes an empty string, so all such items share one key; a null BIC or account is
     * interpolated as the text null.
     */
    private fun keyOf(item: SavedRequisitesTypesDomain): String = when (item) {
        is SavedRequisitesTypesDomain.Card -> formatCardNumber(item.card.cardNumber) ?: ""
        is SavedRequisitesTypesDomain.Bank -> "${item.bankAccount.bic} ${item.bankAccount.accountNumber}"
        is SavedRequisitesTypesDomain.Qiwi -> item.qiwi.qiwiNumber ?: ""
    }

    /**
     * The requisite is deleted from this device and, when the server has it (it has an id), from
     * the server; one kept only on this device is listed again without it at once.
     */
    fun deleteRequisite(item: SavedRequisitesTypesDomain) {
        _isLoading.value = true
        viewModelScope.launch {
            val dao = repository.database.requisiteDao
            // Each branch deletes the device row first and yields the item's id; card and Qiwi
            // rows are matched by keyOf's value, bank rows by BIC and account number with null
            // turned into an empty string.
            val id = when (item) {
                is SavedRequisitesTypesDomain.Card -> item.card.also { dao.deleteBankCard(args.parkId, args.userId, keyOf(item)) }.id
                is SavedRequisitesTypesDomain.Bank -> item.bankAccount.also {
                    dao.deleteBankAccount(args.parkId, args.userId, it.bic ?: "", it.accountNumber ?: "")
                }.id
                is SavedRequisitesTypesDomain.Qiwi -> item.qiwi.also { dao.deleteQiwiCard(args.parkId, args.userId, keyOf(item)) }.id
            }
            // With a server id the server delete is requested; without one the payout settings are
            // requested again instead, and isLoading stays true until stopLoading.
            if (id != null) repository.deletePayoutRequisites(args.parkId, args.userId, id)
            else repository.getPayoutSettings(args.parkId, args.userId)
        }
    }

    fun resetDeletePayoutRequisites() {
        repository._deletePayoutRequisitesResponse.value = null
    }

    fun createChat(title: String, uniqueId: String? = null) {
        newChatTitle = title
        _isLoading.value = true
        viewModelScope.launch { repository.createChat(args.parkId, args.userId, title, uniqueId) }
    }

    fun resetCreateChat() {
        repository._chatCreateResponse.value = null
    }

    fun sendMessageToChat(chatId: String, message: String) {
        // Sends without touching isLoading, so no spinner is raised for it.
        viewModelScope.launch { repository.sendMessageToChat(args.parkId, args.userId, chatId, message) }
    }

    fun stopLoading() {
        // The only place in this class where isLoading turns false.
        _isLoading.value = false
    }
}
