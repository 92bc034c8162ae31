/*
 * Sends the whole edited profile back to the server, each of the fourteen profile fields as a
 * non-null String. ProfileSettingsData allows null in the same fields, so a caller building this
 * body from it has to supply a string for every missing value. The profile fields follow the token
 * and ids in the same order as ProfileSettingsData, from last_name to address, in both overrides.
 */
package ru.bratanor.arendapro.data.remote.models

import com.squareup.moshi.JsonClass
import ru.bratanor.arendapro.utils.getAppLanguage

/**
 * Request body of user/set/cabinet/profile/settings; app_id, version, store and lang default, so
 * callers pass only the token, ids and timestamp.
 */
@JsonClass(generateAdapter = true)
data class SaveProfileSettingsBody(
    val auth_token: String,
    val cabinet_id: String,
    val user_id: String,
    val last_name: String,
    val first_name: String,
    val middle_name: String,
    val gender: String,
    val birthday: String,
    val phone: String,
    val email: String,
    val passport: String,
    val passport_issue: String,
    val passport_issued_by: String,
    val passport_department_code: String,
    val driver_license: String,
    val driver_license_issue: String,
    val address: String,
    val app_id: String = "otk_arendapro",
    val version: String = "2.2.27",
    val store: String = "play_market",
    val lang: String = getAppLanguage(),
    val timestamp: Long
) : StringBody {
    /**
     * Omits lang, unlike toString.
     */
    override fun toStringBody(): String {
        // The key=value form lists the same fields as toString in the same order, lang being the
        // only field left out.
        return "auth_token=$auth_token, cabinet_id=$cabinet_id, user_id=$user_id, last_name=$last_name, first_name=$first_name, middle_name=$middle_name, gender=$gender, birthday=$birthday, phone=$phone, email=$email, passport=$passport, passport_issue=$passport_issue, passport_issued_by=$passport_issued_by, passport_department_code=$passport_department_code, driver_license=$driver_license, driver_license_issue=$driver_license_issue, address=$address, app_id=$app_id, version=$version, store=$store, timestamp=$timestamp"
    }

    override fun toString(): String {
        // Every profile value, birthday and the passport fields included, is put in quotes, so an
        // empty field is written as "" and never as null. timestamp is the only value written
        // without quotes.
        return "{\"auth_token\":\"$auth_token\", \"cabinet_id\":\"$cabinet_id\", \"user_id\":\"$user_id\", \"last_name\":\"$last_name\", \"first_name\":\"$first_name\", \"middle_name\":\"$middle_name\", \"gender\":\"$gender\", \"birthday\":\"$birthday\", \"phone\":\"$phone\", \"email\":\"$email\", \"passport\":\"$passport\", \"passport_issue\":\"$passport_issue\", \"passport_issued_by\":\"$passport_issued_by\", \"passport_department_code\":\"$passport_department_code\", \"driver_license\":\"$driver_license\", \"driver_license_issue\":\"$driver_license_issue\", \"address\":\"$address\", \"app_id\":\"$app_id\", \"version\":\"$version\", \"store\":\"$store\", \"lang\":\"$lang\", \"timestamp\":$timestamp}"
    }
}
