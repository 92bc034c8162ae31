package ru.bratanor.arendapro.data.remote.models

import com.squareup.moshi.JsonClass
import ru.bratanor.arendapro.utils.getAppLanguage

/**
 * Request body of auth/check/code: the code sent to the phone. The names and promo code come from
 * a registration in progress (null when logging in), so that the server completes it.
 */
@JsonClass(generateAdapter = true)
data class VerifyAuthCodeBody(
    val phone: String,
    val code: String,
    val first_name: String? = null,
    val last_name: String? = null,
    val middle_name: String? = null,
    val promo_code: String? = null,
    val app_id: String = "otk_arendapro",
    val version: String = "2.2.27",
    val store: String = "play_market",
    val lang: String = getAppLanguage(),
    val timestamp: Long
) : StringBody {
    /**
     * Flat text for error reports; lang is left out, and a missing name or promo code prints as
     * null.
     */
    override fun toStringBody(): String {
        return "phone=$phone, code=$code, first_name=$first_name, last_name=$last_name, middle_name=$middle_name, " +
                "promo_code=$promo_code, app_id=$app_id, version=$version, store=$store, timestamp=$timestamp"
    }

    override fun toString(): String {
        // A missing name or promo code is written as a bare JSON null, not in quotes. When logging
        // in this gives "first_name":null, which parses to JSONObject.NULL.
        return "{\"phone\":\"$phone\", \"code\":\"$code\", \"first_name\":${first_name?.let { "\"$it\"" }}, " +
                "\"last_name\":${last_name?.let { "\"$it\"" }}, \"middle_name\":${middle_name?.let { "\"$it\"" }}, " +
                "\"promo_code\":${promo_code?.let { "\"$it\"" }}, \"app_id\":\"$app_id\", \"version\":\"$version\", " +
                "\"store\":\"$store\", \"lang\":\"$lang\", \"timestamp\":$timestamp}"
    }
}
