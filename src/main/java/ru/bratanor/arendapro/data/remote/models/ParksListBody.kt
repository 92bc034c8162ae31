package ru.bratanor.arendapro.data.remote.models

import com.squareup.moshi.JsonClass
import ru.bratanor.arendapro.utils.getAppLanguage

/**
 * Request body of user/get/cabinets: the parks of the logged-in user, so only the token is sent;
 * app_id, version, store and lang default.
 */
@JsonClass(generateAdapter = true)
data class ParksListBody(
    val auth_token: String,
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
        // Only the token and the client fields, as key=value without lang. No cabinet or user id
        // is sent.
        return "auth_token=$auth_token, app_id=$app_id, version=$version, store=$store, timestamp=$timestamp"
    }

    /**
     * Hand-built JSON with lang. Strings are quoted as they are and timestamp is a bare number.
     */
    override fun toString(): String {
        return "{\"auth_token\":\"$auth_token\", \"app_id\":\"$app_id\", \"version\":\"$version\", \"store\":\"$store\", \"lang\":\"$lang\", \"timestamp\":$timestamp}"
    }
}
