package ru.bratanor.arendapro.stubs

import okhttp3.mockwebserver.MockResponse
import org.json.JSONObject

/*
 * Stands in for the partner programme of the park back end: the park's texts, rules and banners
 * ("partner_program" and "banners" of the park), and per driver's cabinet its own "promocode", its
 * referral stats ("partner_stats") and the promocode of the driver who invited it
 * ("referrer_promocode"), which is attached once and must be another cabinet's of the park.
 */

/** user/get/partner/program/data: the programme as the driver of the cabinet sees it. */
internal fun StubServer.partnerProgram(driver: JSONObject, body: JSONObject): MockResponse {
    val cabinet = cabinetOf(driver, body) ?: return error(404, "Парк не найден")
    val cabinetId = cabinet.getString("cabinet_id")
    val program = parkOf(body).optJSONObject("partner_program") ?: return error(404, "В парке нет партнёрской программы")
    val referrer = cabinetByPromocode(cabinetId, cabinet.optString("referrer_promocode"))
    return ok(JSONObject().put("data", JSONObject()
        .put("referral_url", "https://${cabinet.getString("domain")}/ref/${cabinet.optString("promocode")}")
        .put("stats", cabinet.optJSONObject("partner_stats") ?: JSONObject())
        .put("rules", program.getJSONObject("rules"))
        .put("descriptions", program.getJSONObject("descriptions"))
        .put("button_promo", referrer == null)
        .put("button_promo_message", if (referrer == null) program.optString("promo_message") else null)
        .put("referrer_promocode", referrer?.getString("promocode"))
        .put("referer_name", referrer?.getString("user_name"))
        .put("banners", bannersOf(cabinetId))))
}

/** user/set/partner/program/promocode: records who invited the driver, by that driver's promocode. */
internal fun StubServer.attachPromocode(driver: JSONObject, body: JSONObject): MockResponse {
    val cabinet = cabinetOf(driver, body) ?: return error(404, "Парк не найден")
    if (cabinet.optString("referrer_promocode").isNotEmpty()) return error(400, "Промокод уже указан")
    val referrer = cabinetByPromocode(cabinet.getString("cabinet_id"), body.optString("promocode").trim())
    if (referrer == null || referrer === cabinet) return error(400, "Промокод не найден")
    cabinet.put("referrer_promocode", referrer.getString("promocode"))
    return ok(JSONObject(), "Промокод применён")
}

/** The cabinet of the park whose own promocode this is (in any case), or null. */
private fun StubServer.cabinetByPromocode(cabinetId: String, promocode: String): JSONObject? {
    if (promocode.isEmpty()) return null
    val drivers = state.getJSONArray("drivers")
    for (i in 0 until drivers.length()) {
        val own = drivers.getJSONObject(i).getJSONArray("cabinets")
        for (j in 0 until own.length()) {
            val cabinet = own.getJSONObject(j)
            if (cabinet.getString("cabinet_id") == cabinetId && cabinet.optString("promocode").equals(promocode, ignoreCase = true)) {
                return cabinet
            }
        }
    }
    return null
}
