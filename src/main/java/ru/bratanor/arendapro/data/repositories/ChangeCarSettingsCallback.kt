/*
 * Reports the result of a car settings change request through the repository's
 * _changeCarSettingsResponse, posting one ChangeCarSettingsResponse for each callback. A 200 body
 * goes through as received, and other statuses are rebuilt from repository.makeErrorResponse.
 * onFailure builds a local error carrying code 480.
 */
package ru.bratanor.arendapro.data.repositories

import java.util.Date

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import ru.bratanor.arendapro.data.remote.models.ChangeCarSettingsResponse
import ru.bratanor.arendapro.utils.appLanguage

class ChangeCarSettingsCallback(val repository: UserRepository): Callback<ChangeCarSettingsResponse> {
    override fun onResponse(
        call: Call<ChangeCarSettingsResponse>,
        response: Response<ChangeCarSettingsResponse>
    ) {
        // Kept as the posted value for status 200 even when null, since no null check follows.
        var resp = response.body()
        // A non-200 reply is rebuilt from the error JSON with the real HTTP code kept in
        // code.
        if(response.code()!=200){
            val jErrorObj = repository.makeErrorResponse(response)
            // Both getString("message") and getLong("timestamp") come from the error object, so
            // the posted message and time are the server's, not the device's.
            resp = ChangeCarSettingsResponse(false, jErrorObj.getString("message"), jErrorObj.getLong("timestamp"), code = response.code())
        }
        repository._changeCarSettingsResponse.postValue(resp)
    }

    override fun onFailure(call: Call<ChangeCarSettingsResponse>, t: Throwable) {
        // The message is picked by appLanguage: "ru" selects the first literal and any other value
        // selects the English text; the timestamp is the device clock via Date().time.
        repository._changeCarSettingsResponse.postValue(ChangeCarSettingsResponse(false, if(appLanguage=="ru") "\u041d\u0435\u0442 \u0434\u043e\u0441\u0442\u0443\u043f\u0430 \u043a \u0438\u043d\u0442\u0435\u0440\u043d\u0435\u0442\u0443. \u041f\u0440\u043e\u0432\u0435\u0440\u044c\u0442\u0435 \u043f\u043e\u0434\u043a\u043b\u044e\u0447\u0435\u043d\u0438\u0435 \u0438\u043b\u0438 \u043f\u043e\u043f\u0440\u043e\u0431\u0443\u0439\u0442\u0435 \u043f\u043e\u0437\u0436\u0435!" else "Some internet connection problem. Check the connection or try again later!", timestamp = Date().time, code = 480))
    }
}
