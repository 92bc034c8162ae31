/*
 * Handles the news list request. The parsed body, a rebuilt error or an offline fallback is posted
 * to _newsListResponse. Errors and failures are also sent to reportError tagged
 * "park/get/news/list", with the original NewsListBody as text.
 */
package ru.bratanor.arendapro.data.repositories

import java.util.Date

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import ru.bratanor.arendapro.data.remote.models.NewsListBody
import ru.bratanor.arendapro.data.remote.models.NewsListResponse
import ru.bratanor.arendapro.utils.appLanguage

/**
 * Колбэк для списка новостей.
 *
 * Обрабатывает [NewsListResponse] и записывает его в LiveData репозитория.
 */
internal class NewsListCallback(private val repository: UserRepository, private val body: NewsListBody) :
    Callback<NewsListResponse> {
    override fun onResponse(
        call: Call<NewsListResponse>,
        response: Response<NewsListResponse>
    ) {
        // On 200 the body goes out as is and nothing is reported; if the server returned no body,
        // observers receive null.
        var res : NewsListResponse? = response.body()

        if (response.code() != 200) {
            // some other errors
            val resJson = repository.makeErrorResponse(response)
            res = NewsListResponse(success = false, resJson.getString("message"),
                resJson.getLong("timestamp"), response.code())
            repository.reportError("park/get/news/list", response.code(),
                body.toStringBody(), resJson.getString("message"))
        }
        repository._newsListResponse.postValue(res)
    }

    override fun onFailure(call: Call<NewsListResponse>, t: Throwable) {
        repository.reportError("park/get/news/list", -1,
            body.toStringBody(), t.message.toString())
        // The fallback carries success = false, a message picked by appLanguage, the current
        // device time and code 480.
        repository._newsListResponse.postValue(NewsListResponse(success = false,
            if (appLanguage=="ru") "Нет доступа к интернету. Проверьте подключение или попробуйте позже!"
            else "Some internet connection problem. Check the connection or try again later!", Date().time, 480
        ))
    }
}
