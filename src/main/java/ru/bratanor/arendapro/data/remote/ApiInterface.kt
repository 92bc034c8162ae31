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
    @POST("user/get/cabinets")
    fun getParksList(@Body body: ParksListBody, @Header("hash") bodyHash: String): Call<ParksListResponse>
    @POST("user/get/cabinet/accounts")
    fun getParkUserDetail(@Body body: ParkUserDetailBody, @Header("hash") bodyHash: String): Call<ParkUserDetailResponse>
    @POST("user/check/cabinet/password")
    fun checkPassword(@Body body: CheckPasswordBody, @Header("hash") bodyHash: String): Call<CheckPasswordResponse>
    @POST("auth/kill")
    fun killAuth(@Body body: KillVerificationAuthBody, @Header("hash") bodyHash: String): Call<KillVerificationAuthResponse>
    @POST("user/set/push/token")
    fun savePushToken(@Body body: SavePushTokenBody, @Header("hash") bodyHash: String): Call<SavePushTokenResponse>
    @POST("user/create/chat")
    fun createChat(@Body body: ChatCreateBody, @Header("hash") bodyHash: String): Call<ChatCreateResponse>
    @POST("park/get/contacts")
    fun getParkContacts(@Body body: ParkContactsBody, @Header("hash") bodyHash: String): Call<ParkContactsResponse>
    @POST("user/get/chat/titles")
    fun getParkChatTitles(@Body body: ParkChatTitlesBody, @Header("hash") bodyHash: String): Call<ParkChatTitlesResponse>
    @POST("user/add/chat/message")
    fun sendChatMessage(@Body body: ChatSendMessageBody, @Header("hash") bodyHash: String): Call<ChatSendMessageResponse>
    @POST("park/get/news/record")
    fun getNewsDetail(@Body body: NewsFullBody, @Header("hash") bodyHash: String): Call<NewsDetailResponse>
    @POST("park/set/news/record/confirm")
    fun confirmReadNews(@Body body: ConfirmReadNewsBody, @Header("hash") bodyHash: String): Call<ConfirmReadNewsResponse>
    @POST("auth/send/code")
    fun sendAuthCode(@Body body: SendAuthCodeBody, @Header("hash") bodyHash: String): Call<SendAuthCodeResponse>
    @POST("auth/check/code")
    fun verifyAuthCode(@Body body: VerifyAuthCodeBody, @Header("hash") bodyHash: String): Call<VerifyAuthCodeResponse>
    @POST("auth/register")
    fun register(@Body body: RegistrationBody, @Header("hash") bodyHash: String): Call<RegistrationResponse>
    @POST("auth/get/brand/media")
    fun getBrandMedia(@Body body: BrandMediaBody, @Header("hash") bodyHash: String): Call<BrandMediaResponse>
    @POST("car/get/photocontrol")
    fun getPhotocontrolDetail(@Body body: PhotocontrolDetailBody, @Header("hash") bodyHash: String): Call<PhotocontrolDetailResponse>
    @POST("car/get/photocontrol/settings")
    fun getPhotocontrolSettings(@Body body: PhotocontrolSettingsBody, @Header("hash") bodyHash: String): Call<PhotocontrolSettingsResponse>
    @POST("car/set/photocontrol")
    fun passPhotocontrol(@Body body: PhotocontrolPassingBody, @Header("hash") bodyHash: String): Call<PhotocontrolPassingResponse>
}
