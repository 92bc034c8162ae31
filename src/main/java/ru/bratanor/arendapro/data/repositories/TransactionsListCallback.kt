/*
 * Handles the user transactions request result and publishes it to the repository's
 * _transactionsListResponse. On a network failure or any status other than 200 it calls
 * reportError under "user/get/transactions" with the request body as text and posts an
 * unsuccessful TransactionsListResponse.
 */
package ru.bratanor.arendapro.data.repositories

import java.util.Date

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import ru.bratanor.arendapro.data.remote.models.TransactionsListBody
import ru.bratanor.arendapro.data.remote.models.TransactionsListResponse
import ru.bratanor.arendapro.utils.appLanguage

class TransactionsListCallback(private val userRepository: UserRepository, private val body: TransactionsListBody): Callback<TransactionsListResponse> {

    override fun onFailure(call: Call<TransactionsListResponse>, t: Throwable) {
        // The status is given as -1 because the request never got an HTTP reply; the error text is
        // the throwable's message converted with toString, so a null message is reported as
        // "null".
        userRepository.reportError("user/get/transactions",-1,body.toStringBody(),t.message.toString())
        userRepository._transactionsListResponse.postValue(TransactionsListResponse(
                success = false,
                message = if (appLanguage == "ru") "Нет доступа к интернету. Проверьте подключение или попробуйте позже!" else "Some internet connection problem. Check the connection or try again later!",
                timestamp = Date().time,
                code = 480))
    }

    override fun onResponse(call: Call<TransactionsListResponse>, response: Response<TransactionsListResponse>) {
        var transactionsListResponse = response.body()
        try {
            // A 500 reply, for instance, posts success false, code 500, and the message and
            // timestamp taken from the server's error JSON.
            if (response.code() != 200) {
                val json = userRepository.makeErrorResponse(response)
                transactionsListResponse = TransactionsListResponse(
                        success = false,
                        message = json.getString("message"),
                        timestamp = json.getLong("timestamp"),
                        code = response.code())
                userRepository.reportError("user/get/transactions",response.code(),body.toStringBody(),json.getString("message"))
            }
            // On status 200 this posts whatever response.body() returned, including null if the
            // body could not be parsed.
            userRepository._transactionsListResponse.postValue(transactionsListResponse)
        } catch (e: Throwable) {
            throw e
        }
    }

}
