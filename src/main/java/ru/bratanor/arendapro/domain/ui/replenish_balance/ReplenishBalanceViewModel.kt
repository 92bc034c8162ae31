/*
 * Keeps the state of the balance replenishment screen and forwards its requests to UserRepository.
 * Each request method raises the loading flag and launches the repository call in viewModelScope.
 * The answer arrives in a repository LiveData that this class re-exposes, and the screen clears
 * the flag with stopLoading and empties each answer with its reset method once handled. The resets
 * write the repository's own LiveData, since the answers are held there rather than here. The
 * chosen card, the chosen account and the pending chat title are plain fields kept between these
 * calls.
 */
package ru.bratanor.arendapro.domain.ui.replenish_balance

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ru.bratanor.arendapro.data.remote.models.ChatCreateResponse
import ru.bratanor.arendapro.data.remote.models.ParkChatTitlesResponse
import ru.bratanor.arendapro.data.remote.models.ReplenishBalanceDeleteSavedCardResponse
import ru.bratanor.arendapro.data.remote.models.ReplenishBalanceInfoResponse
import ru.bratanor.arendapro.data.remote.models.ReplenishBalanceResponse
import ru.bratanor.arendapro.data.repositories.UserRepository
import ru.bratanor.arendapro.domain.models.ReplenishBalanceAccountsListItem
import ru.bratanor.arendapro.domain.models.ReplenishBalanceArgs
import ru.bratanor.arendapro.domain.models.ReplenishBalanceCardsListItem

/**
 * Loads the park's chat topics when created; the screen asks for the accounts and cards itself.
 */
class ReplenishBalanceViewModel(
    private val repository: UserRepository,
    args: ReplenishBalanceArgs
) : ViewModel() {

    /**
     * These are read-only views of the repository's LiveData. A value already set there is
     * delivered to each new observer.
     */
    val replenishBalanceInfo: LiveData<ReplenishBalanceInfoResponse?> = repository.replenishBalanceInfoResponse
    val replenishBalance: LiveData<ReplenishBalanceResponse?> = repository.replenishBalanceResponse
    val deleteSavedCard: LiveData<ReplenishBalanceDeleteSavedCardResponse?> = repository.replenishBalanceDeleteSavedCardResponse
    val createChat: LiveData<ChatCreateResponse?> = repository.chatCreateResponse
    val parkChatTitles: LiveData<ParkChatTitlesResponse?> = repository.parkChatTitlesResponse

    /**
     * Each request method sets it to true, and only stopLoading sets it back to false. It is null
     * until the first request.
     */
    private val _isLoading = MutableLiveData<Boolean?>()
    fun isLoading(): LiveData<Boolean?> = _isLoading

    // The title of the chat being created, read back when it opens.
    var newChatTitle: String = ""

    // The cards and accounts of the last answer, in the screen's lists, and the ones chosen.
    val cardsList = mutableListOf<ReplenishBalanceCardsListItem>()
    val accountsList = mutableListOf<ReplenishBalanceAccountsListItem>()

    private var card: ReplenishBalanceCardsListItem? = null
    val chosenCard: ReplenishBalanceCardsListItem?
        get() = card

    private var account: ReplenishBalanceAccountsListItem? = null
    val chosenAccount: ReplenishBalanceAccountsListItem?
        get() = account

    init {
        // Clears any info answer already held by the repository, so the screen does not act on an
        // old one when it opens.
        repository._replenishBalanceInfoResponse.value = null
        viewModelScope.launch {
            repository.getParkChatTitles(args.parkId)
        }
    }

    /**
     * These are plain field writes with no notification. The screen reads chosenCard and
     * chosenAccount when it needs them.
     */
    fun setChosenCard(item: ReplenishBalanceCardsListItem) {
        card = item
    }

    fun setChosenAccount(item: ReplenishBalanceAccountsListItem) {
        account = item
    }

    fun getReplenishBalanceInfo(parkId: String, userId: String) {
        _isLoading.value = true
        viewModelScope.launch {
            repository.getReplenishBalanceInfo(parkId, userId)
        }
    }

    fun resetReplenishBalanceInfo() {
        repository._replenishBalanceInfoResponse.value = null
    }

    /**
     * The amount is passed on as the text given, with no parsing or checks here.
     */
    fun replenishBalance(parkId: String, userId: String, accountId: String, cardId: String, saveCard: Boolean, amount: String) {
        _isLoading.value = true
        viewModelScope.launch {
            repository.replenishBalance(parkId, userId, accountId, cardId, saveCard, amount)
        }
    }

    fun resetReplenishBalance() {
        repository._replenishBalanceResponse.value = null
    }

    fun replenishBalanceDeleteSavedCard(parkId: String, userId: String, cardId: String) {
        _isLoading.value = true
        viewModelScope.launch {
            repository.replenishBalanceDeleteSavedCard(parkId, userId, cardId)
        }
    }

    fun resetDeleteSavedCard() {
        repository._replenishBalanceDeleteSavedCardResponse.value = null
    }

    fun createChat(parkId: String, userId: String, title: String) {
        // The title is stored before the request, so it is at hand when the create answer arrives.
        newChatTitle = title
        _isLoading.value = true
        viewModelScope.launch {
            repository.createChat(parkId, userId, title)
        }
    }

    fun resetCreateChat() {
        repository._chatCreateResponse.value = null
    }

    /**
     * This is the only way the loading flag returns to false.
     */
    fun stopLoading() {
        _isLoading.value = false
    }
}
