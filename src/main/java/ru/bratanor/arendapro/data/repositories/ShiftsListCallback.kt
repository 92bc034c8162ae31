/*
 * Publishes the outcome of user/get/shifts as a ShiftsListResponse on the repository's
 * _shiftsListResponse stream. A network failure becomes a local success=false response with code
 * 480. A non-200 reply becomes a success=false response built from the server's error JSON with
 * its real status. Both error cases are reported with the endpoint name and the serialized
 * ShiftsListBody before posting.
 */
package ru.bratanor.arendapro.data.repositories

import java.util.Date

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import ru.bratanor.arendapro.data.remote.models.ShiftsListBody
import ru.bratanor.arendapro.data.remote.models.ShiftsListResponse
import ru.bratanor.arendapro.utils.appLanguage

class ShiftsListCallback(val repository: UserRepository, val body: ShiftsListBody) : Callback<ShiftsListResponse> {

    override fun onFailure(call: Call<ShiftsListResponse>, t: Throwable) {
        // The request body is serialized with toStringBody so the report shows which query failed.
        repository.reportError("user/get/shifts", -1,body.toStringBody(), t.message.toString())
        val finalResponse = ShiftsListResponse(success = false, message = if (appLanguage == "ru") "Нет доступа к интернету. Проверьте подключение или попробуйте позже!" else "Some internet connection problem. Check the connection or try again later!", timestamp = Date().time, code = 480)
        repository._shiftsListResponse.postValue(finalResponse)
    }

    override fun onResponse(
        call: Call<ShiftsListResponse>,
        response: Response<ShiftsListResponse>
    ) {
        var finalResponse = response.body()
        // A 200 reply skips this block and posts the parsed list response as is.
        if (response.code() != 200) {
            val jsonObject = repository.makeErrorResponse(response)
            val message = jsonObject.getString("message")
            val timestamp = jsonObject.getLong("timestamp")
            finalResponse =
                ShiftsListResponse(success = false, message = message, timestamp = timestamp, code = response.code())
            repository.reportError("user/get/shifts", response.code(),
                body.toStringBody(), jsonObject.getString("message"))
        }
        // Observers distinguish outcomes by success and code, not by whether a value arrived.
        repository._shiftsListResponse.postValue(finalResponse)
    }
}
