package ru.bratanor.arendapro.data.remote.models

import com.squareup.moshi.JsonClass
import ru.bratanor.arendapro.utils.getAppLanguage

/**
 * Request body of user/set/auto/registration: the whole form of the driver's auto-registration in
 * the park, sent on each stage ("stage1", "stage2"); application_id is empty until the server has
 * given one. Dates are dd.MM.yyyy; region and driver_license_issue_country are ids of the form's
 * data ("0" for none).
 */
@JsonClass(generateAdapter = true)
data class AutoRegistrationSubmitBody(
    val auth_token: String,
    val cabinet_id: String,
    val user_id: String,
    val stage: String,
    val application_id: String,
    val last_name: String,
    val first_name: String,
    val middle_name: String,
    val phone: String,
    val birthday: String,
    val region: String,
    val account_type: String,
    val self_employed: Boolean,
    val driver_license: String,
    val driver_license_issue: String,
    val driver_license_expire: String,
    val driver_license_issue_country: String,
    val app_id: String = "otk_arendapro",
    val version: String = "2.2.27",
    val store: String = "play_market",
    val lang: String = getAppLanguage(),
    val timestamp: Long
) : StringBody {
    /**
     * Omits the driver's personal data and lang.
     */
    override fun toStringBody(): String {
        // Only the ids, stage and account type appear here. Names, phone, birthday, region and
        // licence fields stay out of this line.
        return "auth_token=$auth_token, cabinet_id=$cabinet_id, user_id=$user_id, stage=$stage, application_id=$application_id, account_type=$account_type, app_id=$app_id, version=$version, store=$store, timestamp=$timestamp"
    }

    /**
     * Carries every form field, personal data included. self_employed and timestamp are written
     * bare, as a JSON boolean and number. All other values, the region and country ids too, are
     * quoted strings, matching the declared types.
     */
    override fun toString(): String {
        return "{\"auth_token\":\"$auth_token\", \"cabinet_id\":\"$cabinet_id\", \"user_id\":\"$user_id\", \"stage\":\"$stage\", \"application_id\":\"$application_id\", \"last_name\":\"$last_name\", \"first_name\":\"$first_name\", \"middle_name\":\"$middle_name\", \"phone\":\"$phone\", \"birthday\":\"$birthday\", \"region\":\"$region\", \"account_type\":\"$account_type\", \"self_employed\":$self_employed, \"driver_license\":\"$driver_license\", \"driver_license_issue\":\"$driver_license_issue\", \"driver_license_expire\":\"$driver_license_expire\", \"driver_license_issue_country\":\"$driver_license_issue_country\", \"app_id\":\"$app_id\", \"version\":\"$version\", \"store\":\"$store\", \"lang\":\"$lang\", \"timestamp\":$timestamp}"
    }
}
