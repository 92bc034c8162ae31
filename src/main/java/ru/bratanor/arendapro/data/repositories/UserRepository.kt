/*
 * Each request method switches to Dispatchers.IO and builds a body from the token in
 * SharedPreferences, the given ids and the current time. It hashes the body's JSON with getSha1
 * and enqueues the Retrofit call with a callback that usually gets the body too. The suspend
 * function returns once the call is queued, so callers learn the outcome only from LiveData.
 * makeErrorResponse and reportError serve the callbacks for non-200 answers and failure logging.
 * The reset methods clear kept answers with setValue, so they belong on the main thread; push
 * token calls sit in a locked list so they can be cancelled together.
 */
package ru.bratanor.arendapro.data.repositories

import android.content.SharedPreferences
import android.util.Base64
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.yandex.metrica.YandexMetrica
import java.nio.Buffer
import java.io.File
import java.nio.CharBuffer
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Response
import ru.bratanor.arendapro.data.db.AppDatabase
import ru.bratanor.arendapro.data.remote.ApiInterface
import ru.bratanor.arendapro.data.remote.models.ActiveTopsResponse
import ru.bratanor.arendapro.data.remote.models.AddPayoutRequisitesBody
import ru.bratanor.arendapro.data.remote.models.AddPayoutRequisitesResponse
import ru.bratanor.arendapro.data.remote.models.ChangePayoutRequisitesBody
import ru.bratanor.arendapro.data.remote.models.ChangePayoutRequisitesResponse
import ru.bratanor.arendapro.data.remote.models.AutoRegistrationDataResponse
import ru.bratanor.arendapro.data.remote.models.AutoRegistrationDataBody
import ru.bratanor.arendapro.data.remote.models.AutoRegistrationSubmitBody
import ru.bratanor.arendapro.data.remote.models.AutoRegistrationSubmitResponse
import ru.bratanor.arendapro.data.remote.models.ChangeCarSettingsResponse
import ru.bratanor.arendapro.data.remote.models.ChatCompleteResponse
import ru.bratanor.arendapro.data.remote.models.ChatCreateResponse
import ru.bratanor.arendapro.data.remote.models.ChatCreateBody
import ru.bratanor.arendapro.data.remote.models.ChatDeleteMessageResponse
import ru.bratanor.arendapro.data.remote.models.ChatEditMessageResponse
import ru.bratanor.arendapro.data.remote.models.ChatInfoResponse
import ru.bratanor.arendapro.data.remote.models.ChatMessagesListResponse
import ru.bratanor.arendapro.data.remote.models.ChatRatingResponse
import ru.bratanor.arendapro.data.remote.models.ChatSendMessageResponse
import ru.bratanor.arendapro.data.remote.models.ChatsListResponse
import ru.bratanor.arendapro.data.remote.models.CheckPasswordBody
import ru.bratanor.arendapro.data.remote.models.CheckPasswordResponse
import ru.bratanor.arendapro.data.remote.models.ConfirmReadNewsResponse
import ru.bratanor.arendapro.data.remote.models.DeletePayoutRequisitesBody
import ru.bratanor.arendapro.data.remote.models.DeletePayoutRequisitesResponse
import ru.bratanor.arendapro.data.remote.models.KillVerificationAuthResponse
import ru.bratanor.arendapro.data.remote.models.KillVerificationAuthBody
import ru.bratanor.arendapro.data.remote.models.KnowledgeBaseDetailResponse
import ru.bratanor.arendapro.data.remote.models.KnowledgeBaseSearchResponse
import ru.bratanor.arendapro.data.remote.models.KnowledgeBaseTreeResponse
import ru.bratanor.arendapro.data.remote.models.NewsDetailResponse
import ru.bratanor.arendapro.data.remote.models.NewsListResponse
import ru.bratanor.arendapro.data.remote.models.OpenShiftResponse
import ru.bratanor.arendapro.data.remote.models.ParkChatTitlesResponse
import ru.bratanor.arendapro.data.remote.models.ParkChatTitlesBody
import ru.bratanor.arendapro.data.remote.models.ChatSendMessageBody
import ru.bratanor.arendapro.data.remote.models.NewsFullBody
import ru.bratanor.arendapro.data.remote.models.ConfirmReadNewsBody
import ru.bratanor.arendapro.data.remote.models.ParkContactsResponse
import ru.bratanor.arendapro.data.remote.models.ParkContactsBody
import ru.bratanor.arendapro.data.remote.models.ParkUserDetailResponse
import ru.bratanor.arendapro.data.remote.models.ParkUserDetailBody
import ru.bratanor.arendapro.data.remote.models.ParksListBody
import ru.bratanor.arendapro.data.remote.models.ParksListResponse
import ru.bratanor.arendapro.data.remote.models.PartnerProgramAttachPromocodeResponse
import ru.bratanor.arendapro.data.remote.models.PartnerProgramResponse
import ru.bratanor.arendapro.data.remote.models.PayoutCommissionBody
import ru.bratanor.arendapro.data.remote.models.PayoutCommissionResponse
import ru.bratanor.arendapro.data.remote.models.PayoutSettingsBody
import ru.bratanor.arendapro.data.remote.models.PayoutSettingsResponse
import ru.bratanor.arendapro.data.remote.models.PayoutsListResponse
import ru.bratanor.arendapro.data.remote.models.PenaltiesListResponse
import ru.bratanor.arendapro.data.remote.models.PenaltyDetailResponse
import ru.bratanor.arendapro.data.remote.models.PhotocontrolDetailBody
import ru.bratanor.arendapro.data.remote.models.PhotocontrolDetailResponse
import ru.bratanor.arendapro.data.remote.models.PhotocontrolPassingBody
import ru.bratanor.arendapro.data.remote.models.PhotocontrolPassingResponse
import ru.bratanor.arendapro.data.remote.models.PhotocontrolPhoto
import ru.bratanor.arendapro.data.remote.models.PhotocontrolSettingsBody
import ru.bratanor.arendapro.data.remote.models.PhotocontrolSettingsResponse
import ru.bratanor.arendapro.data.remote.models.PhotocontrolsListResponse
import ru.bratanor.arendapro.data.remote.models.ProfileSettingsPhotosResponse
import ru.bratanor.arendapro.data.remote.models.ProfileSettingsResponse
import ru.bratanor.arendapro.data.remote.models.RegularPaymentsResponse
import ru.bratanor.arendapro.data.remote.models.RentalAgreementDetailResponse
import ru.bratanor.arendapro.data.remote.models.RentalAgreementDocumentsResponse
import ru.bratanor.arendapro.data.remote.models.RentalAgreementResponse
import ru.bratanor.arendapro.data.remote.models.RentalAgreementSignDocumentsResponse
import ru.bratanor.arendapro.data.remote.models.ReplenishBalanceDeleteSavedCardResponse
import ru.bratanor.arendapro.data.remote.models.ReplenishBalanceInfoResponse
import ru.bratanor.arendapro.data.remote.models.ReplenishBalanceResponse
import ru.bratanor.arendapro.data.remote.models.ReplenishBalanceInfoBody
import ru.bratanor.arendapro.data.remote.models.ReplenishBalanceBody
import ru.bratanor.arendapro.data.remote.models.ReplenishBalanceDeleteSavedCardBody
import ru.bratanor.arendapro.data.remote.models.RequestPayoutBody
import ru.bratanor.arendapro.data.remote.models.RequestPayoutResponse
import ru.bratanor.arendapro.data.remote.models.SaveChangeCarResponse
import ru.bratanor.arendapro.data.remote.models.SavePayoutSettingsBody
import ru.bratanor.arendapro.data.remote.models.SavePayoutSettingsResponse
import ru.bratanor.arendapro.data.remote.models.SavePushTokenBody
import ru.bratanor.arendapro.data.remote.models.SavePushTokenResponse
import ru.bratanor.arendapro.data.remote.models.SaveProfileSettingsPhotoResponse
import ru.bratanor.arendapro.data.remote.models.SaveProfileSettingsResponse
import ru.bratanor.arendapro.data.remote.models.SecuritySettingsSaveResponse
import ru.bratanor.arendapro.data.remote.models.ShiftDetailResponse
import ru.bratanor.arendapro.data.remote.models.ShiftSettingsResponse
import ru.bratanor.arendapro.data.remote.models.ShiftsListResponse
import ru.bratanor.arendapro.data.remote.models.TopDetailResponse
import ru.bratanor.arendapro.data.remote.models.TopsListResponse
import ru.bratanor.arendapro.data.remote.models.TransactionsListResponse
import ru.bratanor.arendapro.data.remote.models.TripDetailResponse
import ru.bratanor.arendapro.data.remote.models.TripsListResponse
import ru.bratanor.arendapro.data.remote.models.RentalAgreementDetailBody
import ru.bratanor.arendapro.data.remote.models.RentalAgreementDocumentsBody
import ru.bratanor.arendapro.data.remote.models.RentalAgreementSignDocumentsBody
import ru.bratanor.arendapro.data.remote.models.RentalAgreementCheckCodeBody
import ru.bratanor.arendapro.data.remote.models.RentalAgreementCheckCodeResponse
import ru.bratanor.arendapro.data.remote.models.TripDetailBody
import ru.bratanor.arendapro.data.remote.models.ProfileSettingsBody
import ru.bratanor.arendapro.data.remote.models.SaveProfileSettingsBody
import ru.bratanor.arendapro.data.remote.models.ProfileSettingsPhotosBody
import ru.bratanor.arendapro.data.remote.models.SaveProfileSettingsPhotoBody
import ru.bratanor.arendapro.data.remote.models.PartnerProgramBody
import ru.bratanor.arendapro.data.remote.models.PartnerProgramAttachPromocodeBody
import ru.bratanor.arendapro.data.remote.models.ChatInfoBody
import ru.bratanor.arendapro.data.remote.models.ChatMessagesListBody
import ru.bratanor.arendapro.data.remote.models.ChatEditMessageBody
import ru.bratanor.arendapro.data.remote.models.ChatDeleteMessageBody
import ru.bratanor.arendapro.data.remote.models.ChatCompleteBody
import ru.bratanor.arendapro.data.remote.models.ChatRatingBody
import ru.bratanor.arendapro.data.remote.models.ChatFile
import ru.bratanor.arendapro.utils.appLanguage
import ru.bratanor.arendapro.utils.getSha1

