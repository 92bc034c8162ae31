package ru.bratanor.arendapro.data.repositories

import java.io.IOException
import ru.bratanor.arendapro.data.remote.models_fuels.CreateOrderBodyBenzuber
import ru.bratanor.arendapro.data.remote.models_fuels.NetworkResponse

/**
 * Cancels the order at the fuel service; posts whether the service took the cancellation. Runs on
 * the caller's (background) thread.
 */
internal fun cancelOrderBzRequest(order: CreateOrderBodyBenzuber, repository: FuelsRepository, apiKey: String) {
    // Exactly one value is posted, whether or not the service answered.
    repository._cancelOrderStatus.postValue(
        try {
            // execute() blocks, so this must not run on the main thread, where Android throws
            // NetworkOnMainThreadException. Only eventType is changed; the rest of the order goes
            // as given.
            val response = repository.networkBenzuber.sendOrder(order.copy(eventType = "OrderCanceled"), apiKey).execute()
            // Any status counts as an answer here. isSuccessful is true only for 200–299.
            NetworkResponse(response.isSuccessful, response.code())
        } catch (e: IOException) {
            // Only IOException is caught. Any other exception leaves the function, and nothing is
            // posted.
            NetworkResponse(code = 480, message = connectionErrorMessage())
        }
    )
}
