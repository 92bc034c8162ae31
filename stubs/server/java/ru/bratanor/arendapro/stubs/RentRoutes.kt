package ru.bratanor.arendapro.stubs

import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.text.SimpleDateFormat
import java.util.Locale
import javax.imageio.ImageIO
import okhttp3.mockwebserver.MockResponse
import okio.Buffer
import org.json.JSONObject

/*
 * Stands in for the park back end's rental agreements (rent/...) and trip figures (user/trip/stats):
 * handlers of StubServer over "rent_contracts" (contract_id -> its cabinet_id and user_id, the
 * contract, its transactions and documents; status_id 5 awaits signing), "rent_codes"
 * ("cabinet_id:user_id" -> the signing code sent) and "trips" (trip_id -> its cabinet_id, user_id
 * and the trip as recorded; the sums and rates shown are computed from it). The trip's map, a
 * route the back end renders, is stood in for by a plain picture.
 */

/** The item [id] of the state's [name] part when it belongs to the body's cabinet and user of the driver. */
private fun StubServer.ownItem(driver: JSONObject, body: JSONObject, name: String, id: String): JSONObject? {
    cabinetOf(driver, body) ?: return null
    val item = part(name).optJSONObject(id) ?: return null
    return item.takeIf { it.getString("cabinet_id") == body.optString("cabinet_id") && it.getString("user_id") == body.optString("user_id") }
}

/** The contracts of the body's cabinet and user that await signing. */
private fun StubServer.contractsToSign(body: JSONObject): List<JSONObject> {
    val contracts = part("rent_contracts")
    return contracts.keys().asSequence().map { contracts.getJSONObject(it) }.filter {
        it.getString("cabinet_id") == body.optString("cabinet_id") && it.getString("user_id") == body.optString("user_id") &&
            it.getJSONObject("contract").getInt("status_id") == 5
    }.toList()
}

private fun signingKey(body: JSONObject) = body.optString("cabinet_id") + ":" + body.optString("user_id")

/** rent/get: a contract of the driver, with its transactions and documents. */
internal fun StubServer.rentalAgreementDetail(driver: JSONObject, body: JSONObject): MockResponse {
    val rent = ownItem(driver, body, "rent_contracts", body.optString("contract_id")) ?: return error(404, "Договор не найден")
    return ok(JSONObject().put("data", JSONObject(rent.toString())))
}

/** rent/documents/list: the documents of the driver's contracts that await signing, by id. */
internal fun StubServer.rentalAgreementDocuments(driver: JSONObject, body: JSONObject): MockResponse {
    cabinetOf(driver, body) ?: return error(404, "Парк не найден")
    val documents = JSONObject()
    for (rent in contractsToSign(body)) {
        val own = rent.optJSONObject("documents") ?: continue
        own.keys().forEach { documents.put(it, own.get(it)) }
    }
    return ok(JSONObject().put("data", documents))
}

/** rent/code/send: makes the code that signs those documents and keeps it, as if sent by SMS. */
internal fun StubServer.sendRentalAgreementCode(driver: JSONObject, body: JSONObject): MockResponse {
    cabinetOf(driver, body) ?: return error(404, "Парк не найден")
    if (contractsToSign(body).isEmpty()) return error(400, "Нет договоров для подписания")
    part("rent_codes").put(signingKey(body), (1000..9999).random().toString())
    return ok(JSONObject())
}

/** rent/code/check: the code kept for the driver signs the contract, which becomes active. */
internal fun StubServer.checkRentalAgreementCode(driver: JSONObject, body: JSONObject): MockResponse {
    val rent = ownItem(driver, body, "rent_contracts", body.optString("contract_id")) ?: return error(404, "Договор не найден")
    val code = body.optString("code")
    if (code.isEmpty() || part("rent_codes").optString(signingKey(body)) != code) {
        return error(400, "Неверный код подтверждения")
    }
    part("rent_codes").remove(signingKey(body))
    rent.getJSONObject("contract").put("status_id", 1).put("status_text", "Активен")
    return ok(JSONObject())
}

/**
 * user/trip/stats: a trip of the driver. Commissions, what the trip brought (paid, tips, bonus and
 * toll) and what of it reaches the balance are summed, and the rates and intervals are worked out
 * from the trip's times and distance.
 */
internal fun StubServer.tripDetail(driver: JSONObject, body: JSONObject): MockResponse {
    val trip = ownItem(driver, body, "trips", body.optString("trip_id")) ?: return error(404, "Заказ не найден")
    val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
    fun minutes(from: String, to: String) =
        (format.parse(trip.getString(to))!!.time - format.parse(trip.getString(from))!!.time) / 60000.0
    fun sum(vararg keys: String) = keys.sumOf { trip.getString(it).toDouble() }
    val distance = trip.getString("distance").toDouble()
    val commission = sum("aggregator_commission", "partner_commission")
    val income = sum("paid", "tips", "bonus", "toll")
    val balance = income - commission
    val data = JSONObject(trip.toString())
        .put("total_commission", money(commission))
        .put("income", money(income))
        .put("balance", money(balance))
        .put("income_per_hour", money(balance * 60 / minutes("accepted", "ended")))
        .put("income_per_km", money(balance / distance))
        .put("average_speed", "%.1f".format(Locale.US, distance * 60 / minutes("started", "ended")))
        .put("time_accepted_to_arrived", "${minutes("accepted", "arrived").toInt()} мин")
        .put("time_arrived_to_started", "${minutes("arrived", "started").toInt()} мин")
        .put("time_started_to_ended", "${minutes("started", "ended").toInt()} мин")
        .put("map_url", server.url("/api/trip/map").toString())
    return ok(JSONObject().put("data", data))
}

/** GET trip/map: the map of a trip, a plain 4:3 picture in the colour of the app's toolbar. */
internal fun StubServer.tripMap(): MockResponse {
    val image = BufferedImage(400, 300, BufferedImage.TYPE_INT_RGB)
    image.createGraphics().apply { color = java.awt.Color(0x1565C0); fillRect(0, 0, 400, 300); dispose() }
    val png = ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
    return MockResponse().setHeader("Content-Type", "image/png").setBody(Buffer().write(png))
}
