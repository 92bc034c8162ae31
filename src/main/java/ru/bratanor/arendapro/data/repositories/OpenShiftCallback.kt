/*
 * Turns the outcome of the shift-opening request into one OpenShiftResponse posted on
 * _openShiftResponse, so observers get success, server error and network failure as the same type.
 * A 200 passes the parsed body through. Any other status, or a transport failure, builds a failure
 * object and reports the serialized OpenShiftBody under the user/shift/open path.
 */
package ru.bratanor.arendapro.data.repositories

import java.util.Date

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import ru.bratanor.arendapro.data.remote.models.OpenShiftBody
import ru.bratanor.arendapro.data.remote.models.OpenShiftResponse
import ru.bratanor.arendapro.utils.appLanguage

class OpenShiftCallback(private val userRepository: UserRepository, private val body: OpenShiftBody): Callback<OpenShiftResponse>{
    override fun onResponse(call: Call<OpenShiftResponse>, response: Response<OpenShiftResponse>){

        // On 200 this body is posted unchanged, and it stays null if Retrofit produced no body.
        var result: OpenShiftResponse? = response.body()
        if(response.code() != 200) {
            val errorJson = userRepository.makeErrorResponse(response)
            result = OpenShiftResponse(false, errorJson.getString("message"), errorJson.getLong("timestamp"), response.code())

            userRepository.reportError("user/shift/open", response.code(), body.toStringBody(), errorJson.getString("message"))
        }


        userRepository._openShiftResponse.postValue(result)

    }
    override fun onFailure(call: Call<OpenShiftResponse>, t: Throwable){
        userRepository.reportError("user/shift/open", -1, body.toStringBody(), t.message.toString())
        userRepository._openShiftResponse.postValue(OpenShiftResponse(false, if(appLanguage == "ru")"Нет доступа к интернету. Проверьте подключение или попробуйте позже!" else "Some internet connection problem. Check the connection or try again later!", Date().time, 480))

    }
}
