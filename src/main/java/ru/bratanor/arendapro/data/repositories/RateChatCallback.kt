/*
 * Posts the outcome of a chat rating request to _chatRatingResponse as a ChatRatingResponse,
 * whether the server answered or the call never completed.
 */
package ru.bratanor.arendapro.data.repositories

import java.util.Date

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import ru.bratanor.arendapro.data.remote.models.ChatRatingResponse
import ru.bratanor.arendapro.utils.appLanguage

class RateChatCallback(private val userRepository: UserRepository): Callback<ChatRatingResponse>{
    override fun onResponse(call: Call<ChatRatingResponse>, response: Response<ChatRatingResponse>){

        var result: ChatRatingResponse? = response.body()
        if(response.code() != 200) {
            val errorJson = userRepository.makeErrorResponse(response)
            result = ChatRatingResponse(false, errorJson.getString("message"), errorJson.getLong("timestamp"), response.code())
        }


        userRepository._chatRatingResponse.postValue(result)

    }
    override fun onFailure(call: Call<ChatRatingResponse>, t: Throwable){
        // A transport failure has no HTTP status, so a fixed code of 480 and the current time in
        // milliseconds are used. The message is in Russian only when appLanguage is exactly "ru".
        userRepository._chatRatingResponse.postValue(ChatRatingResponse(false, if(appLanguage == "ru")"Нет доступа к интернету. Проверьте подключение или попробуйте позже!" else "Some internet connection problem. Check the connection or try again later!", Date().time, 480))

    }
}
