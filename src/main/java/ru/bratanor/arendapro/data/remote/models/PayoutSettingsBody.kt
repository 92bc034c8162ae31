/*
 * Request for payout settings: Moshi serializes each snake_case property under the same JSON key,
 * and two methods render the fields as plain text.
 */
package ru.bratanor.arendapro.data.remote.models

import com.squareup.moshi.JsonClass

import ru.bratanor.arendapro.utils.getAppLanguage

/**
 * The lang default calls getAppLanguage anew for each instance built without a lang argument.
 */
@JsonClass(generateAdapter = true)
data class PayoutSettingsBody(
    val auth_token: String,
    val cabinet_id: String,
    val user_id: String,
    val app_id: String = "otk_arendapro",
    val version: String = "2.2.27",
    val store: String = "play_market",
    val lang: String = getAppLanguage(),
    val timestamp: Long
) : StringBody {
    override fun toStringBody(): String {
        // Joins name=value pairs with ", " and leaves lang out, unlike toString.
        return "auth_token=$auth_token, cabinet_id=$cabinet_id, user_id=$user_id, app_id=$app_id, version=$version, store=$store, timestamp=$timestamp"
    }

    override fun toString(): String {
        // Every value is quoted except timestamp, which stays a bare number such as
        // "timestamp":42.
        return "{" +
            "\"auth_token\":\"$auth_token\", " +
            "\"cabinet_id\":\"$cabinet_id\", " +
            "\"user_id\":\"$user_id\", " +
            "\"app_id\":\"$app_id\", " +
            "\"version\":\"$version\", " +
            "\"store\":\"$store\", " +
            "\"lang\":\"$lang\", " +
            "\"timestamp\":$timestamp" +
            "}"
    }
}
