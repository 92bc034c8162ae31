/*
 * Feeds the outcome of a single-news request into the repository's _newsDetailResponse LiveData as
 * a NewsDetailResponse. Every non-200 status or transport failure is also logged through
 * reportError under "park/get/news/record", together with the request body rendered by
 * toStringBody. The body is kept only for that logging.
 */
package ru.bratanor.arendapro.data.repositories

import java.util.Date

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import ru.bratanor.arendapro.data.remote.models.NewsDetailResponse
import ru.bratanor.arendapro.data.remote.models.NewsFullBody
import ru.bratanor.arendapro.utils.appLanguage

/**
 * Колбэк для одной новости.
 *
 * Обрабатывает [NewsDetailResponse] и записывает его в LiveData репозитория.
 */
internal class NewsDetailCallback(private val repository: UserRepository, private val body: NewsFullBody) :
    Callback<NewsDetailResponse> {
    override fun onResponse(
        call: Call<NewsDetailResponse>,
        response: Response<NewsDetailResponse>
    ) {
        var res : NewsDetailResponse? = response.body()

        // Any status other than 200 counts as an error: the message and timestamp come from what
        // makeErrorResponse builds out of the error response, and the code is the HTTP status
        // itself.
        if (response.code() != 200) {
            // some other errors
            val resJson = repository.makeErrorResponse(response)
            res = NewsDetailResponse(success = false, resJson.getString("message"),
                resJson.getLong("timestamp"), response.code())
            repository.reportError("park/get/news/record", response.code(),
                body.toStringBody(), resJson.getString("message"))
        }
        repository._newsDetailResponse.postValue(res)
    }

    override fun onFailure(call: Call<NewsDetailResponse>, t: Throwable) {
        // The code is -1 because no HTTP response exists; a null t.message becomes the text "null"
        // through toString.
        repository.reportError("park/get/news/record", -1,
            body.toStringBody(), t.message.toString())
        repository._newsDetailResponse.postValue(NewsDetailResponse(success = false,
            if (appLanguage=="ru") "Нет доступа к интернету. Проверьте подключение или попробуйте позже!"
            else "Some internet connection problem. Check the connection or try again later!", Date().time, 480
        ))
    }
}
