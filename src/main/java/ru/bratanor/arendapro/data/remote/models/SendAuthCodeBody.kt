package ru.bratanor.arendapro.data.remote.models

import com.squareup.moshi.JsonClass
import ru.bratanor.arendapro.utils.getAppLanguage

/**
 * Request body for sending the login code to a phone; phone is the masked text of the phone field
 * and call asks for the code by a call.
 */
@JsonClass(generateAdapter = true)
data class SendAuthCodeBody(
    val phone: String,
    val call: Boolean,
    val app_id: String = "otk_arendapro",
    val version: String = "2.2.27",
    val store: String = "play_market",
    val lang: String = getAppLanguage(),
    val timestamp: Long
) : StringBody {
    /**
     * Flat text for error reports; lang is left out.
     */
    override fun toStringBody(): String {
        return "phone=$phone, call=$call, app_id=$app_id, version=$version, store=$store, timestamp=$timestamp"
    }

    /**
     * AuthRepository parses this text into a JSONObject to compute the request hash; call and
     * timestamp are written bare, the rest quoted.
     */
    override fun toString(): String {
        return "{\"phone\":\"$phone\", \"call\":$call, \"app_id\":\"$app_id\", \"version\":\"$version\", " +
                "\"store\":\"$store\", \"lang\":\"$lang\", \"timestamp\":$timestamp}"
    }
}
