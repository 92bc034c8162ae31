package ru.bratanor.arendapro.stubs

import okhttp3.mockwebserver.MockResponse
import org.json.JSONArray
import org.json.JSONObject

/*
 * Stands in for the payout part of the park back end: the payout settings with the driver's saved
 * requisites, the commission, the payout itself, choosing, adding and deleting requisites, saving
 * the method and period. The park's "payouts" (limits, "commission": mode -> {"percent", "fixed"})
 * and "payout_settings" (methods, periods, permissions) and each user's "requisites" (and, once
 * saved, "method_id" and "period_id") live under "parks" in stub-data.json.
 */

private fun StubServer.requisitesOf(body: JSONObject): JSONArray =
    parkUserOf(body).optJSONArray("requisites") ?: JSONArray().also { parkUserOf(body).put("requisites", it) }

/**
 * user/get/cabinet/payout/settings: the methods (the saved one selected, else the one of the selected
 * requisites), periods (the saved one selected), requisites, permissions, announcements, banners.
 */
internal fun StubServer.payoutSettings(driver: JSONObject, body: JSONObject): MockResponse {
    cabinetOf(driver, body) ?: return error(404, "Парк не найден")
    val settings = parkOf(body).optJSONObject("payout_settings") ?: JSONObject()
    val requisites = requisitesOf(body)
    val selected = (0 until requisites.length()).map { requisites.getJSONObject(it) }.firstOrNull { it.optBoolean("selected") }
    val methods = JSONArray(settings.optJSONArray("methods")?.toString() ?: "[]")
    val methodId = parkUserOf(body).optString("method_id")
    for (i in 0 until methods.length()) {
        val method = methods.getJSONObject(i)
        method.put("selected", if (methodId.isNotEmpty()) method.getString("id") == methodId
            else method.getString("type") == (selected?.getString("type") ?: methods.getJSONObject(0).getString("type")))
    }
    val periods = JSONArray(settings.optJSONArray("periods")?.toString() ?: "[]")
    val periodId = parkUserOf(body).optString("period_id")
    if (periodId.isNotEmpty()) for (i in 0 until periods.length()) periods.getJSONObject(i).let { it.put("selected", it.getString("id") == periodId) }
    val announcements = JSONArray()
    val news = parkOf(body).optJSONArray("news") ?: JSONArray()
    for (i in 0 until news.length()) {
        val item = news.getJSONObject(i)
        if (item.getString("type").startsWith("announcement")) announcements.put(item)
    }
    val saved = JSONObject().put("cards", JSONArray()).put("bank_accounts", JSONArray()).put("qiwi", JSONArray())
    val current = JSONObject()
    for (i in 0 until requisites.length()) {
        val requisite = requisites.getJSONObject(i)
        saved.getJSONArray(mapOf("card" to "cards", "bank" to "bank_accounts", "qiwi" to "qiwi").getValue(requisite.getString("type"))).put(requisite)
        if (requisite === selected) requisite.keys().forEach { if (it !in listOf("id", "type", "name", "selected")) current.put(it, requisite.get(it)) }
    }
    if (selected?.getString("type") == "card") current.put("card_number_bank_name", selected.opt("bank_name"))
    return ok(JSONObject().put("data", JSONObject()
        .put("methods", methods)
        .put("periods", periods)
        .put("settings", current.put("saved_requisites", saved))
        .put("permissions", settings.optJSONObject("permissions") ?: JSONObject())
        .put("announcements", announcements)
        .put("banners", bannersOf(body.optString("cabinet_id")))))
}

/**
 * user/set/cabinet/payout/commission: commission = fixed + percent of the sum paid out, by the rule
 * of the payout mode (the park's first rule when the mode names none). Given the sum with
 * commission (amount), the sum paid out follows, and the other way round.
 */
internal fun StubServer.payoutCommission(driver: JSONObject, body: JSONObject): MockResponse {
    cabinetOf(driver, body) ?: return error(404, "Парк не найден")
    val rules = parkOf(body).optJSONObject("payouts")?.optJSONObject("commission") ?: JSONObject().put("0", JSONObject())
    val rule = rules.optJSONObject(body.optString("payouts_mode")) ?: rules.getJSONObject(rules.keys().next())
    val percent = rule.optString("percent", "0").toDouble()
    val fixed = rule.optString("fixed", "0").toDouble()
    val amount = body.optString("amount").toDoubleOrNull()
    val result = amount?.let { (it - fixed) / (1 + percent / 100) } ?: body.optString("amount_result").toDoubleOrNull()
        ?: return error(400, "Неверная сумма")
    if (result <= 0) return json(200, JSONObject().put("success", false).put("message", "OK")
        .put("error", "Сумма не покрывает комиссию ${money(fixed)} ₽").put("timestamp", System.currentTimeMillis()))
    val commission = amount?.let { it - result } ?: (fixed + result * percent / 100)
    return ok(JSONObject().put("data", JSONObject()
        .put("commission", money(commission))
        .put("amount", money(result + commission))
        .put("amount_result", money(result))))
}

/**
 * user/make/cabinet/payout: pays out amount (the sum with commission) from the balance and its first
 * account, within what may be paid out (the balance less what is held or blocked, within the daily
 * limit) and not below the park's minimum.
 */
