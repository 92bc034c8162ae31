/*
 * Turns the outcome of an auto-registration data request into one AutoRegistrationDataResponse and
 * posts it to the repository's _autoRegistrationDataResponse. onResponse passes a 200 body through
 * and rebuilds any other status from the error object that repository.makeErrorResponse returns.
 * onFailure runs when no HTTP reply arrives and posts a locally built error instead.
 */
package ru.bratanor.arendapro.data.repositories

import java.util.Date

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import ru.bratanor.arendapro.data.remote.models.AutoRegistrationDataResponse
import ru.bratanor.arendapro.utils.appLanguage

class AutoRegistrationDataCallback(val repository: UserRepository): Callback<AutoRegistrationDataResponse> {
    override fun onResponse(
        call: Call<AutoRegistrationDataResponse>,
        response: Response<AutoRegistrationDataResponse>
    ) {
        // A 200 reply posts this body unchanged, including null if body() returns null; only a
        // non-200 status replaces it.
        var resp = response.body()
        if(response.code()!=200){
            val jErrorObj = repository.makeErrorResponse(response)
            // Any status other than exactly 200, even another 2xx, takes this path; a 403 reply
            // posts false, the server's message and timestamp, and code 403.
            resp = AutoRegistrationDataResponse(false, jErrorObj.getString("message"), timestamp = jErrorObj.getLong("timestamp"), code = response.code())
        }
        repository._autoRegistrationDataResponse.postValue(resp)
    }

    override fun onFailure(call: Call<AutoRegistrationDataResponse>, t: Throwable) {
        // Posts false with a fixed message chosen by appLanguage (the English text for any value
        // other than "ru"), the device's current time as timestamp and code 480 rather than an
        // HTTP status.
        repository._autoRegistrationDataResponse.postValue(AutoRegistrationDataResponse(false, if(appLanguage=="ru") "\u041d\u0435\u0442 \u0434\u043e\u0441\u0442\u0443\u043f\u0430 \u043a \u0438\u043d\u0442\u0435\u0440\u043d\u0435\u0442\u0443. \u041f\u0440\u043e\u0432\u0435\u0440\u044c\u0442\u0435 \u043f\u043e\u0434\u043a\u043b\u044e\u0447\u0435\u043d\u0438\u0435 \u0438\u043b\u0438 \u043f\u043e\u043f\u0440\u043e\u0431\u0443\u0439\u0442\u0435 \u043f\u043e\u0437\u0436\u0435!" else "Some internet connection problem. Check the connection or try again later!", timestamp = Date().time, code = 480))
    }
}
