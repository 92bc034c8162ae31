package ru.bratanor.arendapro.stubs

import okhttp3.mockwebserver.MockResponse
import org.json.JSONArray
import org.json.JSONObject

/*
 * Stands in for the photo control endpoints of the park back end: a park's "photocontrols"
 * (photocontrol_id -> the control of one user's car, passed or not) and "photocontrol_photos" (the
 * photos that the park asks for, each {"type", "name"}).
 */

/** The user's photo control named by the body's photocontrol_id, or null. */
private fun StubServer.photocontrolOf(body: JSONObject): JSONObject? =
    parkOf(body).optJSONObject("photocontrols")?.optJSONObject(body.optString("photocontrol_id"))
        ?.takeIf { it.getString("user_id") == body.optString("user_id") }

/** car/get/photocontrol: the photo control and whether it is passed. */
internal fun StubServer.photocontrolDetail(driver: JSONObject, body: JSONObject): MockResponse {
    cabinetOf(driver, body) ?: return error(404, "Парк не найден")
    val control = photocontrolOf(body) ?: return error(404, "Фотоконтроль не найден")
    val passed = control.optBoolean("passed")
    return ok(JSONObject().put("data", JSONObject()
        .put("title", control.getString("title"))
        .put("car_name", control.getString("car_name"))
        .put("car_number", control.getString("car_number"))
        .put("passed", passed)
        .put("status_text", if (passed) "Пройден" else "Ожидает фото")))
}

/** car/get/photocontrol/settings: the photos that the park asks for. */
internal fun StubServer.photocontrolSettings(driver: JSONObject, body: JSONObject): MockResponse {
    cabinetOf(driver, body) ?: return error(404, "Парк не найден")
    return ok(JSONObject().put("data", parkOf(body).optJSONArray("photocontrol_photos") ?: JSONArray()))
}

/** car/set/photocontrol: with every asked photo there, keeps the photos and marks the control passed. */
internal fun StubServer.passPhotocontrol(driver: JSONObject, body: JSONObject): MockResponse {
    cabinetOf(driver, body) ?: return error(404, "Парк не найден")
    val control = photocontrolOf(body) ?: return error(404, "Фотоконтроль не найден")
    val asked = parkOf(body).optJSONArray("photocontrol_photos") ?: JSONArray()
    val photos = body.optJSONArray("photos") ?: JSONArray()
    for (i in 0 until asked.length()) {
        val type = asked.getJSONObject(i).getString("type")
        if ((0 until photos.length()).none { photos.getJSONObject(it).optString("type") == type && photos.getJSONObject(it).optString("file_base64").isNotEmpty() }) {
            return error(400, "Нет фото: ${asked.getJSONObject(i).getString("name")}")
        }
    }
    control.put("photos", photos).put("passed", true)
    return ok(JSONObject(), "Фотоконтроль пройден")
}
