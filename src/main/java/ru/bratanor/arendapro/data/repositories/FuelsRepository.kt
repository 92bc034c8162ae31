/*
 * Serves fuel station and fuel order data from two station services and a signed account API, and
 * exposes each result as a LiveData pair. Each request method switches to Dispatchers.IO, builds a
 * request and enqueues it with a callback that is handed this repository, so the suspend call
 * returns before any response arrives. Calls to the account API send a body stamped with the
 * stored token and the current time, plus a SHA-1 hash of that body as JSON. Station lists come
 * from the database while fresh and from the network otherwise. Reset methods clear a result so
 * the next one can be told apart, and makeErrorResponse turns a failed response's error body into
 * a JSONObject.
 */
package ru.bratanor.arendapro.data.repositories

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.yandex.metrica.YandexMetrica
import java.nio.Buffer
import java.nio.CharBuffer
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Response
import ru.bratanor.arendapro.data.db.AppDatabase
import ru.bratanor.arendapro.data.remote.ApiInterface
import ru.bratanor.arendapro.data.remote.ApiInterfaceFuels
import ru.bratanor.arendapro.data.remote.models.BenzuberActiveOrderBody
import ru.bratanor.arendapro.data.remote.models.BenzuberActiveOrderResponse
import ru.bratanor.arendapro.data.remote.models.BenzuberOrdersListBody
import ru.bratanor.arendapro.data.remote.models.BenzuberOrdersListResponse
import ru.bratanor.arendapro.data.remote.models.CheckBenzuberOrderStatusBody
import ru.bratanor.arendapro.data.remote.models.CheckBenzuberOrderStatusResponse
import ru.bratanor.arendapro.data.remote.models.InitOrderAndIdBody
import ru.bratanor.arendapro.data.remote.models.InitOrderAndIdResponse
import ru.bratanor.arendapro.data.remote.models.UserBalanceBody
import ru.bratanor.arendapro.data.remote.models.UserBalanceResponse
import ru.bratanor.arendapro.data.remote.models_fuels.ColumnInfoBenzuber
import ru.bratanor.arendapro.data.remote.models_fuels.CreateOrderBodyBenzuber
import ru.bratanor.arendapro.data.remote.models_fuels.FuelPriceFuelUp
import ru.bratanor.arendapro.data.remote.models_fuels.NetworkResponse
import ru.bratanor.arendapro.domain.models.StationInfoDomain
import ru.bratanor.arendapro.utils.appLanguage
import ru.bratanor.arendapro.utils.getSha1

/**
 * The two ApiInterfaceFuels instances share one interface: networkBenzuber serves the Benzuber
 * station and structure calls, and networkFuelUp serves the FuelUp station and price calls.
 * network carries the hashed account calls.
 */
