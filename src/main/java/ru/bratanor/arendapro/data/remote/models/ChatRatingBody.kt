/*
 * Sends the driver's mark for a chat, with Moshi producing the JSON; rating is an Int, so it
 * travels as a JSON number.
 */
package ru.bratanor.arendapro.data.remote.models

import com.squareup.moshi.JsonClass
import ru.bratanor.arendapro.utils.getAppLanguage

/**
 * Request body of user/rate/chat: the driver's mark (1 to 5) of a completed chat.
 */
@JsonClass(generateAdapter = true)
data class ChatRatingBody(
    val auth_token: String,
    val cabinet_id: String,
    val user_id: String,
    val chat_id: String,
    val rating: Int,
    val app_id: String = "otk_arendapro",
    val version: String = "2.2.27",
    val store: String = "play_market",
    val lang: String = getAppLanguage(),
    val timestamp: Long
) : StringBody {
    override fun toStringBody(): String {
        // Omits lang; rating appears as its decimal value, for example rating=5.
        return "auth_token=$auth_token, cabinet_id=$cabinet_id, user_id=$user_id, chat_id=$chat_id, rating=$rating, app_id=$app_id, version=$version, store=$store, timestamp=$timestamp"
    }

    override fun toString(): String {
        // rating and timestamp are the only unquoted values, so a mark of 4 is written "rating":4
        // rather than as a string.
        return "{\"auth_token\":\"$auth_token\", \"cabinet_id\":\"$cabinet_id\", \"user_id\":\"$user_id\", \"chat_id\":\"$chat_id\", \"rating\":$rating, \"app_id\":\"$app_id\", \"version\":\"$version\", \"store\":\"$store\", \"lang\":\"$lang\", \"timestamp\":$timestamp}"
    }
}
