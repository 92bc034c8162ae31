/*
 * Turns a park contacts request into a ParkContactsResponse posted to the repository's
 * _brandContactsResponse. A status of exactly 200 forwards the parsed body. Any other status is
 * rebuilt from the error object from repository.makeErrorResponse, and a transport failure in
 * onFailure gets a locally built error.
 */
package ru.bratanor.arendapro.data.repositories

import java.util.Date

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import ru.bratanor.arendapro.data.remote.models.ParkContactsResponse
import ru.bratanor.arendapro.utils.appLanguage

/**
 * For park contacts, every outcome ends in exactly one post to
 * _brandContactsResponse, so a screen waiting on it is never left without a value.
 */
class BrandContactsCallback(val repository: UserRepository): Callback<ParkContactsResponse> {
    override fun onResponse(
        call: Call<ParkContactsResponse>,
        response: Response<ParkContactsResponse>
    ) {
        var resp = response.body()
        if(response.code()!=200){
            val jErrorObj = repository.makeErrorResponse(response)
            // Arguments here are positional, in the order success flag, message, timestamp, code;
            // a 500 reply posts false, the server message and timestamp, and 500.
            resp = ParkContactsResponse(false, jErrorObj.getString("message"), jErrorObj.getLong("timestamp"), response.code())
        }
        repository._brandContactsResponse.postValue(resp)
    }

    override fun onFailure(call: Call<ParkContactsResponse>, t: Throwable) {
        // No server data exists here, so timestamp is the device's current time and code is the
        // fixed 480; the message follows appLanguage, with the English text for anything but "ru".
        repository._brandContactsResponse.postValue(ParkContactsResponse(false, if(appLanguage=="ru") "\u041d\u0435\u0442 \u0434\u043e\u0441\u0442\u0443\u043f\u0430 \u043a \u0438\u043d\u0442\u0435\u0440\u043d\u0435\u0442\u0443. \u041f\u0440\u043e\u0432\u0435\u0440\u044c\u0442\u0435 \u043f\u043e\u0434\u043a\u043b\u044e\u0447\u0435\u043d\u0438\u0435 \u0438\u043b\u0438 \u043f\u043e\u043f\u0440\u043e\u0431\u0443\u0439\u0442\u0435 \u043f\u043e\u0437\u0436\u0435!" else "Some internet connection problem. Check the connection or try again later!", timestamp = Date().time, code = 480))
    }
}
