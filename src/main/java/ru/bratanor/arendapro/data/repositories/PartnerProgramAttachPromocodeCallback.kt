/*
 * Delivers the result of attaching a partner-program promocode to _partnerProgramAttachPromocode,
 * mapping every outcome onto PartnerProgramAttachPromocodeResponse. No request body is kept and
 * reportError is never called, so errors only reach observers.
 */
package ru.bratanor.arendapro.data.repositories

import java.util.Date

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import ru.bratanor.arendapro.data.remote.models.PartnerProgramAttachPromocodeResponse
import ru.bratanor.arendapro.utils.appLanguage

class PartnerProgramAttachPromocodeCallback(private val userRepository: UserRepository): Callback<PartnerProgramAttachPromocodeResponse>{
    override fun onResponse(call: Call<PartnerProgramAttachPromocodeResponse>, response: Response<PartnerProgramAttachPromocodeResponse>){

        var result: PartnerProgramAttachPromocodeResponse? = response.body()
        // Any status other than exactly 200 counts as an error, including other 2xx codes such as
        // 201 or 204. Such a reply is rebuilt from the server's error JSON, with the HTTP code
        // attached.
        if(response.code() != 200) {
            val errorJson = userRepository.makeErrorResponse(response)
            result = PartnerProgramAttachPromocodeResponse(false, errorJson.getString("message"), errorJson.getLong("timestamp"), response.code())
        }


        userRepository._partnerProgramAttachPromocode.postValue(result)

    }
    override fun onFailure(call: Call<PartnerProgramAttachPromocodeResponse>, t: Throwable){
        userRepository._partnerProgramAttachPromocode.postValue(PartnerProgramAttachPromocodeResponse(false, if(appLanguage == "ru")"Нет доступа к интернету. Проверьте подключение или попробуйте позже!" else "Some internet connection problem. Check the connection or try again later!", Date().time, 480))

    }
}
