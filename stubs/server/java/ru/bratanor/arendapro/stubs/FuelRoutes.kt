package ru.bratanor.arendapro.stubs

import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import org.json.JSONArray
import org.json.JSONObject

/*
 * Stands in for the two outside fuel services (Benzuber and FuelUp, at /benzuber/ and /fuelup/ of
 * this server) and for the park back end's fuel orders. The stations of each service, with their
 * columns, fuels and prices, are "fuel_stations" (service -> stations); the orders are kept in
 * "fuel_orders" (order id -> order) and a driver's fuel balance is fuel_balance of the park's user.
 */

private val orderStatusTexts = mapOf("created" to "Создан", "fuelling" to "Заправка", "completed" to "Выполнен", "cancelled" to "Отменён")

private fun JSONArray.objects(): List<JSONObject> = (0 until length()).map { getJSONObject(it) }

private fun fuelAnswer(answer: Any): MockResponse =
    MockResponse().setHeader("Content-Type", "application/json; charset=utf-8").setBody(answer.toString())

/**
 * A fuel service, for the apikey of a park's fuel settings: GET stations, GET stations/{id}/structure
 * (Benzuber: the columns with prices), GET stations/{id}/prices (FuelUp, whose stations list their
 * columns without prices), POST stations/{id}/columns/{column}/ping?fuel= (refused for a locked
 * column or a fuel it does not give) and POST orders (an order event of the park's order).
 */
internal fun StubServer.fuelService(request: RecordedRequest): MockResponse {
    val path = request.requestUrl!!.pathSegments
    val service = path[0]
    val stations = part("fuel_stations").optJSONArray(service)?.objects() ?: return error(404, "Метод не найден")
    val parks = part("parks")
    if (parks.keys().asSequence().none { parks.getJSONObject(it).optJSONObject("fuel")?.optString("apikey") == request.getHeader("apikey") }) {
        return error(401, "Неверный ключ")
    }
    val station = stations.find { it.getString("id") == path.getOrNull(2) }
    val route = path.drop(1).mapIndexed { i, segment -> if (i == 1 || i == 3) "*" else segment }.joinToString("/")
    return when {
        route == "stations" -> fuelAnswer(JSONArray(stations.map { s ->
            JSONObject(s.toString()).also { copy ->
                if (service == "fuelup") copy.getJSONArray("columns").objects().forEach { c -> c.getJSONArray("products").objects().forEach { it.remove("productPrice") } }
                else copy.remove("columns")
            }
        }))
        route == "orders" -> fuelOrderEvent(JSONObject(request.body.readUtf8()))
        station == null -> error(404, "АЗС не найдена")
        route == "stations/*/structure" && service == "benzuber" -> fuelAnswer(station.getJSONArray("columns"))
        route == "stations/*/prices" && service == "fuelup" -> fuelAnswer(JSONArray(
            station.getJSONArray("columns").objects().flatMap { it.getJSONArray("products").objects() }.distinctBy { it.getString("productId") }
                .map { JSONObject().put("id", it.getString("productId")).put("price", it.get("productPrice").toString()) }
        ))
        route == "stations/*/columns/*/ping" -> {
            val column = station.getJSONArray("columns").objects().find { it.getString("columnId") == path[4] }
                ?: return error(404, "Колонка не найдена")
            when {
                column.getBoolean("columnLocked") -> error(423, "Колонка занята")
                column.getJSONArray("products").objects().none { it.getString("productId") == request.requestUrl!!.queryParameter("fuel") } ->
                    error(404, "Колонка не отпускает это топливо")
                else -> fuelAnswer(JSONObject())
            }
        }
        else -> error(404, "Метод не найден")
    }
}

/** orders: "OrderCreated" tells that the station has taken the park's order, "OrderCanceled" cancels it. */
private fun StubServer.fuelOrderEvent(event: JSONObject): MockResponse {
    val order = part("fuel_orders").optJSONObject(event.optString("orderUuid")) ?: return error(404, "Заказ не найден")
    when (event.optString("eventType")) {
        "OrderCreated" -> order.put("accepted", true)
        "OrderCanceled" -> if (order.getString("status") == "completed") return error(400, "Заказ уже выполнен") else order.put("status", "cancelled")
        else -> return error(400, "Неверное событие")
    }
    return fuelAnswer(JSONObject())
}

