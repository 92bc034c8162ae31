package ru.bratanor.arendapro.data.remote

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import ru.bratanor.arendapro.data.remote.models.SendAuthCodeBody
import ru.bratanor.arendapro.data.remote.models.SendAuthCodeResponse

/**
 * The park back end. Each request posts its body as JSON with the body's SHA-1 in the hash header;
 * the path is the one its callback reports.
 */
interface ApiInterface {
    @POST("auth/send/code")
    fun sendAuthCode(@Body body: SendAuthCodeBody, @Header("hash") bodyHash: String): Call<SendAuthCodeResponse>
}
