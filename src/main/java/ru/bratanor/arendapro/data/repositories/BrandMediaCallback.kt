/*
 * Each answer to auth/get/brand/media becomes one BrandMediaResponse on the AuthRepository. Status
 * 200 gives the server's body. Any other status gives a failure rebuilt from the repository's
 * parsed error body. A request that failed before any answer gives a connection message with
 * status 480. Failures are logged through reportError before the post, with -1 as the status when
 * there was no answer.
 */
package ru.bratanor.arendapro.data.repositories

import java.util.Date

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import ru.bratanor.arendapro.data.remote.models.BrandMediaBody
import ru.bratanor.arendapro.data.remote.models.BrandMediaResponse
import ru.bratanor.arendapro.utils.appLanguage

/**
 * Колбэк получения медиа бренда для экрана регистрации.
 *
 * Обрабатывает [BrandMediaResponse] и записывает его в LiveData репозитория.
 */
internal class BrandMediaCallback(private val repository: AuthRepository, private val body: BrandMediaBody) : Callback<BrandMediaResponse> {
    override fun onResponse(
        call: Call<BrandMediaResponse>,
        response: Response<BrandMediaResponse>
    ) {
        // Stays null if a 200 answer carries no body; observers then get null.
        var res : BrandMediaResponse? = response.body()

        if (response.code() != 200) {
            val resJson = repository.makeErrorResponse(response)
            res = BrandMediaResponse(success = false, resJson.getString("message"),
                timestamp = resJson.getLong("timestamp"), code = response.code())
            repository.reportError("auth/get/brand/media", response.code(),
                body.toStringBody(), resJson.getString("message"))
        }
        repository._brandMediaResponse.postValue(res)
    }

    override fun onFailure(call: Call<BrandMediaResponse>, t: Throwable) {
        repository.reportError("auth/get/brand/media", -1,
            body.toStringBody(), t.message.toString())
        // The Russian text is used only when appLanguage is "ru"; every other language gets the
        // English one.
        repository._brandMediaResponse.postValue(BrandMediaResponse(success = false,
            if (appLanguage=="ru") "Нет доступа к интернету. Проверьте подключение или попробуйте позже!"
            else "Some internet connection problem. Check the connection or try again later!", timestamp = Date().time, code = 480
        ))
    }
}
