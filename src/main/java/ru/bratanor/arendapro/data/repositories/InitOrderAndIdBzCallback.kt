package ru.bratanor.arendapro.data.repositories

import retrofit2.Call
import retrofit2.Response
import ru.bratanor.arendapro.data.remote.models.InitOrderAndIdResponse
import ru.bratanor.arendapro.data.remote.models_fuels.CreateOrderBodyBenzuber

/**
 * Once the park has created the order, sends it to the fuel service under the park's order id
 * (createdOrder.cabinetId is the fuel apikey), then posts the park's answer.
 */
internal class InitOrderAndIdBzCallback(
    private val createdOrder: CreateOrderBodyBenzuber,
    private val repository: FuelsRepository
) : FuelsCallback<InitOrderAndIdResponse>(repository, repository._initOrderResponse,
    { message, timestamp, code -> InitOrderAndIdResponse(false, message, timestamp, code) }) {

    // The order goes to the fuel service only when the park answered 200 with an id. The park's
    // own answer is posted in every case.
    override fun onResponse(call: Call<InitOrderAndIdResponse>, response: Response<InitOrderAndIdResponse>) {
        val orderId = response.body()?.data
        if (response.code() == 200 && orderId != null) {
            // execute() blocks, so a thread keeps onResponse from waiting on the fuel service.
            Thread {
                // runCatching drops any exception or answer from the fuel service. Nothing is
                // posted or reported for it.
                runCatching {
                    repository.networkBenzuber.sendOrder(createdOrder.copy(orderUuid = orderId), createdOrder.cabinetId).execute()
                }
            }.start()
        }
        // This posts the park's answer, possibly before the fuel service has received the order.
        super.onResponse(call, response)
    }
}
