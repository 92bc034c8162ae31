/*
 * Needs only the app fields and a timestamp, as this request carries no user or park ids.
 */
package ru.bratanor.arendapro.data.remote.models

import com.squareup.moshi.JsonClass
import ru.bratanor.arendapro.utils.getAppLanguage

/**
 * Request body of auth/get/brand/media: the app_id names the brand whose media is asked for.
 */
@JsonClass(generateAdapter = true)
data class BrandMediaBody(
    val app_id: String = "otk_arendapro",
    val version: String = "2.2.27",
    val store: String = "play_market",
    val lang: String = getAppLanguage(),
    val timestamp: Long
) : StringBody {
    override fun toStringBody(): String {
        // Leaves lang out, unlike toString.
        return "app_id=$app_id, version=$version, store=$store, timestamp=$timestamp"
    }

    override fun toString(): String {
        // lang comes from getAppLanguage() when the instance is built, so it keeps the language
        // that was current at construction.
        return "{\"app_id\":\"$app_id\", \"version\":\"$version\", \"store\":\"$store\", \"lang\":\"$lang\", \"timestamp\":$timestamp}"
    }
}
