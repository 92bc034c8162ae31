/*
 * Receives the push-token save call and ignores both outcomes: responses and failures are dropped,
 * with nothing posted or reported.
 */
package ru.bratanor.arendapro.data.repositories

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import ru.bratanor.arendapro.data.remote.models.SavePushTokenResponse

class SavePushTokenCallback : Callback<SavePushTokenResponse> {
    override fun onResponse(call: Call<SavePushTokenResponse>, response: Response<SavePushTokenResponse>) {}
    override fun onFailure(call: Call<SavePushTokenResponse>, t: Throwable) {}
}
