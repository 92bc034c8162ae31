/*
 * Carries a push token registration alongside the auth token for Moshi to serialise. os,
 * firebase_key and the client fields take their defaults unless passed, and lang is read from
 * getAppLanguage each time an instance is built.
 */
package ru.bratanor.arendapro.data.remote.models

import com.squareup.moshi.JsonClass
import ru.bratanor.arendapro.utils.getAppLanguage

@JsonClass(generateAdapter = true)
data class SavePushTokenBody(
    val auth_token: String,
    val push_token: String,
    val os: String = "android",
    val firebase_key: String = "1",
    val app_id: String = "otk_arendapro",
    val version: String = "2.2.27",
    val store: String = "play_market",
    val lang: String = getAppLanguage(),
    val timestamp: Long
) : StringBody {
    /**
     * Lists only auth_token, push_token, the client fields and timestamp, leaving out os,
     * firebase_key and lang.
     */
    override fun toStringBody(): String {
        return "auth_token=$auth_token, push_token=$push_token, app_id=$app_id, version=$version, store=$store, timestamp=$timestamp"
    }

    override fun toString(): String {
        return "{\"auth_token\":\"$auth_token\", \"push_token\":\"$push_token\", \"os\":\"$os\", " +
                "\"firebase_key\":\"$firebase_key\", \"app_id\":\"$app_id\", \"version\":\"$version\", " +
                "\"store\":\"$store\", \"lang\":\"$lang\", \"timestamp\":$timestamp}"
    }
}
