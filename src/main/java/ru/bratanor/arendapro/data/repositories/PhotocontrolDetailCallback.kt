/*
 * Publishes the result of the photo control request on the repository's
 * _photocontrolDetailResponse. A 200 reply forwards the decoded PhotocontrolDetailResponse. Every
 * other status produces success=false with the message, timestamp and status from the error
 * payload, and the same message goes to reportError under "car/get/photocontrol". On a transport
 * failure the callback reports -1 with the throwable's message and posts a fallback whose text
 * follows appLanguage. The request body passed to the constructor serves only as context in those
 * reports.
 */
package ru.bratanor.arendapro.data.repositories

import java.util.Date

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import ru.bratanor.arendapro.data.remote.models.PhotocontrolDetailBody
import ru.bratanor.arendapro.data.remote.models.PhotocontrolDetailResponse
import ru.bratanor.arendapro.utils.appLanguage

class PhotocontrolDetailCallback(private val repository: UserRepository,
                                 private val body: PhotocontrolDetailBody
    ): Callback<PhotocontrolDetailResponse> {
    override fun onResponse(
        call: Call<PhotocontrolDetailResponse>,
        response: Response<PhotocontrolDetailResponse>
    ) {
        // If a 200 reply decodes to null, null is what gets posted, so observers receive no
        // response object in that case.
        var result: PhotocontrolDetailResponse? = response.body()
        if (response.code() != 200){
            val errorResp = repository.makeErrorResponse(response)
            result = PhotocontrolDetailResponse(
                success = false,
                message = errorResp.getString("message"),
                code = response.code(),
                timestamp = errorResp.getLong("timestamp")
            )
            repository.reportError(
                "car/get/photocontrol",
                response.code(),
                body.toStringBody(),
                errorResp.getString("message")
            )
        }
        repository._photocontrolDetailResponse.postValue(result)
    }

    override fun onFailure(call: Call<PhotocontrolDetailResponse>, t: Throwable) {
        var msg = "Some internet connection problem. Check the connection or try again later!"
        // Any appLanguage value other than exactly "ru" leaves the English text in place.
        if (appLanguage == "ru") {
            msg =
                "Нет доступа к интернету. Проверьте подключение или попробуйте позже!"
        }
        // The -1 code separates this report from the ones that carry a real HTTP status.
        repository.reportError("car/get/photocontrol", -1, body.toStringBody(), t.message.toString())
        // 480 is the app's own code for a request that never reached the server
        repository._photocontrolDetailResponse.postValue(
            PhotocontrolDetailResponse(
                success = false,
                message = msg,
                timestamp = Date().time,
                code = 480
            )
        )
    }
}
