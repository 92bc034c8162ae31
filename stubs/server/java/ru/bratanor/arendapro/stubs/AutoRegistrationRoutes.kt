package ru.bratanor.arendapro.stubs

import java.text.SimpleDateFormat
import java.util.Locale
import okhttp3.mockwebserver.MockResponse
import org.json.JSONObject

/*
 * Stands in for the park back end's auto-registration of a driver in a park (the form of
 * AutoRegistrationStage1Fragment and its stage 2), as handlers of StubServer. The state keeps in
 * "auto_registration" (cabinet_id -> form) each park's form: its regions, countries, media and
 * final message, what the park knows of its users ("users": user_id -> data) and the applications
 * sent ("applications": application_id -> fields). A cabinet's "auto_registration" flag makes the
 * park ask for the form; the last stage of an application clears it.
 */

private val stage1Fields = listOf("last_name", "first_name", "middle_name", "phone", "birthday", "region", "account_type", "self_employed")
private val stage2Fields = listOf("driver_license", "driver_license_issue", "driver_license_expire", "driver_license_issue_country")

/** user/get/auto/registration: the park's form and what the park knows of the driver. */
internal fun StubServer.autoRegistrationData(driver: JSONObject, body: JSONObject): MockResponse {
    cabinetOf(driver, body) ?: return error(404, "Парк не найден")
    val form = part("auto_registration").optJSONObject(body.optString("cabinet_id"))
        ?: return error(404, "Парк не принимает заявки на регистрацию")
    val data = JSONObject().put("user", form.optJSONObject("users")?.optJSONObject(body.optString("user_id")))
    for (key in listOf("car_brands_models", "countries", "regions", "colors", "auto_registration_form_media", "final_message")) {
        data.put(key, form.opt(key))
    }
    return ok(JSONObject().put("data", data))
}

/**
 * user/set/auto/registration: checks the fields of the stage and keeps them in the driver's
 * application, a new one on stage 1 without application_id. The last stage (stage 2, or stage 1 of
 * an agent or a courier on foot) completes it: the park then opens without the form.
 */
internal fun StubServer.submitAutoRegistration(driver: JSONObject, body: JSONObject): MockResponse {
    val cabinet = cabinetOf(driver, body) ?: return error(404, "Парк не найден")
    val form = part("auto_registration").optJSONObject(cabinet.getString("cabinet_id"))
    if (form == null || !cabinet.optBoolean("auto_registration")) return error(400, "Заявка на регистрацию в парке не нужна")
    val stage = body.optString("stage")
    val problem = when (stage) {
        "stage1" -> when {
            listOf("last_name", "first_name", "middle_name").any { body.optString(it).trim().length < 2 } -> "Укажите фамилию, имя и отчество"
            body.optString("phone").count { it.isDigit() } != 11 -> "Неверный номер телефона"
            !isDate(body.optString("birthday")) -> "Неверная дата рождения"
            !form.getJSONObject("regions").has(body.optString("region")) -> "Укажите регион"
            body.optString("account_type") !in listOf("taxi_driver", "cargo_driver", "courier_driver", "courier_walk", "agent") -> "Выберите тип аккаунта"
            else -> null
        }
        "stage2" -> when {
            body.optString("driver_license").isBlank() -> "Укажите номер водительского удостоверения"
            !isDate(body.optString("driver_license_issue")) || !isDate(body.optString("driver_license_expire")) -> "Укажите даты выдачи и окончания водительского удостоверения"
            !form.getJSONObject("countries").has(body.optString("driver_license_issue_country")) -> "Укажите страну выдачи водительского удостоверения"
            else -> null
        }
        else -> "Неизвестный этап регистрации"
    }
    if (problem != null) return error(400, problem)
    val applications = form.optJSONObject("applications") ?: JSONObject().also { form.put("applications", it) }
    val id = body.optString("application_id").ifEmpty { (applications.length() + 1).toString() }
    val application = applications.optJSONObject(id)
        ?: if (stage == "stage1") JSONObject().put("user_id", body.optString("user_id")) else null
    if (application == null || application.getString("user_id") != body.optString("user_id")) return error(404, "Заявка не найдена")
    for (key in if (stage == "stage1") stage1Fields else stage2Fields) application.put(key, body.opt(key))
    applications.put(id, application)
    if (stage == "stage2" || application.optString("account_type") in listOf("agent", "courier_walk")) {
        cabinet.put("auto_registration", false)
    }
    return ok(JSONObject().put("data", JSONObject().put("application_id", id)))
}

/** A real date in the form of the app's fields: dd.MM.yyyy. */
private fun isDate(date: String): Boolean =
    Regex("\\d{2}\\.\\d{2}\\.\\d{4}").matches(date) &&
        runCatching { SimpleDateFormat("dd.MM.yyyy", Locale.US).apply { isLenient = false }.parse(date) }.isSuccess
