/*
 * Request body for loading auto-registration data. The app id, version and store are fixed
 * defaults. lang takes the result of getAppLanguage() each time an instance is built without it.
 */
package ru.bratanor.arendapro.data.remote.models

import com.squareup.moshi.JsonClass
import ru.bratanor.arendapro.utils.getAppLanguage

@JsonClass(generateAdapter = true)
data class AutoRegistrationDataBody(
    val auth_token: String,
    val cabinet_id: String,
    val user_id: String,
    val app_id: String = "otk_arendapro",
    val version: String = "2.2.27",
    val store: String = "play_market",
    val lang: String = getAppLanguage(),
    val timestamp: Long
) : StringBody {
    /**
     * Builds comma-separated key=value text from the fields. lang is left out here, unlike in
     * toString.
     */
    override fun toStringBody(): String =
        "auth_token=$auth_token, cabinet_id=$cabinet_id, user_id=$user_id, " +
                "app_id=$app_id, version=$version, store=$store, timestamp=$timestamp"

    /**
     * Builds JSON-shaped text by hand, with lang and the numeric timestamp left unquoted. Values
     * are inserted as they are.
     */
    override fun toString(): String =
        "{\"auth_token\":\"$auth_token\", \"cabinet_id\":\"$cabinet_id\", \"user_id\":\"$user_id\", " +
                "\"app_id\":\"$app_id\", \"version\":\"$version\", \"store\":\"$store\", " +
                "\"lang\":\"$lang\", \"timestamp\":$timestamp}"
}
