package ru.bratanor.arendapro.data.repositories

import androidx.lifecycle.MutableLiveData
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import ru.bratanor.arendapro.data.remote.models_fuels.NetworkResponse

/**
 * Posts an answer of a fuel service to [result]: the body as [convert] turns it, or the status and
 * the message of an error; 480 when no answer came.
 */
internal open class FuelServiceCallback<T, R>(
    private val repository: FuelsRepository,
    private val result: MutableLiveData<NetworkResponse<R>>,
    private val convert: (T) -> R
) : Callback<T> {
    /**
     * Unlike FuelsCallback, any 2xx status with a body counts as success here, not only 200.
     */
    override fun onResponse(call: Call<T>, response: Response<T>) {
        val body = response.body()
        // A 2xx without a body falls into the error branch. There the repository builds the
        // message from the error body, which such a response lacks.
        result.postValue(
            if (response.isSuccessful && body != null) NetworkResponse(convert(body), response.code())
            else NetworkResponse(code = response.code(), message = repository.makeErrorResponse(response).getString("message"))
        )
    }

    override fun onFailure(call: Call<T>, t: Throwable) {
        // Unlike the park callbacks, no Metrica report is sent here.
        result.postValue(NetworkResponse(code = 480, message = connectionErrorMessage()))
    }
}
