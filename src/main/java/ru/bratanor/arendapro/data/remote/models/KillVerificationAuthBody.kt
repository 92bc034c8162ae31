/*
 * Request body that ends the login tied to push_token. Moshi generates its adapter, so JSON keys
 * follow the property names. Its two overrides only render text: toStringBody as name=value pairs,
 * and toString as JSON-shaped text.
 */
package ru.bratanor.arendapro.data.remote.models

import com.squareup.moshi.JsonClass
import ru.bratanor.arendapro.utils.getAppLanguage

/**
 * Request body of auth/kill; push_token is the device push token whose login is ended.
 */
@JsonClass(generateAdapter = true)
data class KillVerificationAuthBody(
    val auth_token: String,
    val push_token: String,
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
        // Joins fields as name=value pairs separated by ", ", in declaration order, with values
        // unquoted.
        return "auth_token=$auth_token, push_token=$push_token, app_id=$app_id, version=$version, store=$store, timestamp=$timestamp"
    }

    override fun toString(): String {
        // Writes timestamp unquoted as a number and every other field as a quoted string.
        return "{\"auth_token\":\"$auth_token\", \"push_token\":\"$push_token\", \"app_id\":\"$app_id\", \"version\":\"$version\", \"store\":\"$store\", \"lang\":\"$lang\", \"timestamp\":$timestamp}"
    }
}
