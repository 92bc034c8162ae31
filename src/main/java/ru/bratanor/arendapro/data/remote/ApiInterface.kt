/*
 * Declares the park back end's endpoints as Retrofit calls. ApiService builds one client from them
 * lazily, so its baseUrl must be set, ending in a slash, before retrofitApi is first read; the
 * relative paths here resolve against it. Every method takes a body, which the Moshi converter
 * writes as JSON, and a hash string that goes out unchanged as a header. Nothing is sent until the
 * returned Call is executed or enqueued, and each Call runs only once. HTTP error statuses still
 * reach onResponse with a null body, while network and parse errors reach onFailure.
 */
package ru.bratanor.arendapro.data.remote

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import ru.bratanor.arendapro.data.remote.models.SendAuthCodeBody
import ru.bratanor.arendapro.data.remote.models.SendAuthCodeResponse
import ru.bratanor.arendapro.data.remote.models.VerifyAuthCodeBody
import ru.bratanor.arendapro.data.remote.models.VerifyAuthCodeResponse
import ru.bratanor.arendapro.data.remote.models.RegistrationBody
import ru.bratanor.arendapro.data.remote.models.RegistrationResponse
import ru.bratanor.arendapro.data.remote.models.BrandMediaBody
import ru.bratanor.arendapro.data.remote.models.BrandMediaResponse
import ru.bratanor.arendapro.data.remote.models.ParksListBody
import ru.bratanor.arendapro.data.remote.models.ParksListResponse
import ru.bratanor.arendapro.data.remote.models.ParkUserDetailBody
import ru.bratanor.arendapro.data.remote.models.ParkUserDetailResponse
import ru.bratanor.arendapro.data.remote.models.CheckPasswordBody
import ru.bratanor.arendapro.data.remote.models.CheckPasswordResponse
import ru.bratanor.arendapro.data.remote.models.KillVerificationAuthBody
import ru.bratanor.arendapro.data.remote.models.KillVerificationAuthResponse
import ru.bratanor.arendapro.data.remote.models.SavePushTokenBody
import ru.bratanor.arendapro.data.remote.models.SavePushTokenResponse
import ru.bratanor.arendapro.data.remote.models.ChatCreateBody
import ru.bratanor.arendapro.data.remote.models.ChatCreateResponse
import ru.bratanor.arendapro.data.remote.models.ParkContactsBody
import ru.bratanor.arendapro.data.remote.models.ParkContactsResponse
import ru.bratanor.arendapro.data.remote.models.ParkChatTitlesBody
import ru.bratanor.arendapro.data.remote.models.ParkChatTitlesResponse
import ru.bratanor.arendapro.data.remote.models.ChatSendMessageBody
import ru.bratanor.arendapro.data.remote.models.ChatSendMessageResponse
import ru.bratanor.arendapro.data.remote.models.NewsFullBody
import ru.bratanor.arendapro.data.remote.models.NewsDetailResponse
import ru.bratanor.arendapro.data.remote.models.ConfirmReadNewsBody
import ru.bratanor.arendapro.data.remote.models.ConfirmReadNewsResponse
import ru.bratanor.arendapro.data.remote.models.ReplenishBalanceInfoBody
import ru.bratanor.arendapro.data.remote.models.ReplenishBalanceInfoResponse
import ru.bratanor.arendapro.data.remote.models.ReplenishBalanceBody
import ru.bratanor.arendapro.data.remote.models.ReplenishBalanceResponse
import ru.bratanor.arendapro.data.remote.models.ReplenishBalanceDeleteSavedCardBody
import ru.bratanor.arendapro.data.remote.models.ReplenishBalanceDeleteSavedCardResponse
import ru.bratanor.arendapro.data.remote.models.RentalAgreementDetailBody
import ru.bratanor.arendapro.data.remote.models.RentalAgreementDetailResponse
import ru.bratanor.arendapro.data.remote.models.RentalAgreementDocumentsBody
import ru.bratanor.arendapro.data.remote.models.RentalAgreementDocumentsResponse
import ru.bratanor.arendapro.data.remote.models.RentalAgreementSignDocumentsBody
import ru.bratanor.arendapro.data.remote.models.RentalAgreementSignDocumentsResponse
import ru.bratanor.arendapro.data.remote.models.RentalAgreementCheckCodeBody
import ru.bratanor.arendapro.data.remote.models.RentalAgreementCheckCodeResponse
import ru.bratanor.arendapro.data.remote.models.TripDetailBody
import ru.bratanor.arendapro.data.remote.models.TripDetailResponse
import ru.bratanor.arendapro.data.remote.models.ProfileSettingsBody
import ru.bratanor.arendapro.data.remote.models.ProfileSettingsResponse
import ru.bratanor.arendapro.data.remote.models.SaveProfileSettingsBody
import ru.bratanor.arendapro.data.remote.models.SaveProfileSettingsResponse
import ru.bratanor.arendapro.data.remote.models.ProfileSettingsPhotosBody
import ru.bratanor.arendapro.data.remote.models.ProfileSettingsPhotosResponse
import ru.bratanor.arendapro.data.remote.models.SaveProfileSettingsPhotoBody
import ru.bratanor.arendapro.data.remote.models.SaveProfileSettingsPhotoResponse
import ru.bratanor.arendapro.data.remote.models.PartnerProgramBody
import ru.bratanor.arendapro.data.remote.models.PartnerProgramResponse
import ru.bratanor.arendapro.data.remote.models.PartnerProgramAttachPromocodeBody
import ru.bratanor.arendapro.data.remote.models.PartnerProgramAttachPromocodeResponse
import ru.bratanor.arendapro.data.remote.models.AutoRegistrationDataBody
import ru.bratanor.arendapro.data.remote.models.AutoRegistrationDataResponse
import ru.bratanor.arendapro.data.remote.models.AutoRegistrationSubmitBody
import ru.bratanor.arendapro.data.remote.models.AutoRegistrationSubmitResponse
import ru.bratanor.arendapro.data.remote.models.ChatInfoBody
import ru.bratanor.arendapro.data.remote.models.ChatInfoResponse
import ru.bratanor.arendapro.data.remote.models.ChatMessagesListBody
import ru.bratanor.arendapro.data.remote.models.ChatMessagesListResponse
import ru.bratanor.arendapro.data.remote.models.ChatEditMessageBody
import ru.bratanor.arendapro.data.remote.models.ChatEditMessageResponse
import ru.bratanor.arendapro.data.remote.models.ChatDeleteMessageBody
import ru.bratanor.arendapro.data.remote.models.ChatDeleteMessageResponse
import ru.bratanor.arendapro.data.remote.models.ChatCompleteBody
import ru.bratanor.arendapro.data.remote.models.ChatCompleteResponse
import ru.bratanor.arendapro.data.remote.models.ChatRatingBody
import ru.bratanor.arendapro.data.remote.models.ChatRatingResponse
import ru.bratanor.arendapro.data.remote.models.PayoutSettingsBody
import ru.bratanor.arendapro.data.remote.models.PayoutSettingsResponse
import ru.bratanor.arendapro.data.remote.models.PayoutCommissionBody
import ru.bratanor.arendapro.data.remote.models.PayoutCommissionResponse
import ru.bratanor.arendapro.data.remote.models.RequestPayoutBody
import ru.bratanor.arendapro.data.remote.models.RequestPayoutResponse
import ru.bratanor.arendapro.data.remote.models.ChangePayoutRequisitesBody
import ru.bratanor.arendapro.data.remote.models.ChangePayoutRequisitesResponse
import ru.bratanor.arendapro.data.remote.models.AddPayoutRequisitesBody
import ru.bratanor.arendapro.data.remote.models.AddPayoutRequisitesResponse
import ru.bratanor.arendapro.data.remote.models.SavePayoutSettingsBody
import ru.bratanor.arendapro.data.remote.models.SavePayoutSettingsResponse
import ru.bratanor.arendapro.data.remote.models.DeletePayoutRequisitesBody
import ru.bratanor.arendapro.data.remote.models.DeletePayoutRequisitesResponse
import ru.bratanor.arendapro.data.remote.models.UserBalanceBody
import ru.bratanor.arendapro.data.remote.models.UserBalanceResponse
import ru.bratanor.arendapro.data.remote.models.InitOrderAndIdBody
import ru.bratanor.arendapro.data.remote.models.InitOrderAndIdResponse
import ru.bratanor.arendapro.data.remote.models.CheckBenzuberOrderStatusBody
import ru.bratanor.arendapro.data.remote.models.CheckBenzuberOrderStatusResponse
import ru.bratanor.arendapro.data.remote.models.BenzuberActiveOrderBody
import ru.bratanor.arendapro.data.remote.models.BenzuberActiveOrderResponse
import ru.bratanor.arendapro.data.remote.models.BenzuberOrdersListBody
import ru.bratanor.arendapro.data.remote.models.BenzuberOrdersListResponse
import ru.bratanor.arendapro.data.remote.models.PhotocontrolDetailBody
import ru.bratanor.arendapro.data.remote.models.PhotocontrolDetailResponse
import ru.bratanor.arendapro.data.remote.models.PhotocontrolSettingsBody
import ru.bratanor.arendapro.data.remote.models.PhotocontrolSettingsResponse
import ru.bratanor.arendapro.data.remote.models.PhotocontrolPassingBody
import ru.bratanor.arendapro.data.remote.models.PhotocontrolPassingResponse

