package ru.bratanor.arendapro.data.remote

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import ru.bratanor.arendapro.data.remote.models.SendAuthCodeBody
import ru.bratanor.arendapro.data.remote.models.SendAuthCodeResponse
import ru.bratanor.arendapro.data.remote.models.ParksListBody
import ru.bratanor.arendapro.data.remote.models.ParksListResponse

/**
 * The park back end. Each request posts its body as JSON with the body's SHA-1 in the hash header;
 * the path is the one its callback reports.
 */
interface ApiInterface {
    @POST("user/get/cabinets")
    fun getParksList(@Body body: ParksListBody, @Header("hash") bodyHash: String): Call<ParksListResponse>
    @POST("auth/send/code")
    fun sendAuthCode(@Body body: SendAuthCodeBody, @Header("hash") bodyHash: String): Call<SendAuthCodeResponse>
}
