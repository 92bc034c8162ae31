/*
 * Request body holding auth, cabinet, user, article and search fields, with app id, version, store
 * and language defaulting to fixed values and the current app language.
 */
package ru.bratanor.arendapro.data.repositories

import com.squareup.moshi.JsonClass

import ru.bratanor.arendapro.utils.appLanguage

@JsonClass(generateAdapter = true)
data class TestRouteBody(
        val auth_token: String,
        val cabinet_id: String,
        val user_id: String,
        val article_id: String,
        val search_text: String,
        val app_id: String = "otk_arendapro",
        val version: String = "2.2.27",
        val store: String = "play_market",
        val lang: String = appLanguage,
        val timestamp: Long
) {
    // Renders the body as a JSON object string
    override fun toString(): String {
        // Timestamp is written unquoted so it appears as a JSON number, while every other field is
        // written as a quoted string.
        return "{\"auth_token\":\"$auth_token\", \"cabinet_id\":\"$cabinet_id\", \"user_id\":\"$user_id\", \"article_id\":\"$article_id\", \"search_text\":\"$search_text\", \"app_id\":\"$app_id\", \"version\":\"$version\", \"store\":\"$store\", \"lang\":\"$lang\", \"timestamp\":$timestamp}"
    }
}
