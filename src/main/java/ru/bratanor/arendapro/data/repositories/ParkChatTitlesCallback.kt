/*
 * Delivers chat-title results to the repository: each callback invocation ends with one postValue
 * on _parkChatTitlesResponse. Server errors and network failures are also reported under
 * "user/get/chat/titles", with the ParkChatTitlesBody rendered by toStringBody. Success, error and
 * failure all share the ParkChatTitlesResponse shape, and success = false marks the latter two.
 */
package ru.bratanor.arendapro.data.repositories

import java.util.Date

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import ru.bratanor.arendapro.data.remote.models.ParkChatTitlesBody
import ru.bratanor.arendapro.data.remote.models.ParkChatTitlesResponse
import ru.bratanor.arendapro.utils.appLanguage

/**
 * Колбэк для заголовков чатов парка.
 *
 * Обрабатывает [ParkChatTitlesResponse] и записывает его в LiveData репозитория.
 */
internal class ParkChatTitlesCallback(
    private val repository: UserRepository,
    private val body: ParkChatTitlesBody
) :
    Callback<ParkChatTitlesResponse> {
    override fun onResponse(
        call: Call<ParkChatTitlesResponse>,
        response: Response<ParkChatTitlesResponse>
    ) {
        var res: ParkChatTitlesResponse? = response.body()

        if (response.code() != 200) {
            // some other errors
            val resJson = repository.makeErrorResponse(response)
            // Only success is named, and the rest follow by position, so this relies on success
            // being the first constructor parameter, with message, timestamp and code after it in
            // that order.
            res = ParkChatTitlesResponse(
                success = false, resJson.getString("message"),
                resJson.getLong("timestamp"), response.code()
            )
            repository.reportError(
                "user/get/chat/titles", response.code(),
                body.toStringBody(), resJson.getString("message")
            )
        }
        repository._parkChatTitlesResponse.postValue(res)
    }

    override fun onFailure(call: Call<ParkChatTitlesResponse>, t: Throwable) {
        // Here reportError runs before the fallback is posted, and its code of -1 marks a failure
        // that got no HTTP response.
        repository.reportError(
            "user/get/chat/titles", -1,
            body.toStringBody(), t.message.toString()
        )
        repository._parkChatTitlesResponse.postValue(
            ParkChatTitlesResponse(
                success = false,
                if (appLanguage == "ru") "Нет доступа к интернету. Проверьте подключение или попробуйте позже!"
                else "Some internet connection problem. Check the connection or try again later!", Date().time, 480
            )
        )
    }
}
