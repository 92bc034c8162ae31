package ru.bratanor.arendapro.stubs

import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import org.json.JSONArray
import org.json.JSONObject

/*
 * Stands in for the park back end's top-up of the balance: the accounts and saved cards to pay
 * with, the top-up order (within the park's limits) and the unbinding of a saved card. The payment
 * page of an order belongs to a billing service, which is not rebuilt: a page of this server stands
 * in for it and answers that nothing was paid, so no balance changes.
 * The state is "replenishment": cabinet_id -> {"min_amount", "max_amount", "allow_bindings",
 * "users": user_id -> {"cards": card_id -> name, "last_payment_card"}, "orders": [...]}; the accounts
 * are those of the park's user in "parks", named by their index.
 */

/** The park's top-up settings for the body's cabinet, or null where the park offers none. */
private fun StubServer.replenishmentOf(body: JSONObject): JSONObject? =
    part("replenishment").optJSONObject(body.optString("cabinet_id"))

private fun StubServer.accountsOf(body: JSONObject): JSONArray =
    parkOf(body).optJSONObject("users")?.optJSONObject(body.optString("user_id"))?.optJSONArray("accounts") ?: JSONArray()

private fun userOf(replenishment: JSONObject, body: JSONObject): JSONObject {
    val users = replenishment.optJSONObject("users") ?: JSONObject().also { replenishment.put("users", it) }
    return users.optJSONObject(body.optString("user_id")) ?: JSONObject().also { users.put(body.optString("user_id"), it) }
}

/** replenishment/data/get: the accounts to top up, the cards to pay with ("new_card" first) and the limits. */
internal fun StubServer.replenishmentData(driver: JSONObject, body: JSONObject): MockResponse {
    cabinetOf(driver, body) ?: return error(404, "Парк не найден")
    val replenishment = replenishmentOf(body) ?: return error(400, "Пополнение баланса недоступно")
    val user = userOf(replenishment, body)
    val cards = JSONObject().put("new_card", "Новая карта")
    val saved = user.optJSONObject("cards") ?: JSONObject()
    saved.keys().forEach { cards.put(it, saved.getString(it)) }
    val own = accountsOf(body)
    val accounts = JSONObject()
    for (i in 0 until own.length()) {
        accounts.put(i.toString(), own.getJSONObject(i))
    }
    val data = JSONObject()
        .put("cards_list", cards)
        .put("allow_bindings", replenishment.optBoolean("allow_bindings"))
        .put("last_payment_card", user.opt("last_payment_card"))
        .put("accounts", accounts)
        .put("messages", JSONArray().put("Сумма пополнения: от ${replenishment.getString("min_amount")} до ${replenishment.getString("max_amount")} ₽"))
    return ok(JSONObject().put("data", data))
}

/**
 * replenishment/create: an order to top up one of the user's accounts with a card of theirs, within
 * the park's limits. data.formUrl is the order's payment page.
 */
internal fun StubServer.replenishmentCreate(driver: JSONObject, body: JSONObject): MockResponse {
    cabinetOf(driver, body) ?: return error(404, "Парк не найден")
    val replenishment = replenishmentOf(body) ?: return error(400, "Пополнение баланса недоступно")
    val account = body.optString("account").toIntOrNull()
    if (account == null || account !in 0 until accountsOf(body).length()) return error(400, "Счёт не найден")
    val card = body.optString("card")
    if (card != "new_card" && userOf(replenishment, body).optJSONObject("cards")?.has(card) != true) {
        return error(400, "Карта не найдена")
    }
    val amount = body.optString("amount").replace(',', '.').toDoubleOrNull() ?: return error(400, "Неверная сумма")
    if (amount < replenishment.getString("min_amount").toDouble()) {
        return error(400, "Минимальная сумма пополнения ${replenishment.getString("min_amount")} ₽")
    }
    if (amount > replenishment.getString("max_amount").toDouble()) {
        return error(400, "Максимальная сумма пополнения ${replenishment.getString("max_amount")} ₽")
    }
    val orders = replenishment.optJSONArray("orders") ?: JSONArray().also { replenishment.put("orders", it) }
    val orderId = (orders.length() + 1).toString()
    orders.put(JSONObject()
        .put("order_id", orderId)
        .put("user_id", body.optString("user_id"))
        .put("account", account.toString())
        .put("card", card)
        .put("remember_card", body.optBoolean("remember_card"))
        .put("amount", money(amount))
        .put("paid", false))
    val formUrl = server.url("/api/replenishment/form").newBuilder()
        .addQueryParameter("cabinet_id", body.optString("cabinet_id")).addQueryParameter("order_id", orderId).build()
    return ok(JSONObject().put("data", JSONObject().put("message", "Заказ $orderId создан").put("formUrl", formUrl.toString())))
}

/** GET replenishment/form?cabinet_id=&order_id=: the order's payment page, which takes no payment. */
internal fun StubServer.replenishmentForm(request: RecordedRequest): MockResponse {
    val url = request.requestUrl!!
    val orders = part("replenishment").optJSONObject(url.queryParameter("cabinet_id") ?: "")?.optJSONArray("orders") ?: JSONArray()
    val order = (0 until orders.length()).map { orders.getJSONObject(it) }
        .firstOrNull { it.getString("order_id") == url.queryParameter("order_id") }
    val text = if (order == null) "Заказ не найден." else
        "Оплата не проведена: заказ ${order.getString("order_id")} на ${order.getString("amount")} ₽ не оплачен, баланс не изменился."
    return MockResponse()
        .setResponseCode(if (order == null) 404 else 200)
        .setHeader("Content-Type", "text/html; charset=utf-8")
        .setBody("<html><body><p>$text</p></body></html>")
}

/** replenishment/card/unbind: forgets one of the user's saved cards. */
internal fun StubServer.replenishmentCardUnbind(driver: JSONObject, body: JSONObject): MockResponse {
    cabinetOf(driver, body) ?: return error(404, "Парк не найден")
    val replenishment = replenishmentOf(body) ?: return error(400, "Пополнение баланса недоступно")
    val user = userOf(replenishment, body)
    val cardId = body.optString("card_id")
    user.optJSONObject("cards")?.remove(cardId) ?: return error(404, "Карта не найдена")
    if (user.optString("last_payment_card") == cardId) user.remove("last_payment_card")
    return ok(JSONObject())
}