/**
 * The driver's data from the park back end. Each request is queued on Retrofit; its callback posts
 * the answer to the matching LiveData below.
 */
class UserRepository(
    private val network: ApiInterface,
    val database: AppDatabase,
    private val sharedPreferences: SharedPreferences
) {

    /**
     * Holds the one shared repository plus the keys and the buffer size that makeErrorResponse
     * uses.
     */
    companion object {

        /**
         * Set once by the first getRepository call and never cleared afterwards; every read and
         * write of it happens under the companion's lock.
         */
        @Volatile
        private var instance: UserRepository? = null
        /**
         * Keys of the fallback JSON built in makeErrorResponse; the callbacks read the same two
         * names, message and timestamp, as literal strings, so a change here must match them.
         */
        const val MESSAGE_KEY = "message"
        const val TIMESTAMP_KEY = "timestamp"
        /**
         * Capacity in chars of the buffer that makeErrorResponse reads an error body into; text
         * past it is never read.
         */
        const val READER_BUFFER_SIZE = 4096

        /**
         * Locks on the companion object, so two threads calling it together cannot both see null
         * and build two repositories.
         */
        fun getRepository(
            retrofitApi: ApiInterface,
            appDatabase: AppDatabase,
            prefs: SharedPreferences
        ): UserRepository {
            // Only one repository is created; later calls return it and ignore their arguments.
            synchronized(this) {
                // Checked under the lock, so only the first call builds the repository.
                if (instance == null) {
                    instance = UserRepository(retrofitApi, appDatabase, prefs)
                }
                // The cast cannot fail: the check above has just filled instance if it was null,
                // and no other code writes it.
                return instance as UserRepository
            }
        }
    }

    // The callbacks post to these fields; the view models observe the read-only ones.
    val _activeTopsResponse = MutableLiveData<ActiveTopsResponse?>()
    /**
     * Each read-only property is the very same object as its underscore field, so a postValue on
     * the field reaches every observer of the property.
     */
    val activeTopsResponse: LiveData<ActiveTopsResponse?> = _activeTopsResponse

    val _autoRegistrationDataResponse = MutableLiveData<AutoRegistrationDataResponse?>()
    /**
     * Nullable like every answer type here, so a callback can post a missing 200 body and a reset
     * can store null.
     */
    val autoRegistrationDataResponse: LiveData<AutoRegistrationDataResponse?> = _autoRegistrationDataResponse

    /**
     * Same answer type as _parkContactsResponse but a separate LiveData: a post to one never
     * notifies observers of the other, and no method of this class resets this one.
     */
    val _brandContactsResponse = MutableLiveData<ParkContactsResponse?>()
    val brandContactsResponse: LiveData<ParkContactsResponse?> = _brandContactsResponse

    val _changeCarSettingsResponse = MutableLiveData<ChangeCarSettingsResponse?>()
    val changeCarSettingsResponse: LiveData<ChangeCarSettingsResponse?> = _changeCarSettingsResponse

    val _chatCompleteResponse = MutableLiveData<ChatCompleteResponse?>()
    val chatCompleteResponse: LiveData<ChatCompleteResponse?> = _chatCompleteResponse

    /**
     * Among the answers that resetRequestPayoutFragment sets back to null.
     */
    val _chatCreateResponse = MutableLiveData<ChatCreateResponse?>()
    val chatCreateResponse: LiveData<ChatCreateResponse?> = _chatCreateResponse

    val _chatDeleteMessageResponse = MutableLiveData<ChatDeleteMessageResponse?>()
    val chatDeleteMessageResponse: LiveData<ChatDeleteMessageResponse?> = _chatDeleteMessageResponse

    val _chatEditMessageResponse = MutableLiveData<ChatEditMessageResponse?>()
    val chatEditMessageResponse: LiveData<ChatEditMessageResponse?> = _chatEditMessageResponse

    val _chatInfoResponse = MutableLiveData<ChatInfoResponse?>()
    val chatInfoResponse: LiveData<ChatInfoResponse?> = _chatInfoResponse

    val _chatMessagesListResponse = MutableLiveData<ChatMessagesListResponse?>()
    val chatMessagesListResponse: LiveData<ChatMessagesListResponse?> = _chatMessagesListResponse

    val _chatRatingResponse = MutableLiveData<ChatRatingResponse?>()
    val chatRatingResponse: LiveData<ChatRatingResponse?> = _chatRatingResponse

    val _chatSendMessageResponse = MutableLiveData<ChatSendMessageResponse?>()
    val chatSendMessageResponse: LiveData<ChatSendMessageResponse?> = _chatSendMessageResponse

    val _chatsListResponse = MutableLiveData<ChatsListResponse?>()
    val chatsListResponse: LiveData<ChatsListResponse?> = _chatsListResponse

    /**
     * CheckPasswordCallback posts here; resetCheckPassword clears it.
     */
    val _checkPasswordResponse = MutableLiveData<CheckPasswordResponse?>()
    val checkPasswordResponse: LiveData<CheckPasswordResponse?> = _checkPasswordResponse

    val _confirmReadNewsResponse = MutableLiveData<ConfirmReadNewsResponse?>()
    val confirmReadNewsResponse: LiveData<ConfirmReadNewsResponse?> = _confirmReadNewsResponse

    val _deletePayoutRequisitesResponse = MutableLiveData<DeletePayoutRequisitesResponse?>()
    val deletePayoutRequisitesResponse: LiveData<DeletePayoutRequisitesResponse?> = _deletePayoutRequisitesResponse

    /**
     * resetKillAuth clears this one; until then a new observer gets the last logout answer again.
     */
    val _killVerificationAuthResponse = MutableLiveData<KillVerificationAuthResponse?>()
    val killVerificationAuthResponse: LiveData<KillVerificationAuthResponse?> = _killVerificationAuthResponse

    val _knowledgeBaseDetailResponse = MutableLiveData<KnowledgeBaseDetailResponse?>()
    val knowledgeBaseDetailResponse: LiveData<KnowledgeBaseDetailResponse?> = _knowledgeBaseDetailResponse

    val _knowledgeBaseSearchResponse = MutableLiveData<KnowledgeBaseSearchResponse?>()
    val knowledgeBaseSearchResponse: LiveData<KnowledgeBaseSearchResponse?> = _knowledgeBaseSearchResponse

    val _knowledgeBaseTreeResponse = MutableLiveData<KnowledgeBaseTreeResponse?>()
    val knowledgeBaseTreeResponse: LiveData<KnowledgeBaseTreeResponse?> = _knowledgeBaseTreeResponse

    val _newsDetailResponse = MutableLiveData<NewsDetailResponse?>()
    val newsDetailResponse: LiveData<NewsDetailResponse?> = _newsDetailResponse

    val _newsListResponse = MutableLiveData<NewsListResponse?>()
    val newsListResponse: LiveData<NewsListResponse?> = _newsListResponse

    val _openShiftResponse = MutableLiveData<OpenShiftResponse?>()
    val openShiftResponse: LiveData<OpenShiftResponse?> = _openShiftResponse

    /**
     * Also cleared by resetRequestPayoutFragment, together with the chat creation answer.
     */
    val _parkChatTitlesResponse = MutableLiveData<ParkChatTitlesResponse?>()
    val parkChatTitlesResponse: LiveData<ParkChatTitlesResponse?> = _parkChatTitlesResponse

    /**
     * resetParkContacts sets this back to null; the brand contacts LiveData of the same type is
     * not touched by it.
     */
    val _parkContactsResponse = MutableLiveData<ParkContactsResponse?>()
    val parkContactsResponse: LiveData<ParkContactsResponse?> = _parkContactsResponse

    /**
     * resetRequestPayoutFragment clears this one too, so a park user detail kept from another
     * screen is dropped with the payout answers.
     */
    val _parkUserDetailResponse = MutableLiveData<ParkUserDetailResponse?>()
    val parkUserDetailResponse: LiveData<ParkUserDetailResponse?> = _parkUserDetailResponse

    /**
     * Cleared by resetParksList; LiveData hands its last value to each new observer, so without
     * the reset a screen would first see the previous list.
     */
    val _parksListResponse = MutableLiveData<ParksListResponse?>()
    val parksListResponse: LiveData<ParksListResponse?> = _parksListResponse

    val _partnerProgramAttachPromocode = MutableLiveData<PartnerProgramAttachPromocodeResponse?>()
    val partnerProgramAttachPromocode: LiveData<PartnerProgramAttachPromocodeResponse?> = _partnerProgramAttachPromocode

    val _partnerProgramResponse = MutableLiveData<PartnerProgramResponse?>()
    val partnerProgramResponse: LiveData<PartnerProgramResponse?> = _partnerProgramResponse

    /**
     * Cleared, with the payout settings and payout request answers, by resetRequestPayoutFragment.
     */
    val _payoutCommissionResponse = MutableLiveData<PayoutCommissionResponse?>()
    val payoutCommissionResponse: LiveData<PayoutCommissionResponse?> = _payoutCommissionResponse

    val _payoutSettingsResponse = MutableLiveData<PayoutSettingsResponse?>()
    val payoutSettingsResponse: LiveData<PayoutSettingsResponse?> = _payoutSettingsResponse

    val _payoutsListResponse = MutableLiveData<PayoutsListResponse?>()
    val payoutsListResponse: LiveData<PayoutsListResponse?> = _payoutsListResponse

    val _penaltiesListResponse = MutableLiveData<PenaltiesListResponse?>()
    val penaltiesListResponse: LiveData<PenaltiesListResponse?> = _penaltiesListResponse

    val _penaltyDetailResponse = MutableLiveData<PenaltyDetailResponse?>()
    val penaltyDetailResponse: LiveData<PenaltyDetailResponse?> = _penaltyDetailResponse

    val _photocontrolDetailResponse = MutableLiveData<PhotocontrolDetailResponse?>()
    val photocontrolDetailResponse: LiveData<PhotocontrolDetailResponse?> = _photocontrolDetailResponse

    /**
     * PhotocontrolPassingCallback posts at most one value here per passPhotocontrol request.
     */
    val _photocontrolPassingResponse = MutableLiveData<PhotocontrolPassingResponse?>()
    val photocontrolPassingResponse: LiveData<PhotocontrolPassingResponse?> = _photocontrolPassingResponse

    val _photocontrolSettingsResponse = MutableLiveData<PhotocontrolSettingsResponse?>()
    val photocontrolSettingsResponse: LiveData<PhotocontrolSettingsResponse?> = _photocontrolSettingsResponse

    val _photocontrolsListResponse = MutableLiveData<PhotocontrolsListResponse?>()
    val photocontrolsListResponse: LiveData<PhotocontrolsListResponse?> = _photocontrolsListResponse

    val _profileSettingsPhotosResponse = MutableLiveData<ProfileSettingsPhotosResponse?>()
    val profileSettingsPhotosResponse: LiveData<ProfileSettingsPhotosResponse?> = _profileSettingsPhotosResponse

    val _profileSettingsResponse = MutableLiveData<ProfileSettingsResponse?>()
    val profileSettingsResponse: LiveData<ProfileSettingsResponse?> = _profileSettingsResponse

    val _regularPaymentsResponse = MutableLiveData<RegularPaymentsResponse?>()
    val regularPaymentsResponse: LiveData<RegularPaymentsResponse?> = _regularPaymentsResponse

    val _rentalAgreementDetailDocumentsResponse = MutableLiveData<RentalAgreementDocumentsResponse?>()
    val rentalAgreementDetailDocumentsResponse: LiveData<RentalAgreementDocumentsResponse?> = _rentalAgreementDetailDocumentsResponse

    val _rentalAgreementDetailResponse = MutableLiveData<RentalAgreementDetailResponse?>()
    val rentalAgreementDetailResponse: LiveData<RentalAgreementDetailResponse?> = _rentalAgreementDetailResponse

    val _rentalAgreementResponse = MutableLiveData<RentalAgreementResponse?>()
    val rentalAgreementResponse: LiveData<RentalAgreementResponse?> = _rentalAgreementResponse

    val _rentalAgreementSignDocumentsResponse = MutableLiveData<RentalAgreementSignDocumentsResponse?>()
    val rentalAgreementSignDocumentsResponse: LiveData<RentalAgreementSignDocumentsResponse?> = _rentalAgreementSignDocumentsResponse

    val _replenishBalanceDeleteSavedCardResponse = MutableLiveData<ReplenishBalanceDeleteSavedCardResponse?>()
    val replenishBalanceDeleteSavedCardResponse: LiveData<ReplenishBalanceDeleteSavedCardResponse?> = _replenishBalanceDeleteSavedCardResponse

    val _replenishBalanceInfoResponse = MutableLiveData<ReplenishBalanceInfoResponse?>()
    val replenishBalanceInfoResponse: LiveData<ReplenishBalanceInfoResponse?> = _replenishBalanceInfoResponse

    val _replenishBalanceResponse = MutableLiveData<ReplenishBalanceResponse?>()
    val replenishBalanceResponse: LiveData<ReplenishBalanceResponse?> = _replenishBalanceResponse

    /**
     * One of the answers resetRequestPayoutFragment drops.
     */
    val _requestPayoutResponse = MutableLiveData<RequestPayoutResponse?>()
    val requestPayoutResponse: LiveData<RequestPayoutResponse?> = _requestPayoutResponse

    val _saveChangeCarResponse = MutableLiveData<SaveChangeCarResponse?>()
    val saveChangeCarResponse: LiveData<SaveChangeCarResponse?> = _saveChangeCarResponse

    val _savePayoutSettingsResponse = MutableLiveData<SavePayoutSettingsResponse?>()
    val savePayoutSettingsResponse: LiveData<SavePayoutSettingsResponse?> = _savePayoutSettingsResponse

    val _saveProfileSettingsPhotoResponse = MutableLiveData<SaveProfileSettingsPhotoResponse?>()
    val saveProfileSettingsPhotoResponse: LiveData<SaveProfileSettingsPhotoResponse?> = _saveProfileSettingsPhotoResponse

    val _saveProfileSettingsResponse = MutableLiveData<SaveProfileSettingsResponse?>()
    val saveProfileSettingsResponse: LiveData<SaveProfileSettingsResponse?> = _saveProfileSettingsResponse

    val _saveSecuritySettingsResponse = MutableLiveData<SecuritySettingsSaveResponse?>()
    val saveSecuritySettingsResponse: LiveData<SecuritySettingsSaveResponse?> = _saveSecuritySettingsResponse

    val _shiftDetailResponse = MutableLiveData<ShiftDetailResponse?>()
    val shiftDetailResponse: LiveData<ShiftDetailResponse?> = _shiftDetailResponse

    val _shiftSettingsResponse = MutableLiveData<ShiftSettingsResponse?>()
    val shiftSettingsResponse: LiveData<ShiftSettingsResponse?> = _shiftSettingsResponse

    val _shiftsListResponse = MutableLiveData<ShiftsListResponse?>()
    val shiftsListResponse: LiveData<ShiftsListResponse?> = _shiftsListResponse

    val _topDetailResponse = MutableLiveData<TopDetailResponse?>()
    val topDetailResponse: LiveData<TopDetailResponse?> = _topDetailResponse

    val _topsListResponse = MutableLiveData<TopsListResponse?>()
    val topsListResponse: LiveData<TopsListResponse?> = _topsListResponse

    val _transactionsListResponse = MutableLiveData<TransactionsListResponse?>()
    val transactionsListResponse: LiveData<TransactionsListResponse?> = _transactionsListResponse

    val _tripDetailResponse = MutableLiveData<TripDetailResponse?>()
    val tripDetailResponse: LiveData<TripDetailResponse?> = _tripDetailResponse

    val _tripsListResponse = MutableLiveData<TripsListResponse?>()
    val tripsListResponse: LiveData<TripsListResponse?> = _tripsListResponse

    /**
     * Returns as soon as the request is queued; the parks list arrives later through
     * ParksListCallback, which gets this repository and the body.
     */
    suspend fun getParksList() {
        // Runs the preference read, the JSON parsing and the hashing on an IO thread; enqueue does
        // not wait for the network, so the block ends quickly.
        withContext(Dispatchers.IO) {
            // Read on every call, so a token changed in the preferences is used by the next
            // request without building a new repository.
            val token = sharedPreferences.getString("token", "")!!
            // Date().time is milliseconds since the epoch and is part of the JSON given to
            // getSha1, so that input differs between requests: two calls 5 ms apart carry
            // timestamps 5 apart.
            val body = ParksListBody(
                auth_token = token,
                timestamp = Date().time
            )
            // Requires body.toString() to produce JSON text; otherwise the constructor throws
            // JSONException, which leaves withContext and reaches the caller before anything is
            // sent.
            val bodyJson = JSONObject(body.toString())
            // The parsed body and the literal second argument go to getSha1; its result travels
            // beside the body as the second argument of the API method.
            val bodyHash = getSha1(bodyJson, "SHA1_SECRET_PLACEHOLDER")
            // The callback gets the very body that was hashed and sent, so an error report
            // describes the request as it went out.
            network.getParksList(body, bodyHash).enqueue(
                ParksListCallback(this@UserRepository, body)
            )
        }
    }

    /**
     * Uses setValue, which LiveData allows only on the main thread; a post still pending from an
     * earlier request can land after it and replace the null.
     */
    fun resetParksList() {
        // Observers get null at once and must treat it as no list yet.
        _parksListResponse.value = null
    }

    /**
     * readyAutoRegForm asks the server to tell (in auto_registration) whether the park's
     * auto-registration form is to be shown; the parks list asks it when a park is opened.
     */
    suspend fun getParkUserDetail(parkId: String, userId: String, readyAutoRegForm: Boolean = false) {
        // Apart from the extra ids and the flag in the body, the same steps as getParksList.
        withContext(Dispatchers.IO) {
            val token = sharedPreferences.getString("token", "")!!
            // ready_auto_reg_form is false unless the caller passes true, so a call without that
            // argument does not ask for the flag.
            val body = ParkUserDetailBody(
                auth_token = token,
                cabinet_id = parkId,
                user_id = userId,
                ready_auto_reg_form = readyAutoRegForm,
                timestamp = Date().time
            )
            // Parsing body.toString() back into JSON means the hash covers exactly what the body's
            // text renders; a field left out of toString is left out of the hash.
            val bodyHash = getSha1(JSONObject(body.toString()), "SHA1_SECRET_PLACEHOLDER")
            // Retrofit's own serialization of the body for the request is separate from the
            // toString used for the hash.
            network.getParkUserDetail(body, bodyHash).enqueue(
                ParkUserDetailCallback(this@UserRepository, body)
            )
        }
    }

    /**
     * CheckPasswordCallback posts the answer to _checkPasswordResponse: the server's body on
     * status 200, a failure with the server's message otherwise, and status 480 when no answer
     * came.
     */
    suspend fun checkPassword(parkId: String, userId: String, password: String) {
        withContext(Dispatchers.IO) {
            val token = sharedPreferences.getString("token", "")!!
            // cabinet_id carries the park id and user_id the driver's id, the pair that every
            // park-scoped request below sends.
            val body = CheckPasswordBody(
                auth_token = token,
                cabinet_id = parkId,
                user_id = userId,
                password = password,
                timestamp = Date().time
            )
            val bodyHash = getSha1(JSONObject(body.toString()), "SHA1_SECRET_PLACEHOLDER")
            network.checkPassword(body, bodyHash).enqueue(
                CheckPasswordCallback(this@UserRepository, body)
            )
        }
    }

    /**
     * Main thread only, because of setValue; without it a new observer of checkPasswordResponse
     * would get the last check's result again.
     */
    fun resetCheckPassword() {
        _checkPasswordResponse.value = null
    }

    /**
     * Logs the driver out on the server; the push token is sent so that this device gets no more
     * notifications.
     */
    suspend fun killAuth(pushToken: String) {
        // Only the auth and push tokens are sent, with no park or driver id.
        withContext(Dispatchers.IO) {
            val token = sharedPreferences.getString("token", "")!!
            val body = KillVerificationAuthBody(
                auth_token = token,
                push_token = pushToken,
                timestamp = Date().time
            )
            val bodyHash = getSha1(JSONObject(body.toString()), "SHA1_SECRET_PLACEHOLDER")
            network.killAuth(body, bodyHash).enqueue(
                KillAuthCallback(this@UserRepository, body)
            )
        }
    }

    /**
     * Uses setValue, so call it on the main thread; it drops the kept logout answer so that a
     * later screen does not see it.
     */
    fun resetKillAuth() {
        _killVerificationAuthResponse.value = null
    }

    // The push token requests still under way, cancelled by cancelSavingPushTokenJobs.
    private val savePushTokenCalls = mutableListOf<Call<SavePushTokenResponse>>()

    /**
     * Builds the call on an IO thread and records it before queueing; SavePushTokenCallback is
     * built without the repository or the body.
     */
    suspend fun savePushTokenAsync(pushToken: String) {
        withContext(Dispatchers.IO) {
            val token = sharedPreferences.getString("token", "")!!
            val body = SavePushTokenBody(
                auth_token = token,
                push_token = pushToken,
                timestamp = Date().time
            )
            val bodyHash = getSha1(JSONObject(body.toString()), "SHA1_SECRET_PLACEHOLDER")
            // Building the call does not send it; nothing goes out until the enqueue below.
            val call = network.savePushToken(body, bodyHash)
            // The list is a plain ArrayList touched from IO threads and from
            // cancelSavingPushTokenJobs, so every access goes through its own lock.
            synchronized(savePushTokenCalls) {
                // Recorded before enqueue, so a cancel that runs between these steps still reaches
                // the call; finished calls stay listed until the next cancel.
                savePushTokenCalls.add(call)
            }
            // Returns right after queueing; whatever the outcome, only SavePushTokenCallback
            // handles it.
            call.enqueue(SavePushTokenCallback())
        }
    }

    /**
     * Cancels every recorded call, finished or not, and empties the list; a call still in flight
     * then ends in its callback's onFailure, and calls recorded later are untouched until this
     * runs again.
     */
    fun cancelSavingPushTokenJobs() {
        synchronized(savePushTokenCalls) {
            savePushTokenCalls.forEach { it.cancel() }
            // Cleared under the same lock, so a call recorded by a concurrent savePushTokenAsync
            // is either cancelled here or kept for the next cancel.
            savePushTokenCalls.clear()
        }
    }

    /**
     * uniqueId marks a special chat (e.g. the app feedback chat); null for an ordinary one.
     */
    suspend fun createChat(parkId: String, userId: String, title: String, uniqueId: String? = null) {
        // Same steps as the other requests; title and unique_id go into the hashed body, with
        // unique_id null unless given.
        withContext(Dispatchers.IO) {
            val token = sharedPreferences.getString("token", "")!!
            val body = ChatCreateBody(
                auth_token = token,
                cabinet_id = parkId,
                user_id = userId,
                title = title,
                unique_id = uniqueId,
                timestamp = Date().time
            )
            // The creation answer arrives through CreateChatCallback; resetRequestPayoutFragment
            // is one method that clears the chat creation answer.
            val bodyHash = getSha1(JSONObject(body.toString()), "SHA1_SECRET_PLACEHOLDER")
            network.createChat(body, bodyHash).enqueue(
                CreateChatCallback(this@UserRepository, body)
            )
        }
    }

    /**
     * The park's contacts for this driver, queued like every request here; resetParkContacts
     * clears the kept answer.
     */
    suspend fun getParkContacts(parkId: String, userId: String) {
        withContext(Dispatchers.IO) {
            val token = sharedPreferences.getString("token", "")!!
            val body = ParkContactsBody(
                auth_token = token,
                cabinet_id = parkId,
                user_id = userId,
                timestamp = Date().time
            )
            val bodyHash = getSha1(JSONObject(body.toString()), "SHA1_SECRET_PLACEHOLDER")
            network.getParkContacts(body, bodyHash).enqueue(
                ParkContactsCallback(this@UserRepository, body)
            )
        }
    }

    /**
     * Main thread only, like every setValue; brandContactsResponse is a separate LiveData and
     * keeps its value.
     */
    fun resetParkContacts() {
        _parkContactsResponse.value = null
    }

    /**
     * The topics the park offers for a new chat.
     */
    suspend fun getParkChatTitles(parkId: String) {
        // The body holds only the token, the park id and the time; no driver id is sent.
        withContext(Dispatchers.IO) {
            val token = sharedPreferences.getString("token", "")!!
            val body = ParkChatTitlesBody(
                auth_token = token,
                cabinet_id = parkId,
                timestamp = Date().time
            )
            val bodyHash = getSha1(JSONObject(body.toString()), "SHA1_SECRET_PLACEHOLDER")
            network.getParkChatTitles(body, bodyHash).enqueue(
                ParkChatTitlesCallback(this@UserRepository, body)
            )
        }
    }

    /**
     * replyToId is the id of the message answered; files are the attached files with their content.
     */
    suspend fun sendMessageToChat(parkId: String, userId: String, chatId: String, message: String,
                                  replyToId: String? = null, files: List<ChatFile>? = null) {
        // reply_to_id and files stay null unless given; SendChatMessageCallback receives the same
        // body, files included.
        withContext(Dispatchers.IO) {
            val token = sharedPreferences.getString("token", "")!!
            val body = ChatSendMessageBody(
                auth_token = token,
                cabinet_id = parkId,
                user_id = userId,
                chat_id = chatId,
                message = message,
                reply_to_id = replyToId,
                files = files,
                timestamp = Date().time
            )
            val bodyHash = getSha1(JSONObject(body.toString()), "SHA1_SECRET_PLACEHOLDER")
            network.sendChatMessage(body, bodyHash).enqueue(
                SendChatMessageCallback(this@UserRepository, body)
            )
        }
    }

    /**
     * news_id picks the item; confirmReadNews sends the same ids under another body type and
     * endpoint.
     */
    suspend fun getNewsDetail(parkId: String, userId: String, newsId: String) {
        withContext(Dispatchers.IO) {
            val token = sharedPreferences.getString("token", "")!!
            val body = NewsFullBody(
                auth_token = token,
                cabinet_id = parkId,
                user_id = userId,
                news_id = newsId,
                timestamp = Date().time
            )
            val bodyHash = getSha1(JSONObject(body.toString()), "SHA1_SECRET_PLACEHOLDER")
            network.getNewsDetail(body, bodyHash).enqueue(
                NewsDetailCallback(this@UserRepository, body)
            )
        }
    }

    /**
     * Queued the same way as getNewsDetail, but its answer goes through ConfirmReadNewsCallback.
     */
    suspend fun confirmReadNews(parkId: String, userId: String, newsId: String) {
        withContext(Dispatchers.IO) {
            val token = sharedPreferences.getString("token", "")!!
            val body = ConfirmReadNewsBody(
                auth_token = token,
                cabinet_id = parkId,
                user_id = userId,
                news_id = newsId,
                timestamp = Date().time
            )
            val bodyHash = getSha1(JSONObject(body.toString()), "SHA1_SECRET_PLACEHOLDER")
            network.confirmReadNews(body, bodyHash).enqueue(
                ConfirmReadNewsCallback(this@UserRepository, body)
            )
        }
    }

    /**
     * photocontrol_id selects one control, the same kind of id that passPhotocontrol sends with
     * the photos.
     */
    suspend fun getPhotocontrolDetail(parkId: String, userId: String, photocontrolId: String) {
        withContext(Dispatchers.IO) {
            val token = sharedPreferences.getString("token", "")!!
            val body = PhotocontrolDetailBody(
                auth_token = token,
                cabinet_id = parkId,
                user_id = userId,
                photocontrol_id = photocontrolId,
                timestamp = Date().time
            )
            val bodyHash = getSha1(JSONObject(body.toString()), "SHA1_SECRET_PLACEHOLDER")
            network.getPhotocontrolDetail(body, bodyHash).enqueue(
                PhotocontrolDetailCallback(this@UserRepository, body)
            )
        }
    }

    /**
     * The photos that the park's photo controls ask for.
     */
    suspend fun getPhotocontrolSettings(parkId: String, userId: String) {
        // Scoped by park and driver only; no photocontrol id is sent, unlike the detail and
        // passing requests.
        withContext(Dispatchers.IO) {
            val token = sharedPreferences.getString("token", "")!!
            val body = PhotocontrolSettingsBody(
                auth_token = token,
                cabinet_id = parkId,
                user_id = userId,
                timestamp = Date().time
            )
            val bodyHash = getSha1(JSONObject(body.toString()), "SHA1_SECRET_PLACEHOLDER")
            network.getPhotocontrolSettings(body, bodyHash).enqueue(
                PhotocontrolSettingsCallback(this@UserRepository, body)
            )
        }
    }

    /**
     * Sends the taken photos (photo type -> the photo's file and the comment), each file in base64.
     */
    suspend fun passPhotocontrol(parkId: String, userId: String, photocontrolId: String, photos: Map<String, Pair<String, String>>) {
        // The photo files are read here, on the IO dispatcher; a missing or unreadable file makes
        // readBytes throw, so nothing is sent and the exception reaches the caller.
        withContext(Dispatchers.IO) {
            val token = sharedPreferences.getString("token", "")!!
            // Each map entry becomes one PhotocontrolPhoto, in the map's iteration order: an entry
            // "front" to (path, "scratch") gives PhotocontrolPhoto("front", the file's bytes in
            // base64, "scratch"); NO_WRAP keeps the base64 free of line breaks.
            val body = PhotocontrolPassingBody(
                auth_token = token,
                cabinet_id = parkId,
                user_id = userId,
                photocontrol_id = photocontrolId,
                photos = photos.map { (type, photo) ->
                    PhotocontrolPhoto(type, Base64.encodeToString(File(photo.first).readBytes(), Base64.NO_WRAP), photo.second)
                },
                timestamp = Date().time
            )
            // The hash is taken after the photos are encoded, over whatever body.toString()
            // renders.
            val bodyHash = getSha1(JSONObject(body.toString()), "SHA1_SECRET_PLACEHOLDER")
            // PhotocontrolPassingCallback answers through _photocontrolPassingResponse: the
            // server's body on 200, a failure built from makeErrorResponse otherwise, and status
            // 480 when no answer came.
            network.passPhotocontrol(body, bodyHash).enqueue(
                PhotocontrolPassingCallback(this@UserRepository, body)
            )
        }
    }

    /**
     * Sends a failed request to Metrica: the path, the status (-1 when no answer came), the body
     * without the language, and the message.
     */
    fun reportError(method: String, code: Int, body: String, message: String) {
        // A device_id that was never saved is sent as an empty string rather than stopping the
        // report.
        val deviceId = sharedPreferences.getString("device_id", "") ?: ""
        // One fixed event name covers every request error; the details go as the JSON attribute
        // string that reportEvent takes as its second argument.
        YandexMetrica.reportEvent(
            "Ошибка запроса",
            JSONObject()
                .put("method", method)
                .put("code", code)
                .put("body", body)
                .put("message", message)
                .put("deviceId", deviceId)
                .toString()
        )
    }

    /**
     * Callbacks call this only for a status other than 200, then read message and timestamp from
     * the result with getString and getLong.
     */
    fun <T> makeErrorResponse(response: Response<T>): JSONObject {
        // One buffer of READER_BUFFER_SIZE chars: a 5000-char body keeps only its first 4096, and
        // a body the stream hands over in several pieces keeps only the first piece; cut JSON
        // falls to the fallback below.
        val charBuffer = CharBuffer.allocate(
            READER_BUFFER_SIZE
        )
        // A single read fills the buffer, and with no error body nothing is read. The following
        // flip sets limit to the count read and position to 0. The cast binds the call to
        // Buffer.flip, which every Java runtime has, rather than CharBuffer's own override that
        // only newer ones declare.
        response.errorBody()?.charStream()?.read(charBuffer)
        (charBuffer as Buffer).flip()
        // Example: a 40-char body gives limit 40, so the loop appends 40 chars one at a time.
        var errorMessage = ""
        // hasRemaining is true exactly for the chars read, since flip set the limit to their
        // count.
        while (charBuffer.hasRemaining()) {
            errorMessage += charBuffer.get()
        }
        // Text that is not JSON, including empty text, throws JSONException here.
        return try {
            // A well-formed error body is returned as parsed, with whatever keys the server sent.
            JSONObject(errorMessage)
        } catch (e: JSONException) {
            // A parse failure gets its own report, separate from the request error that the
            // callback logs next with the fallback message.
            val deviceId = sharedPreferences.getString("device_id", "") ?: ""
            // The raw text and the device id go with the stack trace, which
            // AuthRepository.stackTraceToString turns into text.
            YandexMetrica.reportEvent("JSON Ошибка", JSONObject()
                .put("error", AuthRepository.stackTraceToString(e.stackTrace))
                .put("errorBody", errorMessage)
                .put("deviceId", deviceId)
                .toString())
            // Fallback with the keys the callbacks read: a localized generic message and the fixed
            // timestamp 1234 instead of the current time, so a failure built from it carries 1234.
            JSONObject(
                "{\"success\":false, \"$MESSAGE_KEY\":\"${
                    if (appLanguage == "ru") "Ошибка при обращении к серверу" else "Some error on accessing the server"
                }\", \"$TIMESTAMP_KEY\":1234}"
            )
        }
    }

    /**
     * Only the park and driver ids go with the token; the answer goes through
     * ReplenishBalanceInfoCallback.
     */
    suspend fun getReplenishBalanceInfo(parkId: String, userId: String) {
        withContext(Dispatchers.IO) {
            val token = sharedPreferences.getString("token", "")!!
            val body = ReplenishBalanceInfoBody(
                auth_token = token,
                cabinet_id = parkId,
                user_id = userId,
                timestamp = Date().time
            )
            val bodyHash = getSha1(JSONObject(body.toString()), "SHA1_SECRET_PLACEHOLDER")
            network.getReplenishBalanceInfo(body, bodyHash).enqueue(
                ReplenishBalanceInfoCallback(this@UserRepository, body)
            )
        }
    }

    /**
     * cardId is a saved card's id or "new_card"; rememberCard asks to keep a new card for later.
     */
    suspend fun replenishBalance(parkId: String, userId: String, accountId: String, cardId: String, rememberCard: Boolean, amount: String) {
        withContext(Dispatchers.IO) {
            val token = sharedPreferences.getString("token", "")!!
            // amount and cardId are passed on as given, with no parsing or check in this method;
            // remember_card is sent for a saved card too.
            val body = ReplenishBalanceBody(
                auth_token = token,
                cabinet_id = parkId,
                user_id = userId,
                account = accountId,
                card = cardId,
                remember_card = rememberCard,
                amount = amount,
                timestamp = Date().time
            )
            val bodyHash = getSha1(JSONObject(body.toString()), "SHA1_SECRET_PLACEHOLDER")
            network.replenishBalance(body, bodyHash).enqueue(
                ReplenishBalanceCallback(this@UserRepository, body)
            )
        }
    }

    /**
     * card_id names the saved card; the answer comes through
     * ReplenishBalanceDeleteSavedCardCallback, not through the top-up callback.
     */
    suspend fun replenishBalanceDeleteSavedCard(parkId: String, userId: String, cardId: String) {
        withContext(Dispatchers.IO) {
            val token = sharedPreferences.getString("token", "")!!
            val body = ReplenishBalanceDeleteSavedCardBody(
                auth_token = token,
                cabinet_id = parkId,
                user_id = userId,
                card_id = cardId,
                timestamp = Date().time
            )
            val bodyHash = getSha1(JSONObject(body.toString()), "SHA1_SECRET_PLACEHOLDER")
            network.replenishBalanceDeleteSavedCard(body, bodyHash).enqueue(
                ReplenishBalanceDeleteSavedCardCallback(this@UserRepository, body)
            )
        }
    }

    /**
     * Declared among the methods, yet initialized in the constructor like every property, before
     * any request can post to it; RentalAgreementCheckCodeCallback writes here.
     */
    val _rentalAgreementCheckCodeResponse = MutableLiveData<RentalAgreementCheckCodeResponse?>()
    val rentalAgreementCheckCodeResponse: LiveData<RentalAgreementCheckCodeResponse?> = _rentalAgreementCheckCodeResponse

    /**
     * contract_id selects the contract; checkRentalAgreementCode sends a contract_id too, along
     * with the code.
     */
    suspend fun getRentalAgreementDetail(parkId: String, userId: String, contractId: String) {
        withContext(Dispatchers.IO) {
            val token = sharedPreferences.getString("token", "")!!
            val body = RentalAgreementDetailBody(
                auth_token = token,
                cabinet_id = parkId,
                user_id = userId,
                contract_id = contractId,
                timestamp = Date().time
            )
            val bodyHash = getSha1(JSONObject(body.toString()), "SHA1_SECRET_PLACEHOLDER")
            network.getRentalAgreementDetail(body, bodyHash).enqueue(
                RentalAgreementDetailCallback(this@UserRepository, body)
            )
        }
    }

    /**
     * The documents the driver is to sign in the park.
     */
    suspend fun getRentalAgreementDocuments(parkId: String, userId: String) {
        withContext(Dispatchers.IO) {
            val token = sharedPreferences.getString("token", "")!!
            // No contract id: the documents are asked for by park and driver alone.
            val body = RentalAgreementDocumentsBody(
                auth_token = token,
                cabinet_id = parkId,
                user_id = userId,
                timestamp = Date().time
            )
            val bodyHash = getSha1(JSONObject(body.toString()), "SHA1_SECRET_PLACEHOLDER")
            network.getRentalAgreementDocuments(body, bodyHash).enqueue(
                RentalAgreementDocumentsCallback(this@UserRepository, body)
            )
        }
    }

    /**
     * Asks the server to send the SMS code that signs those documents.
     */
    suspend fun signRentalAgreementDocuments(parkId: String, userId: String) {
        withContext(Dispatchers.IO) {
            val token = sharedPreferences.getString("token", "")!!
            // Same three ids as the documents request; the code is then checked by
            // checkRentalAgreementCode.
            val body = RentalAgreementSignDocumentsBody(
                auth_token = token,
                cabinet_id = parkId,
                user_id = userId,
                timestamp = Date().time
            )
            val bodyHash = getSha1(JSONObject(body.toString()), "SHA1_SECRET_PLACEHOLDER")
            network.signRentalAgreementDocuments(body, bodyHash).enqueue(
                SignRentalAgreementDocumentsCallback(this@UserRepository, body)
            )
        }
    }

    /**
     * RentalAgreementCheckCodeCallback posts the outcome to _rentalAgreementCheckCodeResponse: the
     * server's body on status 200, a failure rebuilt from makeErrorResponse otherwise, and status
     * 480 when no answer came.
     */
    suspend fun checkRentalAgreementCode(parkId: String, userId: String, contractId: String, code: String) {
        withContext(Dispatchers.IO) {
            val token = sharedPreferences.getString("token", "")!!
            val body = RentalAgreementCheckCodeBody(
                auth_token = token,
                cabinet_id = parkId,
                user_id = userId,
                contract_id = contractId,
                code = code,
                timestamp = Date().time
            )
            val bodyHash = getSha1(JSONObject(body.toString()), "SHA1_SECRET_PLACEHOLDER")
            network.checkRentalAgreementCode(body, bodyHash).enqueue(
                RentalAgreementCheckCodeCallback(this@UserRepository, body)
            )
        }
    }

    /**
     * trip_id picks one trip of this driver in this park.
     */
    suspend fun getTripDetail(parkId: String, userId: String, tripId: String) {
        withContext(Dispatchers.IO) {
            val token = sharedPreferences.getString("token", "")!!
            val body = TripDetailBody(
                auth_token = token,
                cabinet_id = parkId,
                user_id = userId,
                trip_id = tripId,
                timestamp = Date().time
            )
            val bodyHash = getSha1(JSONObject(body.toString()), "SHA1_SECRET_PLACEHOLDER")
            network.getTripDetail(body, bodyHash).enqueue(
                TripDetailCallback(this@UserRepository, body)
            )
        }
    }

    /**
     * Reads the profile whose fields saveProfileSettings sends.
     */
    suspend fun getProfileSettings(parkId: String, userId: String) {
        withContext(Dispatchers.IO) {
            val token = sharedPreferences.getString("token", "")!!
            val body = ProfileSettingsBody(
                auth_token = token,
                cabinet_id = parkId,
                user_id = userId,
                timestamp = Date().time
            )
            val bodyHash = getSha1(JSONObject(body.toString()), "SHA1_SECRET_PLACEHOLDER")
            network.getProfileSettings(body, bodyHash).enqueue(
                ProfileSettingsCallback(this@UserRepository, body)
            )
        }
    }

    /**
     * Every field is sent on each save, changed or not; all are strings passed on as given, dates
     * and document numbers included, with no format check here.
     */
    suspend fun saveProfileSettings(
        parkId: String,
        userId: String,
        lastName: String,
        firstName: String,
        middleName: String,
        gender: String,
        phone: String,
        email: String,
        birthday: String,
        passport: String,
        passportIssue: String,
        passportIssuedBy: String,
        passportDepartmentCode: String,
        driverLicense: String,
        driverLicenseIssue: String,
        address: String
    ) {
        // Builds the full profile body on an IO thread and queues it; the answer comes through
        // SaveProfileSettingsCallback.
        withContext(Dispatchers.IO) {
            val token = sharedPreferences.getString("token", "")!!
            val body = SaveProfileSettingsBody(
                auth_token = token,
                cabinet_id = parkId,
                user_id = userId,
                last_name = lastName,
                first_name = firstName,
                middle_name = middleName,
                gender = gender,
                phone = phone,
                email = email,
                birthday = birthday,
                passport = passport,
                passport_issue = passportIssue,
                passport_issued_by = passportIssuedBy,
                passport_department_code = passportDepartmentCode,
                driver_license = driverLicense,
                driver_license_issue = driverLicenseIssue,
                address = address,
                timestamp = Date().time
            )
            // The hash covers every profile field that body.toString() renders.
            val bodyHash = getSha1(JSONObject(body.toString()), "SHA1_SECRET_PLACEHOLDER")
            network.saveProfileSettings(body, bodyHash).enqueue(
                SaveProfileSettingsCallback(this@UserRepository, body)
            )
        }
    }

    /**
     * Lists the profile photos; saveProfileSettingsPhoto sends one of them, by photo type.
     */
    suspend fun getProfileSettingsPhotos(parkId: String, userId: String) {
        withContext(Dispatchers.IO) {
            val token = sharedPreferences.getString("token", "")!!
            val body = ProfileSettingsPhotosBody(
                auth_token = token,
                cabinet_id = parkId,
                user_id = userId,
                timestamp = Date().time
            )
            val bodyHash = getSha1(JSONObject(body.toString()), "SHA1_SECRET_PLACEHOLDER")
            network.getProfileSettingsPhotos(body, bodyHash).enqueue(
                ProfileSettingsPhotosCallback(this@UserRepository, body)
            )
        }
    }

    /**
     * photo is the image file in base64.
     */
    suspend fun saveProfileSettingsPhoto(parkId: String, userId: String, photoType: String, photo: String) {
        // Unlike passPhotocontrol, no file is read here: the caller must already have encoded the
        // image, which goes as file_base64 unchanged.
        withContext(Dispatchers.IO) {
            val token = sharedPreferences.getString("token", "")!!
            val body = SaveProfileSettingsPhotoBody(
                auth_token = token,
                cabinet_id = parkId,
                user_id = userId,
                photo_type = photoType,
                file_base64 = photo,
                timestamp = Date().time
            )
            val bodyHash = getSha1(JSONObject(body.toString()), "SHA1_SECRET_PLACEHOLDER")
            network.saveProfileSettingsPhoto(body, bodyHash).enqueue(
                SaveProfileSettingsPhotoCallback(this@UserRepository, body)
            )
        }
    }

    /**
     * Partner program data for this driver in this park; PartnerProgramCallback gets the body too.
     */
    suspend fun getPartnerProgram(parkId: String, userId: String) {
        withContext(Dispatchers.IO) {
            val token = sharedPreferences.getString("token", "")!!
            val body = PartnerProgramBody(
                auth_token = token,
                cabinet_id = parkId,
                user_id = userId,
                timestamp = Date().time
            )
            val bodyHash = getSha1(JSONObject(body.toString()), "SHA1_SECRET_PLACEHOLDER")
            network.getPartnerProgram(body, bodyHash).enqueue(
                PartnerProgramCallback(this@UserRepository, body)
            )
        }
    }

    /**
     * The promo code rides in the hashed body; PartnerProgramAttachPromocodeCallback is built
     * without the body, unlike most callbacks here.
     */
    suspend fun attachPromocode(parkId: String, userId: String, promocode: String) {
        withContext(Dispatchers.IO) {
            val token = sharedPreferences.getString("token", "")!!
            val body = PartnerProgramAttachPromocodeBody(
                auth_token = token,
                cabinet_id = parkId,
                user_id = userId,
                promocode = promocode,
                timestamp = Date().time
            )
            val bodyHash = getSha1(JSONObject(body.toString()), "SHA1_SECRET_PLACEHOLDER")
            network.attachPromocode(body, bodyHash).enqueue(
                PartnerProgramAttachPromocodeCallback(this@UserRepository)
            )
        }
    }

    /**
     * Both stages of submitAutoRegistration answer here, through AutoRegistrationSubmitCallback.
     */
    val _autoRegistrationSubmitResponse = MutableLiveData<AutoRegistrationSubmitResponse?>()
    val autoRegistrationSubmitResponse: LiveData<AutoRegistrationSubmitResponse?> = _autoRegistrationSubmitResponse

    /**
     * The park's auto-registration form: its regions, countries and media, and what the park
     * already knows of the driver.
     */
    suspend fun getAutoRegistrationData(parkId: String, userId: String) {
        // Only park and driver ids are sent; AutoRegistrationDataCallback gets the repository but
        // not the body.
        withContext(Dispatchers.IO) {
            val token = sharedPreferences.getString("token", "")!!
            val body = AutoRegistrationDataBody(
                auth_token = token,
                cabinet_id = parkId,
                user_id = userId,
                timestamp = Date().time
            )
            val bodyHash = getSha1(JSONObject(body.toString()), "SHA1_SECRET_PLACEHOLDER")
            network.getAutoRegistrationData(body, bodyHash).enqueue(
                AutoRegistrationDataCallback(this@UserRepository)
            )
        }
    }

    /**
     * Sends the form at one of its stages ("stage1", "stage2"); applicationId is empty until the
     * server has given one.
     */
    suspend fun submitAutoRegistration(
        parkId: String,
        userId: String,
        stage: String,
        applicationId: String,
        lastName: String,
        firstName: String,
        middleName: String,
        phone: String,
        birthday: String,
        region: String,
        accountType: String,
        selfEmployed: Boolean,
        driverLicense: String,
        driverLicenseIssue: String,
        driverLicenseExpire: String,
        driverLicenseIssueCountry: String
    ) {
        // Every field goes in the body whatever the stage; self_employed is the one Boolean, and
        // the license dates and country are strings.
        withContext(Dispatchers.IO) {
            val token = sharedPreferences.getString("token", "")!!
            val body = AutoRegistrationSubmitBody(
                auth_token = token,
                cabinet_id = parkId,
                user_id = userId,
                stage = stage,
                application_id = applicationId,
                last_name = lastName,
                first_name = firstName,
                middle_name = middleName,
                phone = phone,
                birthday = birthday,
                region = region,
                account_type = accountType,
                self_employed = selfEmployed,
                driver_license = driverLicense,
                driver_license_issue = driverLicenseIssue,
                driver_license_expire = driverLicenseExpire,
                driver_license_issue_country = driverLicenseIssueCountry,
                timestamp = Date().time
            )
            val bodyHash = getSha1(JSONObject(body.toString()), "SHA1_SECRET_PLACEHOLDER")
            // Both stages post to the one _autoRegistrationSubmitResponse, so an observer can tell
            // their answers apart only by the request it last sent.
            network.submitAutoRegistration(body, bodyHash).enqueue(
                AutoRegistrationSubmitCallback(this@UserRepository, body)
            )
        }
    }

    /**
     * chat_id picks the chat; getChatMessages, editChatMessage, deleteChatMessage, completeChat
     * and rateChat send it the same way.
     */
    suspend fun getChatInfo(parkId: String, userId: String, chatId: String) {
        withContext(Dispatchers.IO) {
            val token = sharedPreferences.getString("token", "")!!
            val body = ChatInfoBody(
                auth_token = token,
                cabinet_id = parkId,
                user_id = userId,
                chat_id = chatId,
                timestamp = Date().time
            )
            val bodyHash = getSha1(JSONObject(body.toString()), "SHA1_SECRET_PLACEHOLDER")
            network.getChatInfo(body, bodyHash).enqueue(
                ChatInfoCallback(this@UserRepository, body)
            )
        }
    }

    /**
     * The chat's messages by chat_id; the answer goes through ChatMessagesListCallback.
     */
    suspend fun getChatMessages(parkId: String, userId: String, chatId: String) {
        withContext(Dispatchers.IO) {
            val token = sharedPreferences.getString("token", "")!!
            val body = ChatMessagesListBody(
                auth_token = token,
                cabinet_id = parkId,
                user_id = userId,
                chat_id = chatId,
                timestamp = Date().time
            )
            val bodyHash = getSha1(JSONObject(body.toString()), "SHA1_SECRET_PLACEHOLDER")
            network.getChatMessages(body, bodyHash).enqueue(
                ChatMessagesListCallback(this@UserRepository, body)
            )
        }
    }

    /**
     * message_id names the message to change, and message is its new text.
     */
    suspend fun editChatMessage(parkId: String, userId: String, chatId: String, messageId: String, message: String) {
        withContext(Dispatchers.IO) {
            val token = sharedPreferences.getString("token", "")!!
            val body = ChatEditMessageBody(
                auth_token = token,
                cabinet_id = parkId,
                user_id = userId,
                chat_id = chatId,
                message_id = messageId,
                message = message,
                timestamp = Date().time
            )
            val bodyHash = getSha1(JSONObject(body.toString()), "SHA1_SECRET_PLACEHOLDER")
            network.editChatMessage(body, bodyHash).enqueue(
                EditChatMessageCallback(this@UserRepository, body)
            )
        }
    }

    /**
     * Same fields as editChatMessage, without the new text.
     */
    suspend fun deleteChatMessage(parkId: String, userId: String, chatId: String, messageId: String) {
        withContext(Dispatchers.IO) {
            val token = sharedPreferences.getString("token", "")!!
            val body = ChatDeleteMessageBody(
                auth_token = token,
                cabinet_id = parkId,
                user_id = userId,
                chat_id = chatId,
                message_id = messageId,
                timestamp = Date().time
            )
            val bodyHash = getSha1(JSONObject(body.toString()), "SHA1_SECRET_PLACEHOLDER")
            network.deleteChatMessage(body, bodyHash).enqueue(
                DeleteChatMessageCallback(this@UserRepository, body)
            )
        }
    }

    /**
     * chat_id alone names the chat to complete; rateChat sends the rating for it separately.
     */
    suspend fun completeChat(parkId: String, userId: String, chatId: String) {
        withContext(Dispatchers.IO) {
            val token = sharedPreferences.getString("token", "")!!
            val body = ChatCompleteBody(
                auth_token = token,
                cabinet_id = parkId,
                user_id = userId,
                chat_id = chatId,
                timestamp = Date().time
            )
            val bodyHash = getSha1(JSONObject(body.toString()), "SHA1_SECRET_PLACEHOLDER")
            network.completeChat(body, bodyHash).enqueue(
                CompleteChatCallback(this@UserRepository, body)
            )
        }
    }

    /**
     * rating is sent as given, with no range check here.
     */
    suspend fun rateChat(parkId: String, userId: String, chatId: String, rating: Int) {
        withContext(Dispatchers.IO) {
            val token = sharedPreferences.getString("token", "")!!
            val body = ChatRatingBody(
                auth_token = token,
                cabinet_id = parkId,
                user_id = userId,
                chat_id = chatId,
                rating = rating,
                timestamp = Date().time
            )
            val bodyHash = getSha1(JSONObject(body.toString()), "SHA1_SECRET_PLACEHOLDER")
            network.rateChat(body, bodyHash).enqueue(RateChatCallback(this@UserRepository))
        }
    }

    /**
     * Declared here among the methods but initialized with the other properties at construction;
     * ChangePayoutRequisitesCallback posts to it and resetRequestPayoutFragment clears it.
     */
    val _changePayoutRequisitesResponse = MutableLiveData<ChangePayoutRequisitesResponse?>()
    val changePayoutRequisitesResponse: LiveData<ChangePayoutRequisitesResponse?> = _changePayoutRequisitesResponse

    /**
     * Kept apart from _changePayoutRequisitesResponse; resetRequestPayoutFragment does not clear
     * this one.
     */
    val _addNewPayoutRequisitesResponse = MutableLiveData<AddPayoutRequisitesResponse?>()
    val addNewPayoutRequisitesResponse: LiveData<AddPayoutRequisitesResponse?> = _addNewPayoutRequisitesResponse

    /**
     * The driver's payout settings; resetRequestPayoutFragment clears the kept answer.
     */
    suspend fun getPayoutSettings(parkId: String, userId: String) {
        withContext(Dispatchers.IO) {
            val token = sharedPreferences.getString("token", "")!!
            val body = PayoutSettingsBody(
                auth_token = token,
                cabinet_id = parkId,
                user_id = userId,
                timestamp = Date().time
            )
            val bodyHash = getSha1(JSONObject(body.toString()), "SHA1_SECRET_PLACEHOLDER")
            network.getPayoutSettings(body, bodyHash).enqueue(
                PayoutSettingsCallback(this@UserRepository, body)
            )
        }
    }

    /**
     * amount is the sum with commission and amountResult the sum paid out: one of them is given and
     * the server computes the other. A null payoutsMode (the park offers no choice) goes as "".
     */
    suspend fun getPayoutCommission(parkId: String, userId: String, amount: String, amountResult: String?, payoutsMode: String?) {
        // amount_result may stay null, while a null payoutsMode is replaced: amount "1000",
        // amountResult null and payoutsMode null give amount "1000", amount_result null and the
        // substituted payouts_mode.
        withContext(Dispatchers.IO) {
            val token = sharedPreferences.getString("token", "")!!
            val body = PayoutCommissionBody(
                auth_token = token,
                cabinet_id = parkId,
                user_id = userId,
                amount = amount,
                amount_result = amountResult,
                payouts_mode = payoutsMode ?: "",
                timestamp = Date().time
            )
            // The hash covers amount, amount_result and the substituted payouts_mode as toString
            // renders them.
            val bodyHash = getSha1(JSONObject(body.toString()), "SHA1_SECRET_PLACEHOLDER")
            network.getPayoutCommission(body, bodyHash).enqueue(
                PayoutCommissionCallback(this@UserRepository, body)
            )
        }
    }

    /**
     * payouts_mode gets the same substitute as in getPayoutCommission, so both requests for one
     * payout send the mode alike.
     */
    suspend fun requestPayout(parkId: String, userId: String, amount: String, payoutsMode: String?) {
        withContext(Dispatchers.IO) {
            val token = sharedPreferences.getString("token", "")!!
            val body = RequestPayoutBody(
                auth_token = token,
                cabinet_id = parkId,
                user_id = userId,
                amount = amount,
                payouts_mode = payoutsMode ?: "",
                timestamp = Date().time
            )
            val bodyHash = getSha1(JSONObject(body.toString()), "SHA1_SECRET_PLACEHOLDER")
            network.requestPayout(body, bodyHash).enqueue(
                RequestPayoutCallback(this@UserRepository, body)
            )
        }
    }

    /**
     * ChangePayoutRequisitesCallback posts the server's body to _changePayoutRequisitesResponse on
     * status 200, a failure with the server's message on another status, and status 480 when no
     * answer came.
     */
    suspend fun changePayoutRequisites(parkId: String, userId: String, requisiteId: String) {
        withContext(Dispatchers.IO) {
            val token = sharedPreferences.getString("token", "")!!
            val body = ChangePayoutRequisitesBody(
                auth_token = token,
                cabinet_id = parkId,
                user_id = userId,
                requisite_id = requisiteId,
                timestamp = Date().time
            )
            val bodyHash = getSha1(JSONObject(body.toString()), "SHA1_SECRET_PLACEHOLDER")
            network.changePayoutRequisites(body, bodyHash).enqueue(
                ChangePayoutRequisitesCallback(this@UserRepository, body)
            )
        }
    }

    /**
     * One body for all requisite kinds: the fields that type does not use are still sent, as
     * given; bic, account, receiver and receiverInn go under payment_ names.
     */
    suspend fun addPayoutRequisites(
        parkId: String, userId: String, type: String, name: String, cardNumber: String, qiwiNumber: String,
        bic: String, account: String, receiver: String, receiverInn: String
    ) {
        withContext(Dispatchers.IO) {
            val token = sharedPreferences.getString("token", "")!!
            val body = AddPayoutRequisitesBody(
                auth_token = token,
                cabinet_id = parkId,
                user_id = userId,
                type = type,
                name = name,
                card_number = cardNumber,
                qiwi_number = qiwiNumber,
                payment_bic = bic,
                payment_account = account,
                payment_receiver = receiver,
                payment_receiver_inn = receiverInn,
                timestamp = Date().time
            )
            val bodyHash = getSha1(JSONObject(body.toString()), "SHA1_SECRET_PLACEHOLDER")
            network.addPayoutRequisites(body, bodyHash).enqueue(
                AddPayoutRequisitesCallback(this@UserRepository, body)
            )
        }
    }

    /**
     * Drops the answers kept from an earlier visit of the payout request screen.
     */
    fun resetRequestPayoutFragment() {
        // Uses setValue, so call it on the main thread. The chat creation, chat titles and park
        // user detail answers are cleared too, so their observers get null as well.
        _payoutSettingsResponse.value = null
        _payoutCommissionResponse.value = null
        _requestPayoutResponse.value = null
        _changePayoutRequisitesResponse.value = null
        _chatCreateResponse.value = null
        _parkChatTitlesResponse.value = null
        _parkUserDetailResponse.value = null
    }

    /**
     * methodId and periodId may be null and are sent as such, unlike payoutsMode elsewhere, which
     * becomes an empty string.
     */
    suspend fun savePayoutSettings(
        parkId: String, userId: String, methodId: String?, periodId: String?, paymentBic: String, paymentAccount: String,
        paymentReceiver: String, paymentReceiverInn: String, cardNumber: String, qiwiNumber: String
    ) {
        withContext(Dispatchers.IO) {
            val token = sharedPreferences.getString("token", "")!!
            val body = SavePayoutSettingsBody(
                auth_token = token,
                cabinet_id = parkId,
                user_id = userId,
                method_id = methodId,
                period_id = periodId,
                payment_bic = paymentBic,
                payment_account = paymentAccount,
                payment_receiver = paymentReceiver,
                payment_receiver_inn = paymentReceiverInn,
                card_number = cardNumber,
                qiwi_number = qiwiNumber,
                timestamp = Date().time
            )
            val bodyHash = getSha1(JSONObject(body.toString()), "SHA1_SECRET_PLACEHOLDER")
            network.savePayoutSettings(body, bodyHash).enqueue(
                SavePayoutSettingsCallback(this@UserRepository, body)
            )
        }
    }

    /**
     * requisite_id names the saved requisites to delete; the answer goes through
     * DeletePayoutRequisitesCallback.
     */
    suspend fun deletePayoutRequisites(parkId: String, userId: String, requisiteId: String) {
        withContext(Dispatchers.IO) {
            val token = sharedPreferences.getString("token", "")!!
            val body = DeletePayoutRequisitesBody(
                auth_token = token,
                cabinet_id = parkId,
                user_id = userId,
                requisite_id = requisiteId,
                timestamp = Date().time
            )
            val bodyHash = getSha1(JSONObject(body.toString()), "SHA1_SECRET_PLACEHOLDER")
            network.deletePayoutRequisites(body, bodyHash).enqueue(
                DeletePayoutRequisitesCallback(this@UserRepository, body)
            )
        }
    }
}
