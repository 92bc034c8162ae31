/*
 * Holds one station's data and the driver's order and chat requests for the station screen. Each
 * request is launched in viewModelScope and answers through the two repositories' LiveData exposed
 * here, and the reset methods clear those results. stationColumns is taken once, at construction,
 * from the stations list the repository holds; it is empty when that list is not loaded or has no
 * station with this id. Status checks run one at a time through orderStatusJob, and newChatTitle
 * keeps a new chat's title until the screen opens the chat.
 */
package ru.bratanor.arendapro.domain.ui.fuel_station_detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.util.Locale
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ru.bratanor.arendapro.data.remote.models.BenzuberActiveOrderResponse
import ru.bratanor.arendapro.data.remote.models.ChatCreateResponse
import ru.bratanor.arendapro.data.remote.models.CheckBenzuberOrderStatusResponse
import ru.bratanor.arendapro.data.remote.models.InitOrderAndIdResponse
import ru.bratanor.arendapro.data.remote.models.ParkChatTitlesResponse
import ru.bratanor.arendapro.data.remote.models.UserBalanceResponse
import ru.bratanor.arendapro.data.remote.models_fuels.ColumnInfoBenzuber
import ru.bratanor.arendapro.data.remote.models_fuels.FuelPriceFuelUp
import ru.bratanor.arendapro.data.remote.models_fuels.NetworkResponse
import ru.bratanor.arendapro.data.repositories.FuelsRepository
import ru.bratanor.arendapro.data.repositories.UserRepository
import ru.bratanor.arendapro.domain.models.ColumnInfoDomain
import ru.bratanor.arendapro.domain.models.FuelInfoDomain
import ru.bratanor.arendapro.domain.models.FuelStationDetailArgs

/**
 * The station and the driver's order there. When created it drops the results kept from another
 * station and loads the station's columns (Benzuber) or prices (FuelUp), the fuel balance, the
 * active order and the park's chat topics.
 */
class FuelStationDetailViewModel(
    private val repository: FuelsRepository,
    private val userRepository: UserRepository,
    private val args: FuelStationDetailArgs
) : ViewModel() {

    /**
     * These are the repositories' own LiveData objects, passed through unchanged.
     */
    val stationStructure: LiveData<NetworkResponse<List<ColumnInfoBenzuber>>> = repository.stationStructure
    val stationFuelPrices: LiveData<NetworkResponse<List<FuelPriceFuelUp>>> = repository.stationFuelPrices
    val userBalance: LiveData<UserBalanceResponse> = repository.userBalance
    val initOrder: LiveData<InitOrderAndIdResponse> = repository.initOrderResponse
    val activeOrder: LiveData<BenzuberActiveOrderResponse> = repository.getActiveOrderBz
    val orderStatus: LiveData<CheckBenzuberOrderStatusResponse> = repository.checkOrderBz
    val parkChatTitles: LiveData<ParkChatTitlesResponse?> = userRepository.parkChatTitlesResponse
    val createChat: LiveData<ChatCreateResponse?> = userRepository.chatCreateResponse

    // A FuelUp station's columns come with the stations list; FuelUp sends only their prices.
    val stationColumns: List<ColumnInfoDomain> =
        repository.stationsListDomain.value?.response?.find { it.id == args.stationId }?.columns.orEmpty()

    var newChatTitle: String = ""
        private set

    private var orderStatusJob: Job? = null

    /**
     * The resets run before load(), so they do not wipe the answers of the loads started there.
     */
    init {
        repository.resetAzsStructureBz()
        repository.resetUserBalance()
        repository.resetInitOrderBz()
        repository.resetActiveOrderBz()
        repository.resetOrderStatusBz()
        userRepository._parkChatTitlesResponse.value = null
        userRepository._chatCreateResponse.value = null
        load()
    }

    fun load() {
        viewModelScope.launch {
            // Any service other than "fuelup" is treated as Benzuber and asked for its column
            // structure.
            if (args.service == "fuelup") repository.getAzsFuelPriceFuelUp(args.stationId, args.apiKey)
            else repository.getAzsStructureBz(args.stationId, args.apiKey)
            // The requests are started in this order within one coroutine.
            repository.getUserBalance(args.parkId, args.userId)
            repository.getActiveOrderBz(args.parkId, args.userId)
            userRepository.getParkChatTitles(args.parkId)
        }
    }

    fun getUserBalance() {
        viewModelScope.launch {
            repository.getUserBalance(args.parkId, args.userId)
        }
    }

    fun pingColumn(stationId: String, columnId: String, fuelId: String, apiKey: String, service: String) {
        viewModelScope.launch {
            repository.pingColumn(stationId, columnId, fuelId, apiKey, service)
        }
    }

    /**
     * orderVolume is rubles for "Money" and litres for "Liters"; litres and sum are both sent,
     * with two decimals.
     */
    fun makeOrder(column: ColumnInfoDomain, fuel: FuelInfoDomain, litres: Double, sum: Double, orderType: String, orderVolume: Double) {
        // Locale.US keeps a dot as the decimal mark, so 333.333 becomes "333.33" even on a device
        // whose locale uses a comma. The price and orderVolume are sent with plain toString, so
        // 500.0 becomes "500.0".
        viewModelScope.launch {
            repository.initOrderAndIdBz(
                args.parkId, args.userId, "%.2f".format(Locale.US, litres), column.columnId, column.columnNumber,
                "%.2f".format(Locale.US, sum), orderType, fuel.price.toString(), args.stationId, orderVolume.toString(),
                fuel.id, fuel.name, args.address, args.latitude, args.longitude, args.name, args.apiKey
            )
        }
    }

    fun resetInitOrder() {
        repository.resetInitOrderBz()
    }

    /**
     * Asks for the order's state after delayMs; a call replaces the one still waiting, so the
     * order is followed once.
     */
    fun checkOrderStatus(orderId: String, delayMs: Long = 0) {
        // Cancelling first drops a check still waiting in delay, so at most one check is pending.
        // viewModelScope also cancels it when the model is cleared, which ends the loop.
        orderStatusJob?.cancel()
        orderStatusJob = viewModelScope.launch {
            // A delayMs of 0, the default, checks at once.
            delay(delayMs)
            repository.checkOrderStatusBz(args.parkId, args.userId, orderId)
        }
    }

    fun createChat(title: String) {
        // The title is stored before the request, so it is ready when the created chat's answer is
        // observed.
        newChatTitle = title
        viewModelScope.launch {
            userRepository.createChat(args.parkId, args.userId, title)
        }
    }

    fun resetCreateChat() {
        // Sets the create result back to null, so an observer that skips null handles each result
        // once.
        userRepository._chatCreateResponse.value = null
    }
}
