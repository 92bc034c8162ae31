package ru.bratanor.arendapro.data.repositories

import androidx.lifecycle.MutableLiveData
import java.util.Date
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import ru.bratanor.arendapro.utils.appLanguage

/**
 * Posts an answer of the park back end to one of FuelsRepository's LiveData; an error becomes the
 * answer that [error] builds from the message, the timestamp and the status (480: no answer came).
 */
internal open class FuelsCallback<R>(
    private val repository: FuelsRepository,
    private val result: MutableLiveData<R>,
    private val error: (message: String, timestamp: Long, code: Int) -> R
) : Callback<R> {
    /**
     * Only 200 counts as success, and the body is then posted as parsed. Every other status
     * becomes the answer that error builds.
     */
    override fun onResponse(call: Call<R>, response: Response<R>) {
        if (response.code() != 200) {
            val resJson = repository.makeErrorResponse(response)
            // The timestamp is the server's, taken from the error JSON. getString and getLong
            // throw if message or timestamp is missing.
            result.postValue(error(resJson.getString("message"), resJson.getLong("timestamp"), response.code()))
        } else {
            result.postValue(response.body())
        }
    }

    override fun onFailure(call: Call<R>, t: Throwable) {
        // No report is sent. The timestamp is device time at the moment of failure.
        result.postValue(error(connectionErrorMessage(), Date().time, 480))
    }
}

/**
 * Only "ru" gives the Russian text, and any other appLanguage gives English.
 */
internal fun connectionErrorMessage() =
    if (appLanguage == "ru") "Нет доступа к интернету. Проверьте подключение или попробуйте позже!"
    else "Some internet connection problem. Check the connection or try again later!"
