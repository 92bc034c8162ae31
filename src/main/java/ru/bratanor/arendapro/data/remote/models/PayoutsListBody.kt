/*
 * Payout list request: the settings request fields plus a filter, with Moshi using property names
 * as JSON keys and two methods rendering the fields as text.
 */
package ru.bratanor.arendapro.data.remote.models

import com.squareup.moshi.JsonClass

import ru.bratanor.arendapro.utils.getAppLanguage

/**
 * filter defaults to a fresh PayoutsListFilter, so it is only null when a caller passes null
 * explicitly.
 */
@JsonClass(generateAdapter = true)
data class PayoutsListBody(
    val auth_token: String,
    val cabinet_id: String,
    val user_id: String,
    val app_id: String = "otk_arendapro",
    val version: String = "2.2.27",
    val store: String = "play_market",
    val lang: String = getAppLanguage(),
    val timestamp: Long,
    val filter: PayoutsListFilter? = PayoutsListFilter()
) : StringBody {
    override fun toStringBody(): String {
        // Leaves out both lang and filter.
        return "auth_token=$auth_token, cabinet_id=$cabinet_id, user_id=$user_id, app_id=$app_id, version=$version, store=$store, timestamp=$timestamp"
    }

    override fun toString(): String {
        // filter goes in unquoted through its own toString, so a null filter yields "filter":null.
        return "{" +
            "\"auth_token\":\"$auth_token\", " +
            "\"cabinet_id\":\"$cabinet_id\", " +
            "\"user_id\":\"$user_id\", " +
            "\"app_id\":\"$app_id\", " +
            "\"version\":\"$version\", " +
            "\"store\":\"$store\", " +
            "\"lang\":\"$lang\", " +
            "\"timestamp\":$timestamp, " +
            "\"filter\":$filter" +
            "}"
    }
}
