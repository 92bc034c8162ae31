/*
 * Posts a new chat message, optionally as a reply through reply_to_id, with attached files whose
 * contents travel as Base64 in ChatFile.data.
 */
package ru.bratanor.arendapro.data.remote.models

import com.squareup.moshi.JsonClass
import org.json.JSONArray
import org.json.JSONObject
import ru.bratanor.arendapro.utils.getAppLanguage

/**
 * Request body of user/add/chat/message; app_id, version, store and lang default, so callers pass
 * only the token, ids and timestamp.
 */
@JsonClass(generateAdapter = true)
data class ChatSendMessageBody(
    val auth_token: String,
    val cabinet_id: String,
    val user_id: String,
    val chat_id: String,
    val message: String,
    val reply_to_id: String? = null,
    val files: List<ChatFile>? = null,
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
        // Files are listed by name only, so attachment contents never enter this text; with no
        // files it shows files=null.
        return "auth_token=$auth_token, cabinet_id=$cabinet_id, user_id=$user_id, chat_id=$chat_id, message=$message, reply_to_id=$reply_to_id, files=${files?.map { it.name }}, app_id=$app_id, version=$version, store=$store, timestamp=$timestamp"
    }

    override fun toString(): String {
        // reply_to_id and files appear only when non-null. Each file becomes a name-and-data
        // object without url, and org.json drops a key put with a null value, so a file lacking
        // data gives only its name.
        return "{\"auth_token\":\"$auth_token\", \"cabinet_id\":\"$cabinet_id\", \"user_id\":\"$user_id\", \"chat_id\":\"$chat_id\", \"message\":${JSONObject.quote(message)}${if (reply_to_id != null) ", \"reply_to_id\":\"$reply_to_id\"" else ""}${if (files != null) ", \"files\":${JSONArray(files.map { JSONObject().put("name", it.name).put("data", it.data) })}" else ""}, \"app_id\":\"$app_id\", \"version\":\"$version\", \"store\":\"$store\", \"lang\":\"$lang\", \"timestamp\":$timestamp}"
    }
}