private fun fuelOrderData(order: JSONObject) = JSONObject(order.toString()).put("status_text", orderStatusTexts[order.getString("status")])

/** user/get/fuel/balance: the driver's fuel balance in the park. */
internal fun StubServer.fuelBalance(driver: JSONObject, body: JSONObject): MockResponse {
    cabinetOf(driver, body) ?: return error(404, "Парк не найден")
    return ok(JSONObject().put("data", parkUserOf(body).optString("fuel_balance", "0.00")))
}

/**
 * user/init/fuel/order: checks the order's type, the column and the fuel at the station of the
 * park's fuel service, its price and the fuel balance; computes the litres from a sum or the sum
 * from litres and creates the order. data is its id.
 */
internal fun StubServer.initFuelOrder(driver: JSONObject, body: JSONObject): MockResponse {
    cabinetOf(driver, body) ?: return error(404, "Парк не найден")
    val service = parkOf(body).optJSONObject("fuel")?.optString("service")
    val column = part("fuel_stations").optJSONArray(service ?: "")?.objects()?.find { it.getString("id") == body.optString("stationId") }
        ?.getJSONArray("columns")?.objects()?.find { it.getString("columnId") == body.optString("columnId") && !it.getBoolean("columnLocked") }
    val product = column?.getJSONArray("products")?.objects()?.find { it.getString("productId") == body.optString("serviceName") }
        ?: return error(400, "Колонка или топливо недоступны")
    val price = product.getDouble("productPrice")
    if (body.optString("fuelPrice").toDoubleOrNull() != price) return error(400, "Цена топлива изменилась")
    val volume = body.optString("orderVolume").toDoubleOrNull()?.takeIf { it > 0 } ?: return error(400, "Неверный объём заказа")
    val (litres, sum) = when (body.optString("orderType")) {
        "Money" -> volume / price to volume
        "Liters" -> volume to volume * price
        else -> return error(400, "Неверный тип заказа")
    }
    if (sum > parkUserOf(body).optString("fuel_balance", "0").toDouble()) return error(400, "Недостаточно средств на топливном балансе")
    val orders = part("fuel_orders")
    val id = (orders.length() + 1).toString()
    orders.put(id, JSONObject().put("order_id", id).put("cabinet_id", body.optString("cabinet_id")).put("user_id", body.optString("user_id"))
        .put("status", "created").put("amount", money(litres)).put("order_sum", money(sum))
        .put("service_full_name", product.getString("productName")))
    return ok(JSONObject().put("data", id))
}

/**
 * user/get/fuel/order/status: the order; once the station has taken it, each request moves it on
 * (created, fuelling, completed), and on completion its sum leaves the fuel balance.
 */
internal fun StubServer.fuelOrderStatus(driver: JSONObject, body: JSONObject): MockResponse {
    cabinetOf(driver, body) ?: return error(404, "Парк не найден")
    val order = part("fuel_orders").optJSONObject(body.optString("order_id"))
        ?.takeIf { it.getString("cabinet_id") == body.optString("cabinet_id") && it.getString("user_id") == body.optString("user_id") }
        ?: return error(404, "Заказ не найден")
    if (order.optBoolean("accepted")) when (order.getString("status")) {
        "created" -> order.put("status", "fuelling")
        "fuelling" -> {
            order.put("status", "completed")
            val user = parkUserOf(body)
            user.put("fuel_balance", money(user.optString("fuel_balance", "0").toDouble() - order.getString("order_sum").toDouble()))
        }
    }
    return ok(JSONObject().put("data", fuelOrderData(order)))
}

/** user/get/fuel/order/active: the driver's last order in the park that is not completed or cancelled; no data when none. */
internal fun StubServer.activeFuelOrder(driver: JSONObject, body: JSONObject): MockResponse {
    cabinetOf(driver, body) ?: return error(404, "Парк не найден")
    val orders = part("fuel_orders")
    val order = orders.keys().asSequence().map { orders.getJSONObject(it) }.lastOrNull {
        it.getString("cabinet_id") == body.optString("cabinet_id") && it.getString("user_id") == body.optString("user_id") &&
            it.getString("status") != "completed" && it.getString("status") != "cancelled"
    }
    return ok(JSONObject().put("data", order?.let { fuelOrderData(it) }))
}
