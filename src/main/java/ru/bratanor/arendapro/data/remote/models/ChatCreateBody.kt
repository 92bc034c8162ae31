package ru.bratanor.arendapro.data.remote.models

import com.squareup.moshi.JsonClass
import ru.bratanor.arendapro.utils.getAppLanguage

/**
 * Request body of user/create/chat; unique_id marks a special chat (the app feedback chat) and is
 * left null for an ordinary one.
 */
@JsonClass(generateAdapter = true)
data class ChatCreateBody(
    val auth_token: String,
    val cabinet_id: String,
    val user_id: String,
    val title: String,
    val unique_id: String? = null,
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
        // unique_id prints as "null" here when absent, whereas the JSON form drops the key
        // entirely.
        return "auth_token=$auth_token, cabinet_id=$cabinet_id, user_id=$user_id, title=$title, unique_id=$unique_id, app_id=$app_id, version=$version, store=$store, timestamp=$timestamp"
    }

    /**
     * unique_id is left out when null, as Moshi leaves null fields out of the sent JSON, so this
     * JSON carries exactly the sent fields.
     */
    override fun toString(): String {
        return "{\"auth_token\":\"$auth_token\", \"cabinet_id\":\"$cabinet_id\", \"user_id\":\"$user_id\", \"title\":\"$title\"${if (unique_id != null) ", \"unique_id\":\"$unique_id\"" else ""}, \"app_id\":\"$app_id\", \"version\":\"$version\", \"store\":\"$store\", \"lang\":\"$lang\", \"timestamp\":$timestamp}"
    }
}
