/*
 * Carries the request fields for checking a code against one rental contract. A Moshi-generated
 * adapter serializes it. Through StringBody it gives a short comma-separated text, and toString
 * gives a full JSON-shaped text.
 */
package ru.bratanor.arendapro.data.remote.models

import com.squareup.moshi.JsonClass

import ru.bratanor.arendapro.utils.getAppLanguage

/**
 * Callers may omit app_id, version, store and lang and get the defaults; lang calls
 * getAppLanguage() again for each new instance.
 */
@JsonClass(generateAdapter = true)
data class RentalAgreementCheckCodeBody(
    val auth_token: String,
    val cabinet_id: String,
    val user_id: String,
    val contract_id: String,
    val code: String,
    val app_id: String = "otk_arendapro",
    val version: String = "2.2.27",
    val store: String = "play_market",
    val lang: String = getAppLanguage(),
    val timestamp: Long
) : StringBody {
    // Short form: contract_id, code and lang are not included
    override fun toStringBody(): String{
        // Pairs are appended in a fixed order, each after the first led by a comma and space, e.g.
        // auth_token=a, cabinet_id=b, user_id=c, app_id=…, timestamp=42.
        val stringBody = StringBuilder()
        stringBody.append("auth_token=$auth_token")
        stringBody.append(", cabinet_id=$cabinet_id")
        stringBody.append(", user_id=$user_id")
        stringBody.append(", app_id=$app_id")
        stringBody.append(", version=$version")
        stringBody.append(", store=$store")
        stringBody.append(", timestamp=$timestamp")
        return stringBody.toString()
    }

    override fun toString(): String{
        // Every value but timestamp is quoted, so timestamp ends as a bare number, e.g. …,
        // "lang":"ru", "timestamp":42}.
        val stringBody = StringBuilder("{")
        stringBody.append("\"auth_token\":\"$auth_token\"")
        stringBody.append(", \"cabinet_id\":\"$cabinet_id\"")
        stringBody.append(", \"user_id\":\"$user_id\"")
        stringBody.append(", \"contract_id\":\"$contract_id\"")
        stringBody.append(", \"code\":\"$code\"")
        stringBody.append(", \"app_id\":\"$app_id\"")
        stringBody.append(", \"version\":\"$version\"")
        stringBody.append(", \"store\":\"$store\"")
        stringBody.append(", \"lang\":\"$lang\"")
        stringBody.append(", \"timestamp\":$timestamp")
        stringBody.append("}")
        return stringBody.toString()
    }
}
