/*
 * Handles the reply to unbinding a saved card from balance replenishment and publishes a
 * ReplenishBalanceDeleteSavedCardResponse on _replenishBalanceDeleteSavedCardResponse. Server
 * errors and transport failures are both reported under replenishment/card/unbind with the
 * serialized ReplenishBalanceDeleteSavedCardBody. They are then replaced by a failure object, so
 * observers never receive a raw error.
 */
package ru.bratanor.arendapro.data.repositories

import java.util.Date

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import ru.bratanor.arendapro.data.remote.models.ReplenishBalanceDeleteSavedCardBody
import ru.bratanor.arendapro.data.remote.models.ReplenishBalanceDeleteSavedCardResponse
import ru.bratanor.arendapro.utils.appLanguage

class ReplenishBalanceDeleteSavedCardCallback(private val userRepository: UserRepository, private val body: ReplenishBalanceDeleteSavedCardBody): Callback<ReplenishBalanceDeleteSavedCardResponse>{
    override fun onResponse(call: Call<ReplenishBalanceDeleteSavedCardResponse>, response: Response<ReplenishBalanceDeleteSavedCardResponse>){

        // A 200 reply is published unchanged; if Retrofit could not produce a body, observers
        // receive null.
        var result: ReplenishBalanceDeleteSavedCardResponse? = response.body()
        if(response.code() != 200) {
            val errorJson = userRepository.makeErrorResponse(response)
            result = ReplenishBalanceDeleteSavedCardResponse(false, errorJson.getString("message"), errorJson.getLong("timestamp"), response.code())

            // The error is reported before the result is posted, so the report is made whether or
            // not anything observes the response.
            userRepository.reportError("replenishment/card/unbind", response.code(), body.toStringBody(), errorJson.getString("message"))
        }


        userRepository._replenishBalanceDeleteSavedCardResponse.postValue(result)

    }
    override fun onFailure(call: Call<ReplenishBalanceDeleteSavedCardResponse>, t: Throwable){
        userRepository.reportError("replenishment/card/unbind", -1, body.toStringBody(), t.message.toString())
        userRepository._replenishBalanceDeleteSavedCardResponse.postValue(ReplenishBalanceDeleteSavedCardResponse(false, if(appLanguage == "ru")"Нет доступа к интернету. Проверьте подключение или попробуйте позже!" else "Some internet connection problem. Check the connection or try again later!", Date().time, 480))

    }
}
