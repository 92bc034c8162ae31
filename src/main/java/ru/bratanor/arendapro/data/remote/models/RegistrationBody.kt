package ru.bratanor.arendapro.data.remote.models

import com.squareup.moshi.JsonClass
import ru.bratanor.arendapro.utils.getAppLanguage

/**
 * Request body of auth/register. is_approve is true when the phone was already confirmed by a code
 * (the driver is registered at once); null asks the server to send a code to the phone first.
 */
@JsonClass(generateAdapter = true)
data class RegistrationBody(
    val first_name: String?,
    val last_name: String?,
    val middle_name: String?,
    val phone: String?,
    val promo_code: String?,
    val is_approve: Boolean?,
    val app_id: String = "otk_arendapro",
    val version: String = "2.2.27",
    val store: String = "play_market",
    val lang: String = getAppLanguage(),
    val timestamp: Long
) : StringBody {
    /**
     * Includes every field but lang. A null name, phone, promo code or is_approve prints as the
     * word null.
     */
    override fun toStringBody(): String {
        return "first_name=$first_name, last_name=$last_name, middle_name=$middle_name, phone=$phone, " +
                "promo_code=$promo_code, is_approve=$is_approve, app_id=$app_id, version=$version, store=$store, timestamp=$timestamp"
    }

    /**
     * A null string field becomes a bare null in the JSON, not "null" in quotes. is_approve is
     * written as true, false or null, matching the nullable Boolean.
     */
    override fun toString(): String {
        return "{\"first_name\":${first_name?.let { "\"$it\"" }}, \"last_name\":${last_name?.let { "\"$it\"" }}, " +
                "\"middle_name\":${middle_name?.let { "\"$it\"" }}, \"phone\":${phone?.let { "\"$it\"" }}, " +
                "\"promo_code\":${promo_code?.let { "\"$it\"" }}, \"is_approve\":$is_approve, \"app_id\":\"$app_id\", " +
                "\"version\":\"$version\", \"store\":\"$store\", \"lang\":\"$lang\", \"timestamp\":$timestamp}"
    }
}
