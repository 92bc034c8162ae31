/*
 * Converts the response to the rent list request into one RentalAgreementResponse posted on the
 * repository's _rentalAgreementResponse. On status 200 the server body is forwarded. Any other
 * status, or a transport failure, yields a failed response. That failure is also reported through
 * repository.reportError under the "rent/list/get" label together with the RentalAgreementBody
 * text. Each call triggers exactly one of the two methods and so posts once.
 */
package ru.bratanor.arendapro.data.repositories

import java.util.Date

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import ru.bratanor.arendapro.data.remote.models.RentalAgreementBody
import ru.bratanor.arendapro.data.remote.models.RentalAgreementResponse
import ru.bratanor.arendapro.utils.getAppLanguage

class RentalAgreementCallback(private val repository: UserRepository, private val body: RentalAgreementBody):
    Callback<RentalAgreementResponse> {
        override fun onResponse(call: Call<RentalAgreementResponse>, response: Response<RentalAgreementResponse>) {
            var resp = response.body()
            if (response.code() != 200) {
                // For example, a 401 reply becomes RentalAgreementResponse(success = false, code =
                // 401) with message and timestamp read from the error JSON instead of the body.
                val errorJson = repository.makeErrorResponse(response)
                resp = RentalAgreementResponse(
                    success = false,
                    message = errorJson.getString("message"),
                    timestamp = errorJson.getLong("timestamp"),
                    code = response.code()
                )
                repository.reportError("rent/list/get", response.code(), body.toStringBody(), errorJson.getString("message"))
            }
            repository._rentalAgreementResponse.postValue(resp)
        }

        override fun onFailure(call: Call<RentalAgreementResponse>, t: Throwable) {
            // Reporting runs before posting. The fallback then takes its message from
            // getAppLanguage(), uses the local Date().time as timestamp and uses 480 as code.
            repository.reportError("rent/list/get", -1, body.toStringBody(), t.message.toString())
            repository._rentalAgreementResponse.postValue(
                RentalAgreementResponse(
                    success = false,
                    if(getAppLanguage() == "ru") "\u041d\u0435\u0442 \u0434\u043e\u0441\u0442\u0443\u043f\u0430 \u043a \u0438\u043d\u0442\u0435\u0440\u043d\u0435\u0442\u0443. \u041f\u0440\u043e\u0432\u0435\u0440\u044c\u0442\u0435 \u043f\u043e\u0434\u043a\u043b\u044e\u0447\u0435\u043d\u0438\u0435 \u0438\u043b\u0438 \u043f\u043e\u043f\u0440\u043e\u0431\u0443\u0439\u0442\u0435 \u043f\u043e\u0437\u0436\u0435!" else "Some internet connection problem. Check the connection or try again later!",
                    timestamp = Date().time,
                    code = 480
                )
            )
        }
    }
