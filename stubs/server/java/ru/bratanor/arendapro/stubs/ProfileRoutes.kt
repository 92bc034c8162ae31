package ru.bratanor.arendapro.stubs

import java.text.SimpleDateFormat
import java.util.Base64
import java.util.Locale
import java.util.UUID
import okhttp3.mockwebserver.MockResponse
import org.json.JSONObject

/*
 * Stands in for the profile part of the park back end: the driver's profile in a park (its fields
 * checked on save; a new phone becomes the driver's login and logs the driver out) and the photos
 * of the driver's documents. Both are kept in the driver's cabinet ("profile", "photos": photo type
 * -> the image in base64), and a photo is given back as a data URL of its image.
 */

private val PHOTO_TYPES = listOf(
    "passport_main", "passport_address", "driver_license_front", "driver_license_back", "car_sts_front",
    "car_sts_back", "car_osago_front", "car_osago_back", "form", "snils"
)

/** user/get/cabinet/profile/settings: the profile, with the driver's phone. */
internal fun StubServer.profileSettings(driver: JSONObject, body: JSONObject): MockResponse {
    val cabinet = cabinetOf(driver, body) ?: return error(404, "Парк не найден")
    val profile = JSONObject(cabinet.optJSONObject("profile")?.toString() ?: "{\"permissions\": {}}")
    return ok(JSONObject().put("data", profile.put("phone", "+" + driver.getString("phone"))))
}

/**
 * user/set/cabinet/profile/settings: checks the fields and keeps them; the first field found wrong
 * is named in error_form_id. Dates come as dd.MM.yyyy (or yyyy-MM-dd) and are kept as yyyy-MM-dd.
 */
internal fun StubServer.saveProfileSettings(driver: JSONObject, body: JSONObject): MockResponse {
    val cabinet = cabinetOf(driver, body) ?: return error(404, "Парк не найден")
    if (body.optString("last_name").isBlank()) return fieldError("last_name", "Укажите фамилию")
    if (body.optString("first_name").isBlank()) return fieldError("first_name", "Укажите имя")
    val phone = body.optString("phone").filter { it.isDigit() }
    if (phone.length != 11) return fieldError("phone", "Неверный номер телефона")
    val email = body.optString("email")
    if (email.isNotEmpty() && !Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+").matches(email)) return fieldError("email", "Неверный адрес почты")
    val passport = body.optString("passport").filter { !it.isWhitespace() }
    if (passport.isNotEmpty() && !Regex("\\d{10}").matches(passport)) return fieldError("passport", "Номер паспорта — 10 цифр: серия и номер")
    val dates = mutableMapOf<String, String?>()
    for (field in listOf("birthday", "passport_issue", "driver_license_issue")) {
        val date = body.optString(field)
        dates[field] = if (date.isEmpty()) null else listOf("dd.MM.yyyy", "yyyy-MM-dd").firstNotNullOfOrNull { format ->
            runCatching { SimpleDateFormat(format, Locale.US).apply { isLenient = false }.parse(date) }.getOrNull()
        }?.let { SimpleDateFormat("yyyy-MM-dd", Locale.US).format(it) } ?: return fieldError(field, "Неверная дата")
    }

    val profile = cabinet.optJSONObject("profile") ?: JSONObject().put("permissions", JSONObject()).also { cabinet.put("profile", it) }
    for (field in listOf("last_name", "first_name", "middle_name", "email", "passport_issued_by", "passport_department_code",
        "driver_license", "address")) {
        profile.put(field, body.optString(field).ifEmpty { null })
    }
    profile.put("passport", passport.ifEmpty { null })
    profile.put("gender", body.optString("gender").takeIf { it == "1" || it == "2" })
    dates.forEach { (field, date) -> profile.put(field, date) }
    val logout = phone != driver.getString("phone")
    if (logout) driver.put("phone", phone).put("token", "token-" + UUID.randomUUID())
    return ok(JSONObject().put("logout", logout), "Настройки сохранены")
}

/** user/get/cabinet/photos: photo type -> data URL of each photo the cabinet has. */
internal fun StubServer.profileSettingsPhotos(driver: JSONObject, body: JSONObject): MockResponse {
    val cabinet = cabinetOf(driver, body) ?: return error(404, "Парк не найден")
    val photos = cabinet.optJSONObject("photos") ?: JSONObject()
    val data = JSONObject()
    for (type in photos.keys()) data.put(type, "data:image/*;base64," + photos.getString(type))
    return ok(JSONObject().put("data", data))
}

/** user/set/cabinet/photos: keeps the photo of the type in place of the one there was; data is its URL. */
internal fun StubServer.saveProfileSettingsPhoto(driver: JSONObject, body: JSONObject): MockResponse {
    val cabinet = cabinetOf(driver, body) ?: return error(404, "Парк не найден")
    val type = body.optString("photo_type")
    if (type !in PHOTO_TYPES) return error(400, "Неизвестный тип фото")
    val photo = body.optString("file_base64")
    if (runCatching { Base64.getDecoder().decode(photo) }.getOrNull()?.isNotEmpty() != true) return error(400, "Файл фото пуст или повреждён")
    (cabinet.optJSONObject("photos") ?: JSONObject().also { cabinet.put("photos", it) }).put(type, photo)
    return ok(JSONObject().put("data", "data:image/*;base64,$photo"))
}
