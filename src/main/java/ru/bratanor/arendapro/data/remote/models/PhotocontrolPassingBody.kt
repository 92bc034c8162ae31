/*
 * Sends one photo control's photos to the server with the token, cabinet, user and photocontrol
 * ids and the timestamp. The two overrides render the same fields twice: toStringBody as a short
 * key=value line, toString as hand-built JSON that includes every photo.
 */
package ru.bratanor.arendapro.data.remote.models

import com.squareup.moshi.JsonClass
import ru.bratanor.arendapro.utils.getAppLanguage

/**
 * Request body of car/set/photocontrol: every photo taken for the photo control.
 */
@JsonClass(generateAdapter = true)
data class PhotocontrolPassingBody(
    val auth_token: String,
    val cabinet_id: String,
    val user_id: String,
    val photocontrol_id: String,
    val photos: List<PhotocontrolPhoto>,
    val app_id: String = "otk_arendapro",
    val version: String = "2.2.27",
    val store: String = "play_market",
    val lang: String = getAppLanguage(),
    val timestamp: Long
) : StringBody {
    /**
     * Omits lang and the photos themselves, naming only their types.
     */
    override fun toStringBody(): String {
        // photos.map { it.type } yields a list of type strings, so two photos print as two
        // bracketed names and no base64 data appears.
        return "auth_token=$auth_token, cabinet_id=$cabinet_id, user_id=$user_id, photocontrol_id=$photocontrol_id, photos=${photos.map { it.type }}, app_id=$app_id, version=$version, store=$store, timestamp=$timestamp"
    }

    override fun toString(): String {
        // Each photo is inlined through PhotocontrolPhoto.toString and joined with ", " inside
        // brackets, so an empty list gives [] and two photos give two JSON objects.
        return "{\"auth_token\":\"$auth_token\", \"cabinet_id\":\"$cabinet_id\", \"user_id\":\"$user_id\", \"photocontrol_id\":\"$photocontrol_id\", \"photos\":${photos.joinToString(", ", "[", "]")}, \"app_id\":\"$app_id\", \"version\":\"$version\", \"store\":\"$store\", \"lang\":\"$lang\", \"timestamp\":$timestamp}"
    }
}
