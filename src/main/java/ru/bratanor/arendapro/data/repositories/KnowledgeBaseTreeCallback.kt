/*
 * Turns every outcome of a knowledge-base tree request into one KnowledgeBaseTreeResponse and
 * posts it to the repository's _knowledgeBaseTreeResponse LiveData. Observers therefore get a
 * value for a success, an error status or a network failure alike. Nothing is sent to reportError
 * from this callback.
 */
package ru.bratanor.arendapro.data.repositories

import java.util.Date

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import ru.bratanor.arendapro.data.remote.models.KnowledgeBaseTreeResponse
import ru.bratanor.arendapro.utils.appLanguage

/**
 * Колбэк для дерева базы знаний.
 *
 * Обрабатывает [KnowledgeBaseTreeResponse] и записывает его в LiveData репозитория.
 */
internal class KnowledgeBaseTreeCallback(private val repository: UserRepository) :
    Callback<KnowledgeBaseTreeResponse> {
    override fun onResponse(
        call: Call<KnowledgeBaseTreeResponse>,
        response: Response<KnowledgeBaseTreeResponse>
    ) {
        // A 200 posts the parsed body unchanged, or null if none came; every other code, other 2xx
        // codes included, is rebuilt from the error body.
        var res : KnowledgeBaseTreeResponse? = response.body()

        if (response.code() != 200) {
            // some other errors
            val resJson = repository.makeErrorResponse(response)
            res = KnowledgeBaseTreeResponse(success = false, resJson.getString("message"),
                resJson.getLong("timestamp"), response.code())
        }
        repository._knowledgeBaseTreeResponse.postValue(res)
    }

    override fun onFailure(call: Call<KnowledgeBaseTreeResponse>, t: Throwable) {
        // With no response to read, the message follows appLanguage, Russian for "ru" and English
        // otherwise, and the timestamp is the device clock.
        repository._knowledgeBaseTreeResponse.postValue(KnowledgeBaseTreeResponse(success = false,
            if (appLanguage=="ru") "Нет доступа к интернету. Проверьте подключение или попробуйте позже!"
            else "Some internet connection problem. Check the connection or try again later!", Date().time, 480
        ))
    }
}