/**
 * The park back end. Each request posts its body as JSON with the body's SHA-1 in the hash header;
 * the path is the one its callback reports.
 */
interface ApiInterface {
    /**
     * Fetches the list of cabinets from user/get/cabinets, though the method and types call each
     * cabinet a park.
     */
    @POST("user/get/cabinets")
    fun getParksList(@Body body: ParksListBody, @Header("hash") bodyHash: String): Call<ParksListResponse>
    /**
     * Fetches the accounts of one cabinet from user/get/cabinet/accounts.
     */
    @POST("user/get/cabinet/accounts")
    fun getParkUserDetail(@Body body: ParkUserDetailBody, @Header("hash") bodyHash: String): Call<ParkUserDetailResponse>
    /**
     * Asks the server to check a cabinet password; onResponse fires for any HTTP status, so the
     * status and the reply body are both needed to know the result.
     */
    @POST("user/check/cabinet/password")
    fun checkPassword(@Body body: CheckPasswordBody, @Header("hash") bodyHash: String): Call<CheckPasswordResponse>
    /**
     * Posts to auth/kill, beside the other auth/ calls for codes and registration.
     */
    @POST("auth/kill")
    fun killAuth(@Body body: KillVerificationAuthBody, @Header("hash") bodyHash: String): Call<KillVerificationAuthResponse>
    /**
     * Sends the push token to user/set/push/token; Retrofit adds no deduplication, so each call is
     * a fresh POST.
     */
    @POST("user/set/push/token")
    fun savePushToken(@Body body: SavePushTokenBody, @Header("hash") bodyHash: String): Call<SavePushTokenResponse>
    /**
     * Opens a chat at user/create/chat; sending, editing, deleting, completing and rating each use
     * their own user/ path below.
     */
    @POST("user/create/chat")
    fun createChat(@Body body: ChatCreateBody, @Header("hash") bodyHash: String): Call<ChatCreateResponse>
    /**
     * Reads the park's contacts under the park/ prefix, which this interface also uses for news.
     */
    @POST("park/get/contacts")
    fun getParkContacts(@Body body: ParkContactsBody, @Header("hash") bodyHash: String): Call<ParkContactsResponse>
    /**
     * Fetches the chat titles; getChatInfo and getChatMessages fetch the data and messages of one
     * chat.
     */
    @POST("user/get/chat/titles")
    fun getParkChatTitles(@Body body: ParkChatTitlesBody, @Header("hash") bodyHash: String): Call<ParkChatTitlesResponse>
    /**
     * Adds a message at user/add/chat/message; editChatMessage and deleteChatMessage change it
     * afterwards.
     */
    @POST("user/add/chat/message")
    fun sendChatMessage(@Body body: ChatSendMessageBody, @Header("hash") bodyHash: String): Call<ChatSendMessageResponse>
    /**
     * Fetches one news record; the request type is NewsFullBody while the reply type is
     * NewsDetailResponse.
     */
    @POST("park/get/news/record")
    fun getNewsDetail(@Body body: NewsFullBody, @Header("hash") bodyHash: String): Call<NewsDetailResponse>
    /**
     * Marks a news record as read under park/set, in a POST apart from fetching the record.
     */
    @POST("park/set/news/record/confirm")
    fun confirmReadNews(@Body body: ConfirmReadNewsBody, @Header("hash") bodyHash: String): Call<ConfirmReadNewsResponse>
    /**
     * Asks for a login code to be sent; verifyAuthCode then posts the entered code to
     * auth/check/code.
     */
    @POST("auth/send/code")
    fun sendAuthCode(@Body body: SendAuthCodeBody, @Header("hash") bodyHash: String): Call<SendAuthCodeResponse>
    /**
     * Checks the entered login code; the method says verify while the path says check.
     */
    @POST("auth/check/code")
    fun verifyAuthCode(@Body body: VerifyAuthCodeBody, @Header("hash") bodyHash: String): Call<VerifyAuthCodeResponse>
    /**
     * Registers a user at auth/register, beside the other auth/ calls.
     */
    @POST("auth/register")
    fun register(@Body body: RegistrationBody, @Header("hash") bodyHash: String): Call<RegistrationResponse>
    /**
     * Fetches brand media under the auth/ prefix, together with the login calls rather than the
     * cabinet ones.
     */
    @POST("auth/get/brand/media")
    fun getBrandMedia(@Body body: BrandMediaBody, @Header("hash") bodyHash: String): Call<BrandMediaResponse>
    /**
     * Reads the balance top-up data from replenishment/data/get; under replenishment the verb
     * comes last in the path.
     */
    @POST("replenishment/data/get")
    fun getReplenishBalanceInfo(@Body body: ReplenishBalanceInfoBody, @Header("hash") bodyHash: String): Call<ReplenishBalanceInfoResponse>
    /**
     * Creates a replenishment; every execution is a new POST, so a repeated call makes a second
     * request.
     */
    @POST("replenishment/create")
    fun replenishBalance(@Body body: ReplenishBalanceBody, @Header("hash") bodyHash: String): Call<ReplenishBalanceResponse>
    /**
     * Unbinds a saved card; the path says unbind while the method says delete saved card.
     */
    @POST("replenishment/card/unbind")
    fun replenishBalanceDeleteSavedCard(@Body body: ReplenishBalanceDeleteSavedCardBody, @Header("hash") bodyHash: String): Call<ReplenishBalanceDeleteSavedCardResponse>
    /**
     * Reads a rent record from rent/get, which the types call a rental agreement.
     */
    @POST("rent/get")
    fun getRentalAgreementDetail(@Body body: RentalAgreementDetailBody, @Header("hash") bodyHash: String): Call<RentalAgreementDetailResponse>
    /**
     * Lists the documents of a rent from rent/documents/list.
     */
    @POST("rent/documents/list")
    fun getRentalAgreementDocuments(@Body body: RentalAgreementDocumentsBody, @Header("hash") bodyHash: String): Call<RentalAgreementDocumentsResponse>
    /**
     * Despite the sign name, this posts to rent/code/send; checkRentalAgreementCode then posts to
     * rent/code/check.
     */
    @POST("rent/code/send")
    fun signRentalAgreementDocuments(@Body body: RentalAgreementSignDocumentsBody, @Header("hash") bodyHash: String): Call<RentalAgreementSignDocumentsResponse>
    /**
     * Posts to rent/code/check, the counterpart of rent/code/send above.
     */
    @POST("rent/code/check")
    fun checkRentalAgreementCode(@Body body: RentalAgreementCheckCodeBody, @Header("hash") bodyHash: String): Call<RentalAgreementCheckCodeResponse>
    /**
     * Fetches trip stats from user/trip/stats.
     */
    @POST("user/trip/stats")
    fun getTripDetail(@Body body: TripDetailBody, @Header("hash") bodyHash: String): Call<TripDetailResponse>
    /**
     * Reads a cabinet's profile settings; saveProfileSettings writes to the matching set path.
     */
    @POST("user/get/cabinet/profile/settings")
    fun getProfileSettings(@Body body: ProfileSettingsBody, @Header("hash") bodyHash: String): Call<ProfileSettingsResponse>
    /**
     * Writes profile settings to user/set/cabinet/profile/settings.
     */
    @POST("user/set/cabinet/profile/settings")
    fun saveProfileSettings(@Body body: SaveProfileSettingsBody, @Header("hash") bodyHash: String): Call<SaveProfileSettingsResponse>
    /**
     * Reads a cabinet's photos from user/get/cabinet/photos.
     */
    @POST("user/get/cabinet/photos")
    fun getProfileSettingsPhotos(@Body body: ProfileSettingsPhotosBody, @Header("hash") bodyHash: String): Call<ProfileSettingsPhotosResponse>
    /**
     * Saves a photo through user/set/cabinet/photos; with no multipart annotation, the photo
     * travels inside the JSON body like every other field.
     */
    @POST("user/set/cabinet/photos")
    fun saveProfileSettingsPhoto(@Body body: SaveProfileSettingsPhotoBody, @Header("hash") bodyHash: String): Call<SaveProfileSettingsPhotoResponse>
    /**
     * Reads partner program data from user/get/partner/program/data.
     */
    @POST("user/get/partner/program/data")
    fun getPartnerProgram(@Body body: PartnerProgramBody, @Header("hash") bodyHash: String): Call<PartnerProgramResponse>
    /**
     * Attaches a promocode at user/set/partner/program/promocode.
     */
    @POST("user/set/partner/program/promocode")
    fun attachPromocode(@Body body: PartnerProgramAttachPromocodeBody, @Header("hash") bodyHash: String): Call<PartnerProgramAttachPromocodeResponse>
    /**
     * Reads auto registration data; submitAutoRegistration posts to the matching set path.
     */
    @POST("user/get/auto/registration")
    fun getAutoRegistrationData(@Body body: AutoRegistrationDataBody, @Header("hash") bodyHash: String): Call<AutoRegistrationDataResponse>
    /**
     * Submits auto registration to user/set/auto/registration.
     */
    @POST("user/set/auto/registration")
    fun submitAutoRegistration(@Body body: AutoRegistrationSubmitBody, @Header("hash") bodyHash: String): Call<AutoRegistrationSubmitResponse>
    /**
     * Reads one chat's data from user/get/chat/data.
     */
    @POST("user/get/chat/data")
    fun getChatInfo(@Body body: ChatInfoBody, @Header("hash") bodyHash: String): Call<ChatInfoResponse>
    /**
     * Reads a chat's messages from user/get/chat/messages.
     */
    @POST("user/get/chat/messages")
    fun getChatMessages(@Body body: ChatMessagesListBody, @Header("hash") bodyHash: String): Call<ChatMessagesListResponse>
    /**
     * Edits a chat message at user/edit/chat/message.
     */
    @POST("user/edit/chat/message")
    fun editChatMessage(@Body body: ChatEditMessageBody, @Header("hash") bodyHash: String): Call<ChatEditMessageResponse>
    /**
     * Deletes a chat message; like every call here it is a POST, not an HTTP DELETE.
     */
    @POST("user/delete/chat/message")
    fun deleteChatMessage(@Body body: ChatDeleteMessageBody, @Header("hash") bodyHash: String): Call<ChatDeleteMessageResponse>
    /**
     * Completes a chat at user/complete/chat; rateChat sends the rating separately.
     */
    @POST("user/complete/chat")
    fun completeChat(@Body body: ChatCompleteBody, @Header("hash") bodyHash: String): Call<ChatCompleteResponse>
    /**
     * Rates a chat at user/rate/chat.
     */
    @POST("user/rate/chat")
    fun rateChat(@Body body: ChatRatingBody, @Header("hash") bodyHash: String): Call<ChatRatingResponse>
    /**
     * Reads a cabinet's payout settings; savePayoutSettings near the end writes them.
     */
    @POST("user/get/cabinet/payout/settings")
    fun getPayoutSettings(@Body body: PayoutSettingsBody, @Header("hash") bodyHash: String): Call<PayoutSettingsResponse>
    /**
     * Posts to user/set/cabinet/payout/commission even though the method is named as a getter; the
     * commission comes back in PayoutCommissionResponse.
     */
    @POST("user/set/cabinet/payout/commission")
    fun getPayoutCommission(@Body body: PayoutCommissionBody, @Header("hash") bodyHash: String): Call<PayoutCommissionResponse>
    /**
     * Makes a payout at user/make/cabinet/payout; each execution is a separate payout request.
     */
    @POST("user/make/cabinet/payout")
    fun requestPayout(@Body body: RequestPayoutBody, @Header("hash") bodyHash: String): Call<RequestPayoutResponse>
    /**
     * Selects the payout requisite to use; the path says select while the method says change.
     */
    @POST("user/payouts/requisite/select")
    fun changePayoutRequisites(@Body body: ChangePayoutRequisitesBody, @Header("hash") bodyHash: String): Call<ChangePayoutRequisitesResponse>
    /**
     * Adds a payout requisite on the server; it does not touch the device tables that RequisiteDao
     * keeps.
     */
    @POST("user/payouts/requisite/add")
    fun addPayoutRequisites(@Body body: AddPayoutRequisitesBody, @Header("hash") bodyHash: String): Call<AddPayoutRequisitesResponse>
    /**
     * Reads the fuel balance from user/get/fuel/balance, though the method name leaves out fuel.
     */
    @POST("user/get/fuel/balance")
    fun getUserBalance(@Body body: UserBalanceBody, @Header("hash") bodyHash: String): Call<UserBalanceResponse>
    /**
     * Starts a fuel order at user/init/fuel/order, on the park back end and not on a fuel service.
     */
    @POST("user/init/fuel/order")
    fun initFuelsOrderAndId(@Body body: InitOrderAndIdBody, @Header("hash") bodyHash: String): Call<InitOrderAndIdResponse>
    /**
     * Despite the Benzuber name, this asks the park back end, not the Benzuber service, for a fuel
     * order's status.
     */
    @POST("user/get/fuel/order/status")
    fun checkBenzuberOrderStatus(@Body body: CheckBenzuberOrderStatusBody, @Header("hash") bodyHash: String): Call<CheckBenzuberOrderStatusResponse>
    /**
     * Fetches the active fuel order from the park back end.
     */
    @POST("user/get/fuel/order/active")
    fun getBenzuberActiveOrder(@Body body: BenzuberActiveOrderBody, @Header("hash") bodyHash: String): Call<BenzuberActiveOrderResponse>
    /**
     * Lists fuel orders from user/get/fuel/orders.
     */
    @POST("user/get/fuel/orders")
    fun getBenzuberOrdersList(@Body body: BenzuberOrdersListBody, @Header("hash") bodyHash: String): Call<BenzuberOrdersListResponse>
    /**
     * Reads a photocontrol record under car/, the prefix that all three photocontrol calls share.
     */
    @POST("car/get/photocontrol")
    fun getPhotocontrolDetail(@Body body: PhotocontrolDetailBody, @Header("hash") bodyHash: String): Call<PhotocontrolDetailResponse>
    /**
     * Reads photocontrol settings from car/get/photocontrol/settings.
     */
    @POST("car/get/photocontrol/settings")
    fun getPhotocontrolSettings(@Body body: PhotocontrolSettingsBody, @Header("hash") bodyHash: String): Call<PhotocontrolSettingsResponse>
    /**
     * Submits photocontrol to car/set/photocontrol.
     */
    @POST("car/set/photocontrol")
    fun passPhotocontrol(@Body body: PhotocontrolPassingBody, @Header("hash") bodyHash: String): Call<PhotocontrolPassingResponse>
    /**
     * Saves payout settings at user/set/cabinet/payout/settings, the set twin of
     * getPayoutSettings.
     */
    @POST("user/set/cabinet/payout/settings")
    fun savePayoutSettings(@Body body: SavePayoutSettingsBody, @Header("hash") bodyHash: String): Call<SavePayoutSettingsResponse>
    /**
     * Deletes a payout requisite on the server; RequisiteDao's delete queries for the device
     * tables are separate.
     */
    @POST("user/payouts/requisite/delete")
    fun deletePayoutRequisites(@Body body: DeletePayoutRequisitesBody, @Header("hash") bodyHash: String): Call<DeletePayoutRequisitesResponse>
}