class FuelsRepository(
    internal val networkBenzuber: ApiInterfaceFuels,
    internal val networkFuelUp: ApiInterfaceFuels,
    private val network: ApiInterface,
    internal val database: AppDatabase,
    internal val sharedPreferences: SharedPreferences
) {

    companion object {

        @Volatile
        private var instance: FuelsRepository? = null
        /**
         * This is three days in milliseconds: 3*24*60*60*1000 = 259,200,000. It fits in an Int and
         * is widened to Long when added to a stored timestamp.
         */
        const val UPDATE_INTERVAL = 3 * 24 * 60 * 60 * 1000
        /**
         * getStationsBz and getStationsFuelUp both read this one key, so a single stored time
         * governs the freshness of both station caches.
         */
        const val LAST_UPDATED_LIST_KEY = "last_update"
        const val MESSAGE_KEY = "message"
        const val TIMESTAMP_KEY = "timestamp"
        const val READER_BUFFER_SIZE = 4096

        /**
         * Only the first call builds the repository. Later calls return that same instance and
         * ignore their arguments until releaseRepository clears it. Locking on the companion keeps
         * two threads from each creating one.
         */
        fun getRepository(
            networkBenzuber: ApiInterfaceFuels,
            networkFuelUp: ApiInterfaceFuels,
            network_taxiCRM: ApiInterface,
            database: AppDatabase,
            sharedPreferences: SharedPreferences
        ): FuelsRepository {
            synchronized(this) {
                if (instance == null) {
                    instance = FuelsRepository(
                        networkBenzuber,
                        networkFuelUp,
                        network_taxiCRM,
                        database,
                        sharedPreferences
                    )
                }
                return instance as FuelsRepository
            }
        }

        fun releaseRepository() {
            synchronized(this) {
                instance = null
            }
        }

        /**
         * Joins each frame's file, class and method names with no separator between them and a
         * newline after each frame. A missing file name is appended as the text null, and an empty
         * array gives an empty string.
         */
        fun stackTraceToString(stackTrace: Array<StackTraceElement>): String {
            var errorMessage = ""
            for (i in stackTrace.indices) {
                errorMessage += stackTrace[i].fileName
                errorMessage += stackTrace[i].className
                errorMessage += stackTrace[i].methodName
                errorMessage += "\n"
            }
            return errorMessage
        }
    }

    /**
     * Each result is held in an internal MutableLiveData, writable from anywhere in this module,
     * and exposed read-only through the public property beside it.
     */
    internal val _stationFuelPrices = MutableLiveData<NetworkResponse<List<FuelPriceFuelUp>>>()
    val stationFuelPrices: LiveData<NetworkResponse<List<FuelPriceFuelUp>>> = _stationFuelPrices

    internal val _stationsListDomain = MutableLiveData<NetworkResponse<List<StationInfoDomain>>>()
    val stationsListDomain: LiveData<NetworkResponse<List<StationInfoDomain>>> =
        _stationsListDomain

    internal val _stationStructure =
        MutableLiveData<NetworkResponse<List<ColumnInfoBenzuber>>>()
    val stationStructure: LiveData<NetworkResponse<List<ColumnInfoBenzuber>>> =
        _stationStructure

    internal val _pingStatusCode = MutableLiveData<NetworkResponse<Int>>()
    val pingStatusCode: LiveData<NetworkResponse<Int>> = _pingStatusCode

    internal val _initOrderResponse = MutableLiveData<InitOrderAndIdResponse>()
    val initOrderResponse: LiveData<InitOrderAndIdResponse> = _initOrderResponse

    internal val _checkOrderBz = MutableLiveData<CheckBenzuberOrderStatusResponse>()
    val checkOrderBz: LiveData<CheckBenzuberOrderStatusResponse> = _checkOrderBz

    internal val _getActiveOrderBz = MutableLiveData<BenzuberActiveOrderResponse>()
    val getActiveOrderBz: LiveData<BenzuberActiveOrderResponse> = _getActiveOrderBz

    internal val _ordersHistory = MutableLiveData<BenzuberOrdersListResponse>()
    val ordersHistory: LiveData<BenzuberOrdersListResponse> = _ordersHistory

    internal val _getUserBalance = MutableLiveData<UserBalanceResponse>()
    val userBalance: LiveData<UserBalanceResponse> = _getUserBalance

    internal val _cancelOrderStatus = MutableLiveData<NetworkResponse<Boolean>>()
    val cancelOrderStatus: LiveData<NetworkResponse<Boolean>> = _cancelOrderStatus

    /**
     * Each reset sets its LiveData to null with setValue, so it must run on the main thread.
     * Observers then receive null in place of the previous result.
     */
    fun resetStationsList() {
        _stationsListDomain.value = null
    }

    fun resetOrdersHistory() {
        _ordersHistory.value = null
    }

    fun resetCancelStatusBz() {
        _cancelOrderStatus.value = null
    }

    fun resetOrderStatusBz() {
        _checkOrderBz.value = null
    }

    fun resetUserBalance() {
        _getUserBalance.value = null
    }

    fun resetPingStatusCodeBz() {
        _pingStatusCode.value = null
    }

    fun resetAzsStructureBz() {
        _stationStructure.value = null
    }
    fun resetInitOrderBz() {
        _initOrderResponse.value = null
    }
    fun resetActiveOrderBz() {
        _getActiveOrderBz.value = null
    }

    /**
     * Enqueues the orders-list request and returns at once. The outcome goes to
     * BenzuberOrdersListCallback, which is given this repository.
     */
    suspend fun getAzsOrdersHistory(cabinetId: String, userId: String) {
        withContext(Dispatchers.IO) {
            val token = sharedPreferences.getString("token", "")!!
            // The timestamp is epoch milliseconds and is part of the hashed body, so the hash
            // changes from one request to the next.
            val timestamp = Date().time
            val body = BenzuberOrdersListBody(
                token = token,
                cabinetId = cabinetId,
                accessUserId = userId,
                timestamp = timestamp
            )
            // The hash covers the body's toString parsed as JSON, so that string must be valid
            // JSON or JSONObject throws JSONException inside this coroutine. The body object
            // itself is what gets sent, alongside the hash.
            val bodyJson = JSONObject(body.toString())
            val bodyHash = getSha1(bodyJson, "SHA1_SECRET_PLACEHOLDER")
            network.getBenzuberOrdersList(body, bodyHash).enqueue(
                BenzuberOrdersListCallback(this@FuelsRepository)
            )
        }
    }

    /**
     * Delegates to cancelOrderBzRequest on the IO dispatcher, passing this repository along with
     * the order and key.
     */
    suspend fun cancelOrderBz(order: CreateOrderBodyBenzuber, apiKey: String) {
        withContext(Dispatchers.IO) {
            cancelOrderBzRequest(order, this@FuelsRepository, apiKey)
        }
    }

    /**
     * Follows the same token, timestamp and hash steps as getAzsOrdersHistory. UserBalanceCallback
     * receives the outcome.
     */
    suspend fun getUserBalance(cabinetId: String, userId: String) {
        withContext(Dispatchers.IO) {
            val token = sharedPreferences.getString("token", "")!!
            val timestamp = Date().time
            val body = UserBalanceBody(
                token = token,
                cabinetId = cabinetId,
                accessUserId = userId,
                timestamp = timestamp,
            )
            val bodyJson = JSONObject(body.toString())
            val bodyHash = getSha1(bodyJson, "SHA1_SECRET_PLACEHOLDER")
            network.getUserBalance(body, bodyHash).enqueue(
                UserBalanceCallback(this@FuelsRepository)
            )
        }
    }

    /**
     * Uses the same signing steps as getAzsOrdersHistory. The reply is handled by
     * BenzuberActiveOrderCallback.
     */
    suspend fun getActiveOrderBz(cabinetId: String, userId: String) {
        withContext(Dispatchers.IO) {
            val token = sharedPreferences.getString("token", "")!!
            val timestamp = Date().time
            val body = BenzuberActiveOrderBody(
                token = token,
                cabinetId = cabinetId,
                accessUserId = userId,
                timestamp = timestamp
            )
            val bodyJson = JSONObject(body.toString())
            val bodyHash = getSha1(bodyJson, "SHA1_SECRET_PLACEHOLDER")
            network.getBenzuberActiveOrder(body, bodyHash).enqueue(
                BenzuberActiveOrderCallback(this@FuelsRepository)
            )
        }
    }

    /**
     * Like the other signed calls, except orderId is added to the hashed body.
     * CheckOrderStatusBzCallback receives the reply.
     */
    suspend fun checkOrderStatusBz(cabinetId: String, userId: String, orderId: String) {
        withContext(Dispatchers.IO) {
            val token = sharedPreferences.getString("token", "")!!
            val timestamp = Date().time
            val body = CheckBenzuberOrderStatusBody(
                token = token,
                cabinetId = cabinetId,
                accessUserId = userId,
                orderId = orderId,
                timestamp = timestamp
            )
            val bodyJson = JSONObject(body.toString())
            val bodyHash = getSha1(bodyJson, "SHA1_SECRET_PLACEHOLDER")
            network.checkBenzuberOrderStatus(body, bodyHash).enqueue(
                CheckOrderStatusBzCallback(this@FuelsRepository)
            )
        }
    }

    /**
     * Builds two bodies from one set of inputs. InitOrderAndIdBody is hashed and sent to the
     * account API. CreateOrderBodyBenzuber is not sent here; it is handed to
     * InitOrderAndIdBzCallback together with this repository.
     */
    suspend fun initOrderAndIdBz(
        cabinetId: String,
        userId: String,
        litre: String,
        columnId: String,
        columnNumber: String,
        sum: String,
        orderType: String,
        fuelPrice: String,
        stationId: String,
        orderVolume: String,
        fuelId: String,
        fuelName: String,
        address: String,
        latitude: String,
        longitude: String,
        name: String,
        apiKey: String,
    ) {
        withContext(Dispatchers.IO) {
            val token = sharedPreferences.getString("token", "")!!
            // purchaseDate is built with Latin digits in the device's time zone; only the
            // offset's form is changed below.
            val createOrderTime = SimpleDateFormat(
                "yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US
            ).format(
                Date()
            )
            // This comes from a second Date(), so it can be a few milliseconds later than the
            // purchaseDate text.
            val timestamp = Date().time
            // Slashes in the address are sent as the "&sol;" entity
            val graphicLinkUrlMarked = address.replace("/", "&sol;")
            val body = InitOrderAndIdBody(
                token = token,
                cabinetId = cabinetId,
                accessUserId = userId,
                amount = litre,
                columnId = columnId,
                columnNum = columnNumber,
                orderSum = sum,
                orderType = orderType,
                fuelPrice = fuelPrice,
                stationId = stationId,
                orderVolume = orderVolume,
                serviceName = fuelId,
                graphicLinkUrl = graphicLinkUrlMarked,
                geoLatitude = latitude,
                geoLongitude = longitude,
                stationName = name,
                serviceFullName = fuelName,
                timestamp = timestamp
            )
            // Turns a zone offset like +0300 into +03:00
            val createOrderTimeWithPartition =
                "${createOrderTime.substring(0, createOrderTime.length - 2)}:${
                    createOrderTime.substring(
                        createOrderTime.length - 2
                    )
                }"
            val orderUuid = ""
            // Here cabinetId carries apiKey and externalOrderId repeats stationId. litre fills
            // amount and fuelId fills serviceName, just as in the hashed body.
            val createdOrder = CreateOrderBodyBenzuber(
                cabinetId = apiKey,
                eventType = "OrderCreated",
                amount = litre,
                columnId = columnId,
                orderSum = sum,
                orderType = orderType,
                purchaseDate = createOrderTimeWithPartition,
                fuelPrice = fuelPrice,
                stationId = stationId,
                externalOrderId = stationId,
                orderVolume = orderVolume,
                orderUuid = orderUuid,
                serviceName = fuelId
            )
            val bodyJson = JSONObject(body.toString())
            val bodyHash = getSha1(bodyJson, "SHA1_SECRET_PLACEHOLDER")
            network.initFuelsOrderAndId(
                body,
                bodyHash
            ).enqueue(
                InitOrderAndIdBzCallback(createdOrder, this@FuelsRepository)
            )
        }
    }

    /**
     * Forwards to pingColumnRequest on the IO dispatcher, with serviceType as the first argument
     * and this repository second.
     */
    suspend fun pingColumn(
        stationId: String,
        columnId: String,
        fuelId: String,
        apiKey: String,
        serviceType: String
    ) {
        withContext(Dispatchers.IO) {
            pingColumnRequest(serviceType, this@FuelsRepository, stationId, columnId, fuelId, apiKey)
        }
    }

    /**
     * Enqueues the station-structure request on networkBenzuber. AzsStructureBzCallback handles
     * the reply.
     */
    suspend fun getAzsStructureBz(stationId: String, apiKey: String) {
         withContext(Dispatchers.IO) {
             networkBenzuber.fetchAzsStructureBenzuber(stationId, apiKey).enqueue(
                 AzsStructureBzCallback(this@FuelsRepository)
             )
         }
    }

    suspend fun getStationsBz(apiKey: String, forceUpdate: Boolean = false) {
        withContext(Dispatchers.IO) {
            // With no stored time the default is now, so the age test fails and only an empty
            // table or forceUpdate reaches the network. For example, with stored time T and a
            // non-empty table, the cache is used at T + 259,199,999 ms and the network at T +
            // 259,200,000.
            val lastUpdate = sharedPreferences.getLong(LAST_UPDATED_LIST_KEY, System.currentTimeMillis())
            // The cached stations are used while they are fresh, unless an update is forced
            if (database.getBenzuberDao().stationsCount() == 0L || lastUpdate + UPDATE_INTERVAL <= System.currentTimeMillis() || forceUpdate) {
                // Nothing is posted here on this branch; the fetched list is left to
                // StationsBzCallback.
                networkBenzuber.fetchAzsStationsBenzuber(apiKey).enqueue(
                    StationsBzCallback(this@FuelsRepository)
                )
            } else {
                val list = database.getBenzuberDao().getStations().map {
                    it.toStationDomain()
                }
                // postValue is used because this runs on an IO thread, where setValue is not
                // allowed.
                _stationsListDomain.postValue(NetworkResponse(response = list))
            }
        }
    }

    /**
     * Applies the same cache rule as getStationsBz, but with the FuelUp table, networkFuelUp and
     * StationsFuelUpCallback. Cached lists from both loaders go to the same _stationsListDomain.
     */
    suspend fun getStationsFuelUp(apiKey: String, forceUpdate: Boolean = false) {
        withContext(Dispatchers.IO) {
            val lastUpdate = sharedPreferences.getLong(LAST_UPDATED_LIST_KEY, System.currentTimeMillis())
            if (database.getFuelUpDao().stationsCount() == 0L || lastUpdate + UPDATE_INTERVAL <= System.currentTimeMillis() || forceUpdate) {
                networkFuelUp.fetchAzsStationsFuelUp(apiKey).enqueue(
                    StationsFuelUpCallback(this@FuelsRepository)
                )
            } else {
                val list = database.getFuelUpDao().getStations().map {
                    it.toStationDomain()
                }
                _stationsListDomain.postValue(NetworkResponse(response = list))
            }
        }
    }

    /**
     * Enqueues the fuel price request for one station on networkFuelUp. AzsFuelPriceFuelUpCallback
     * receives the reply.
     */
    suspend fun getAzsFuelPriceFuelUp(stationId: String, apiKey: String) {
        withContext(Dispatchers.IO) {
            networkFuelUp.fetchAzsFuelPriceFuelUp(stationId, apiKey).enqueue(
                AzsFuelPriceFuelUpCallback(this@FuelsRepository)
            )
        }
    }

    /**
     * Reads the error body as text and parses it as a JSON object. If parsing fails, it reports
     * the failure and returns a built-in error object in the same shape.
     */
    internal fun <T> makeErrorResponse(response: Response<T>): JSONObject {
        val charBuffer = CharBuffer.allocate(
            READER_BUFFER_SIZE
        )
        // A single read call fills at most READER_BUFFER_SIZE (4096) chars. With no error body
        // nothing is read and the buffer stays empty.
        response.errorBody()?.charStream()?.read(charBuffer)
        (charBuffer as Buffer).flip()
        var errorMessage = ""
        while (charBuffer.hasRemaining()) {
            errorMessage += charBuffer.get()
        }
        // Text that is not a JSON object, including no text at all, throws JSONException and falls
        // through to the fallback.
        return try {
            JSONObject(errorMessage)
        } catch (e: JSONException) {
            val deviceId = sharedPreferences.getString("device_id", "") ?: ""
            // The failure is reported through YandexMetrica with the exception's stack trace, the
            // raw body text and the stored device id.
            YandexMetrica.reportEvent("JSON Ошибка", JSONObject()
                .put("error", AuthRepository.stackTraceToString(e.stackTrace))
                .put("errorBody", errorMessage)
                .put("deviceId", deviceId)
                .toString())
            // The fallback has success set to false, a message in Russian when appLanguage is ru
            // and in English otherwise, and a fixed timestamp.
            JSONObject(
                "{\"success\":false, \"$MESSAGE_KEY\":\"${
                    if (appLanguage == "ru") "Ошибка при обращении к серверу" else "Some error on accessing the server"
                }\", \"$TIMESTAMP_KEY\":1234}"
            )
        }
    }
}
