package ru.bratanor.arendapro.data.remote.models

import com.squareup.moshi.JsonClass
import ru.bratanor.arendapro.utils.getAppLanguage

/**
 * Request body of user/payouts/requisite/delete: requisite_id is the saved requisite to delete;
 * app_id, version, store and lang default, so callers pass only the token, ids and timestamp.
 */
@JsonClass(generateAdapter = true)
data class DeletePayoutRequisitesBody(
    val auth_token: String,
    val cabinet_id: String,
    val user_id: String,
    val requisite_id: String,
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
        // The same order as the constructor, minus lang. requisite_id sits between user_id and
        // app_id here and in toString, so the two strings line up field for field.
        return "auth_token=$auth_token, cabinet_id=$cabinet_id, user_id=$user_id, requisite_id=$requisite_id, app_id=$app_id, version=$version, store=$store, timestamp=$timestamp"
    }

    /**
     * Hand-built JSON that mirrors the constructor. Strings are quoted as they are and timestamp
     * is written as a bare number. A field added to the class must appear here.
     */
    override fun toString(): String {
        return "{\"auth_token\":\"$auth_token\", \"cabinet_id\":\"$cabinet_id\", \"user_id\":\"$user_id\", \"requisite_id\":\"$requisite_id\", \"app_id\":\"$app_id\", \"version\":\"$version\", \"store\":\"$store\", \"lang\":\"$lang\", \"timestamp\":$timestamp}"
    }
}
