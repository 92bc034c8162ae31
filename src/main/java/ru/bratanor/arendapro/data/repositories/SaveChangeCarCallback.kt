/*
 * Publishes the result of saving car changes to _saveChangeCarResponse as a SaveChangeCarResponse,
 * with no error reporting on any path.
 */
package ru.bratanor.arendapro.data.repositories

import java.util.Date

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import ru.bratanor.arendapro.data.remote.models.SaveChangeCarResponse
import ru.bratanor.arendapro.utils.appLanguage

class SaveChangeCarCallback(private val userRepository: UserRepository): Callback<SaveChangeCarResponse>{
    override fun onResponse(call: Call<SaveChangeCarResponse>, response: Response<SaveChangeCarResponse>){

        var result: SaveChangeCarResponse? = response.body()
        // Only exactly 200 keeps the body; any other status becomes a failure carrying the
        // server's message and timestamp plus the status code.
        if(response.code() != 200) {
            val errorJson = userRepository.makeErrorResponse(response)
            result = SaveChangeCarResponse(false, errorJson.getString("message"), errorJson.getLong("timestamp"), response.code())
        }


        userRepository._saveChangeCarResponse.postValue(result)

    }
    override fun onFailure(call: Call<SaveChangeCarResponse>, t: Throwable){
        // Transport failures carry the fixed code 480 and a message chosen by appLanguage.
        userRepository._saveChangeCarResponse.postValue(SaveChangeCarResponse(false, if(appLanguage == "ru")"Нет доступа к интернету. Проверьте подключение или попробуйте позже!" else "Some internet connection problem. Check the connection or try again later!", Date().time, 480))

    }
}
