/*
 * Turns the result of a park user-detail request into a ParkUserDetailResponse on
 * _parkUserDetailResponse. Any non-200 status or transport failure is also reported under
 * "user/get/cabinet/accounts", with the ParkUserDetailBody serialized by toStringBody. Observers
 * tell outcomes apart by success and code.
 */
package ru.bratanor.arendapro.data.repositories

import java.util.Date

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import ru.bratanor.arendapro.data.remote.models.ParkUserDetailBody
import ru.bratanor.arendapro.data.remote.models.ParkUserDetailResponse
import ru.bratanor.arendapro.utils.appLanguage

/**
 * Колбэк для данных пользователя в рамках парка.
 *
 * Обрабатывает [ParkUserDetailResponse] и записывает его в LiveData репозитория.
 */
internal class ParkUserDetailCallback(
    private val repository: UserRepository,
    private val body: ParkUserDetailBody) :
    Callback<ParkUserDetailResponse> {
    override fun onResponse(call: Call<ParkUserDetailResponse>,
                            response: Response<ParkUserDetailResponse>) {
        // A 200 with a body posts it directly, a 200 without one posts null, and every other
        // status goes through makeErrorResponse.
        var res : ParkUserDetailResponse? = response.body()

        if (response.code() != 200) {
            // some other errors
            val resJson = repository.makeErrorResponse(response)
            // code is passed by name, so the positional fields end after timestamp.
            res = ParkUserDetailResponse(success = false, resJson.getString("message"),
                resJson.getLong("timestamp"), code = response.code())
            repository.reportError("user/get/cabinet/accounts", response.code(),
                body.toStringBody(), resJson.getString("message"))
        }
        repository._parkUserDetailResponse.postValue(res)
    }

    override fun onFailure(call: Call<ParkUserDetailResponse>, t: Throwable) {
        // No status exists on this path, so -1 is reported and t.message, which may be null, is
        // logged as text.
        repository.reportError("user/get/cabinet/accounts", -1,
            body.toStringBody(), t.message.toString())
        repository._parkUserDetailResponse.postValue(ParkUserDetailResponse(success = false,
            if (appLanguage=="ru") "Нет доступа к интернету. Проверьте подключение или попробуйте позже!"
            else "Some internet connection problem. Check the connection or try again later!", Date().time, code = 480
        ))
    }
}
