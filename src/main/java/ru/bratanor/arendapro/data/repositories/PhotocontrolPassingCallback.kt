/*
 * Answers to car/set/photocontrol come back here after passPhotocontrol has sent the photos.
 * Status 200 posts the server's body to _photocontrolPassingResponse, any other status a failure
 * rebuilt from makeErrorResponse, and a request with no answer the connection message with status
 * 480. Before either failure is posted, reportError logs it with the request body's toStringBody.
 */
package ru.bratanor.arendapro.data.repositories

import java.util.Date

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import ru.bratanor.arendapro.data.remote.models.PhotocontrolPassingBody
import ru.bratanor.arendapro.data.remote.models.PhotocontrolPassingResponse
import ru.bratanor.arendapro.utils.appLanguage

/**
 * Retrofit callback for the photos sent to pass a photo control; every outcome ends in one
 * postValue to the repository's photo control passing LiveData.
 */
class PhotocontrolPassingCallback(private val repository: UserRepository, private val body: PhotocontrolPassingBody) :
    Callback<PhotocontrolPassingResponse> {
    override fun onResponse(
        call: Call<PhotocontrolPassingResponse>,
        response: Response<PhotocontrolPassingResponse>
    ) {
        // Null when a 200 answer has no body; the null is posted unchanged, so observers must
        // allow it.
        var result = response.body()
        // Only 200 counts as success; other 2xx statuses are treated as errors.
        if (response.code() != 200) {
            val errorJson = repository.makeErrorResponse(response)
            result = PhotocontrolPassingResponse(
                success = false,
                message = errorJson.getString("message"),
                timestamp = errorJson.getLong("timestamp"),
                code = response.code()
            )
            repository.reportError("car/set/photocontrol", response.code(), body.toStringBody(), errorJson.getString("message"))
        }
        repository._photocontrolPassingResponse.postValue(result)
    }

    override fun onFailure(call: Call<PhotocontrolPassingResponse>, t: Throwable) {
        repository.reportError("car/set/photocontrol", -1, body.toStringBody(), t.message.toString())
        // The Russian message is chosen only for appLanguage "ru"; the timestamp is the device's
        // current time in milliseconds.
        repository._photocontrolPassingResponse.postValue(
            PhotocontrolPassingResponse(
                success = false,
                message = if (appLanguage == "ru") "Нет доступа к интернету. Проверьте подключение или попробуйте позже!" else "Some internet connection problem. Check the connection or try again later!",
                timestamp = Date().time,
                code = 480
            )
        )
    }
}
