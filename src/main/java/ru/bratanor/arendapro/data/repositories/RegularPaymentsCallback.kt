/*
 * Handles both outcomes of the regular transactions history request and posts exactly one
 * RegularPaymentsResponse to the repository's _regularPaymentsResponse per call. A reply with
 * status 200 passes through as is. Any other status is rebuilt from the JSON that
 * repository.makeErrorResponse extracts. A transport failure produces a synthetic failed response.
 * Both failure kinds are reported through repository.reportError with the label
 * "user/get/regular/transactions/history" and the sent RegularPaymentsBody as text.
 */
package ru.bratanor.arendapro.data.repositories

import java.util.Date

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import ru.bratanor.arendapro.data.remote.models.RegularPaymentsBody
import ru.bratanor.arendapro.data.remote.models.RegularPaymentsResponse
import ru.bratanor.arendapro.utils.getAppLanguage

/**
 * Retrofit callback for the regular transactions history.
 */
class RegularPaymentsCallback(private val repository: UserRepository, private val body: RegularPaymentsBody) :
    Callback<RegularPaymentsResponse> {
        override fun onResponse(call: Call<RegularPaymentsResponse>, response: Response<RegularPaymentsResponse>) {
            var resp = response.body()
            // The check is for exactly 200, not any 2xx. A 204 therefore takes the error path and
            // needs "message" and "timestamp" in its error JSON.
            if (response.code() != 200) {
                val errorJson = repository.makeErrorResponse(response)
                resp = RegularPaymentsResponse(
                    success = false,
                    message = errorJson.getString("message"),
                    timestamp = errorJson.getLong("timestamp"),
                    code = response.code()
                )
                // The same message string goes to the report and to observers, and the report
                // carries the real HTTP status, such as 403.
                repository.reportError("user/get/regular/transactions/history", response.code(), body.toStringBody(), errorJson.getString("message"))
            }
            repository._regularPaymentsResponse.postValue(resp)
        }

        override fun onFailure(call: Call<RegularPaymentsResponse>, t: Throwable) {
            // The report status is -1 because no HTTP reply exists. t.message.toString() turns a
            // missing message into the text "null".
            repository.reportError("user/get/regular/transactions/history", -1, body.toStringBody(), t.message.toString())
            // 480 in code marks a network failure made by the app; the timestamp is local
            // device time.
            repository._regularPaymentsResponse.postValue(
                RegularPaymentsResponse(
                    success = false,
                    if(getAppLanguage() == "ru") "\u041d\u0435\u0442 \u0434\u043e\u0441\u0442\u0443\u043f\u0430 \u043a \u0438\u043d\u0442\u0435\u0440\u043d\u0435\u0442\u0443. \u041f\u0440\u043e\u0432\u0435\u0440\u044c\u0442\u0435 \u043f\u043e\u0434\u043a\u043b\u044e\u0447\u0435\u043d\u0438\u0435 \u0438\u043b\u0438 \u043f\u043e\u043f\u0440\u043e\u0431\u0443\u0439\u0442\u0435 \u043f\u043e\u0437\u0436\u0435!" else "Some internet connection problem. Check the connection or try again later!",
                    timestamp = Date().time,
                    code = 480
                )
            )
        }
    }