internal fun StubServer.requestPayout(driver: JSONObject, body: JSONObject): MockResponse {
    cabinetOf(driver, body) ?: return error(404, "Парк не найден")
    val payouts = parkOf(body).optJSONObject("payouts") ?: JSONObject()
    val user = parkUserOf(body)
    val balance = user.optJSONObject("balance") ?: return error(400, "Нет средств для выплаты")
    val amount = body.optString("amount").toDoubleOrNull() ?: return error(400, "Неверная сумма")
    val free = balance.getString("amount").toDouble() - balance.getString("hold").toDouble() - balance.getString("blocked").toDouble()
    val paidToday = user.optString("paid_today", "0").toDouble()
    val available = payouts.optString("daily_payout_limit").toDoubleOrNull()?.let { minOf(free, it - paidToday) } ?: free
    if (amount > available) return error(400, "Сумма больше доступной к выплате: ${money(maxOf(0.0, available))} ₽")
    val min = payouts.optString("min_amount", "0").toDouble()
    if (amount < min) return error(400, "Сумма меньше минимальной: ${money(min)} ₽")
    balance.put("amount", money(balance.getString("amount").toDouble() - amount))
    user.optJSONArray("accounts")?.optJSONObject(0)?.let { it.put("balance", money(it.getString("balance").toDouble() - amount)) }
    user.put("paid_today", money(paidToday + amount))
    return ok(JSONObject(), "Выплата запрошена")
}

/** user/payouts/requisite/select: payouts go to the saved requisite requisite_id from now on. */
internal fun StubServer.changePayoutRequisites(driver: JSONObject, body: JSONObject): MockResponse {
    cabinetOf(driver, body) ?: return error(404, "Парк не найден")
    val requisites = requisitesOf(body)
    val all = (0 until requisites.length()).map { requisites.getJSONObject(it) }
    if (all.none { it.getString("id") == body.optString("requisite_id") }) return error(404, "Реквизиты не найдены")
    all.forEach { it.put("selected", it.getString("id") == body.optString("requisite_id")) }
    return ok(JSONObject())
}

/**
 * user/payouts/requisite/add: saves the requisites of the type and makes them the selected ones; a
 * wrong number is refused with the form field in error_form_id.
 */
internal fun StubServer.addPayoutRequisites(driver: JSONObject, body: JSONObject): MockResponse {
    cabinetOf(driver, body) ?: return error(404, "Парк не найден")
    fun digits(key: String) = body.optString(key).filter { it.isDigit() }
    val requisite = JSONObject().put("type", body.optString("type")).put("name", body.optString("name"))
    val refusal: Pair<String, String>? = when (body.optString("type")) {
        "card" -> if (digits("card_number").length !in 16..19) "card_number" to "Неверный номер карты"
            else null.also { requisite.put("card_number", digits("card_number")) }
        "qiwi" -> if (digits("qiwi_number").length != 11) "qiwi_number" to "Неверный номер кошелька"
            else null.also { requisite.put("qiwi_number", body.optString("qiwi_number")) }
        "bank" -> if (digits("payment_bic").length != 9) "payment_bic" to "Неверный БИК"
            else if (digits("payment_account").length != 20) "payment_account" to "Неверный расчётный счёт"
            else null.also {
                requisite.put("payment_bic", digits("payment_bic")).put("payment_account", digits("payment_account"))
                    .put("payment_receiver", body.optString("payment_receiver")).put("payment_receiver_inn", body.optString("payment_receiver_inn"))
            }
        else -> return error(400, "Неизвестный способ выплаты")
    }
    if (refusal != null) return fieldError(refusal.first, refusal.second)
    val requisites = requisitesOf(body)
    for (i in 0 until requisites.length()) requisites.getJSONObject(i).put("selected", false)
    val last = (0 until requisites.length()).maxOfOrNull { requisites.getJSONObject(it).getString("id").drop(1).toIntOrNull() ?: 0 } ?: 0
    requisites.put(requisite.put("id", "r${last + 1}").put("selected", true))
    return ok(JSONObject(), "Реквизиты сохранены")
}

/**
 * user/set/cabinet/payout/settings: keeps the chosen method and period. Payouts to a bank account
 * need a BIC of 9 digits and an account of 20; else the form field is named in error_form_id.
 */
internal fun StubServer.savePayoutSettings(driver: JSONObject, body: JSONObject): MockResponse {
    cabinetOf(driver, body) ?: return error(404, "Парк не найден")
    val settings = parkOf(body).optJSONObject("payout_settings") ?: JSONObject()
    fun chosen(list: String, key: String): JSONObject? = settings.optJSONArray(list)?.let { items ->
        (0 until items.length()).map { items.getJSONObject(it) }.firstOrNull { it.getString("id") == body.optString(key) }
    }
    val method = chosen("methods", "method_id") ?: return error(400, "Неизвестный способ выплаты")
    val period = chosen("periods", "period_id") ?: return error(400, "Неизвестный период выплат")
    val refusal = when {
        method.getString("type") != "bank" -> null
        body.optString("payment_bic").filter { it.isDigit() }.length != 9 -> "payment_bic" to "Неверный БИК"
        body.optString("payment_account").filter { it.isDigit() }.length != 20 -> "payment_account" to "Неверный расчётный счёт"
        else -> null
    }
    if (refusal != null) return fieldError(refusal.first, refusal.second)
    parkUserOf(body).put("method_id", method.getString("id")).put("period_id", period.getString("id"))
    return ok(JSONObject(), "Настройки сохранены")
}

/** user/payouts/requisite/delete: forgets the saved requisite requisite_id. */
internal fun StubServer.deletePayoutRequisites(driver: JSONObject, body: JSONObject): MockResponse {
    cabinetOf(driver, body) ?: return error(404, "Парк не найден")
    val requisites = requisitesOf(body)
    val index = (0 until requisites.length()).firstOrNull { requisites.getJSONObject(it).getString("id") == body.optString("requisite_id") }
        ?: return error(404, "Реквизиты не найдены")
    requisites.remove(index)
    return ok(JSONObject(), "Реквизиты удалены")
}
