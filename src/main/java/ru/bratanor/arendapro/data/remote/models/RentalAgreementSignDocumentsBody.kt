/*
 * Request body for signing rental-agreement documents, written through Moshi's generated adapter.
 * Through StringBody it offers a key=value text form beside the JSON-shaped string built by
 * toString.
 */
package ru.bratanor.arendapro.data.remote.models

import com.squareup.moshi.JsonClass
import ru.bratanor.arendapro.utils.getAppLanguage

/**
 * Because default expressions are evaluated on each construction, lang comes from getAppLanguage()
 * whenever an instance is built without an explicit value.
 */
@JsonClass(generateAdapter = true)
data class RentalAgreementSignDocumentsBody(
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
     * Comma-separated key=value pairs of every field except lang.
     */
    override fun toStringBody(): String =
        "auth_token=$auth_token, " +
                "cabinet_id=$cabinet_id, " +
                "user_id=$user_id, " +
                "app_id=$app_id, " +
                "version=$version, " +
                "store=$store, " +
                "timestamp=$timestamp"

    /**
     * Builds JSON by hand, with the string values quoted and the timestamp left bare as a number.
     */
    override fun toString(): String =
        "{" +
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
