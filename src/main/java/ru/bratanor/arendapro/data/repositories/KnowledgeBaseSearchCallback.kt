/*
 * Publishes knowledge base search results to the repository's _knowledgeBaseSearchResponse,
 * replacing network failures and non-200 replies with failure responses. This callback holds no
 * request body and never calls reportError, so search errors are only posted, not reported.
 */
package ru.bratanor.arendapro.data.repositories

import java.util.Date

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import ru.bratanor.arendapro.data.remote.models.KnowledgeBaseSearchResponse
import ru.bratanor.arendapro.utils.appLanguage

class KnowledgeBaseSearchCallback(private val userRepository: UserRepository): Callback<KnowledgeBaseSearchResponse> {

    override fun onFailure(call: Call<KnowledgeBaseSearchResponse>, t: Throwable) {
        // Code 480 with the appLanguage-chosen message marks a connection failure; the timestamp
        // is the device's current time, not a server value.
        userRepository._knowledgeBaseSearchResponse.postValue(KnowledgeBaseSearchResponse(
                success = false,
                message = if (appLanguage == "ru") "Нет доступа к интернету. Проверьте подключение или попробуйте позже!" else "Some internet connection problem. Check the connection or try again later!",
                timestamp = Date().time,
                code = 480))
    }

    override fun onResponse(call: Call<KnowledgeBaseSearchResponse>, response: Response<KnowledgeBaseSearchResponse>) {
        var knowledgeBaseSearchResponse = response.body()
        try {
            // For a non-200 reply the message and timestamp are read from the parsed error body
            // and the code from the HTTP status; a 200 posts response.body(), which may be null.
            if (response.code() != 200) {
                val json = userRepository.makeErrorResponse(response)
                knowledgeBaseSearchResponse = KnowledgeBaseSearchResponse(
                        success = false,
                        message = json.getString("message"),
                        timestamp = json.getLong("timestamp"),
                        code = response.code())
            }
            userRepository._knowledgeBaseSearchResponse.postValue(knowledgeBaseSearchResponse)
        } catch (e: Throwable) {
            throw e
        }
    }

}
