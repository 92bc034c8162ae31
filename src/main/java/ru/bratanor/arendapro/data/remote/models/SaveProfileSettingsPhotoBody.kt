/*
 * Carries a profile photo upload as a base64 file plus auth token, cabinet id and user id, and
 * Moshi generates its JSON adapter. app_id, version, store and lang take their defaults unless
 * passed, with lang read from getAppLanguage when each instance is built. toStringBody gives a
 * flat key=value line without lang, while toString builds a JSON-shaped string that includes lang.
 */
package ru.bratanor.arendapro.data.remote.models

import com.squareup.moshi.JsonClass
import ru.bratanor.arendapro.utils.getAppLanguage

@JsonClass(generateAdapter = true)
data class SaveProfileSettingsPhotoBody(
    val auth_token: String,
    val cabinet_id: String,
    val user_id: String,
    val photo_type: String,
    val file_base64: String,
    val app_id: String = "otk_arendapro",
    val version: String = "2.2.27",
    val store: String = "play_market",
    val lang: String = getAppLanguage(),
    val timestamp: Long
) : StringBody {
    override fun toStringBody(): String {
        return "auth_token=$auth_token, cabinet_id=$cabinet_id, user_id=$user_id, photo_type=$photo_type, " +
                " file_base64=$file_base64, app_id=$app_id, version=$version, store=$store, timestamp=$timestamp"
    }

    override fun toString(): String {
        return "{\"auth_token\":\"$auth_token\", \"cabinet_id\":\"$cabinet_id\", " +
                "\"user_id\":\"$user_id\", \"photo_type\":\"$photo_type\", " +
                " \"file_base64\":\"$file_base64\", \"app_id\":\"$app_id\", \"version\":\"$version\", " +
                "\"store\":\"$store\", \"lang\":\"$lang\", \"timestamp\":$timestamp}"
    }
}
