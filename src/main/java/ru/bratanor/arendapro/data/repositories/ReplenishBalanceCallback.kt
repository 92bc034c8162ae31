/*
 * Routes the outcome of a balance-replenishment request into _replenishBalanceResponse as a
 * ReplenishBalanceResponse. The callback keeps the ReplenishBalanceBody it was created with. On a
 * non-200 status or a transport failure, reportError then receives that request serialized by
 * toStringBody, along with the replenishment/create path, the status and the message.
 */
package ru.bratanor.arendapro.data.repositories

import java.util.Date

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import ru.bratanor.arendapro.data.remote.models.ReplenishBalanceBody
import ru.bratanor.arendapro.data.remote.models.ReplenishBalanceResponse
import ru.bratanor.arendapro.utils.appLanguage

class ReplenishBalanceCallback(private val userRepository: UserRepository, private val body: ReplenishBalanceBody): Callback<ReplenishBalanceResponse>{
    override fun onResponse(call: Call<ReplenishBalanceResponse>, response: Response<ReplenishBalanceResponse>){

        var result: ReplenishBalanceResponse? = response.body()
        if(response.code() != 200) {
            val errorJson = userRepository.makeErrorResponse(response)
            result = ReplenishBalanceResponse(false, errorJson.getString("message"), errorJson.getLong("timestamp"), response.code())

            userRepository.reportError("replenishment/create", response.code(), body.toStringBody(), errorJson.getString("message"))
        }


        userRepository._replenishBalanceResponse.postValue(result)

    }
    override fun onFailure(call: Call<ReplenishBalanceResponse>, t: Throwable){
        // Reported with -1 as the status because no response arrived; a null exception message
        // becomes the text "null" through toString.
        userRepository.reportError("replenishment/create", -1, body.toStringBody(), t.message.toString())
        userRepository._replenishBalanceResponse.postValue(ReplenishBalanceResponse(false, if(appLanguage == "ru")"Нет доступа к интернету. Проверьте подключение или попробуйте позже!" else "Some internet connection problem. Check the connection or try again later!", Date().time, 480))

    }
}
