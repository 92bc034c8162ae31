/*
 * Request body that Moshi serializes and that also renders itself as text through StringBody. The
 * caller supplies the auth token, cabinet and user ids and the timestamp, while the three flags
 * and the client fields (app id, version, store, language) get default values.
 */
package ru.bratanor.arendapro.data.remote.models

import com.squareup.moshi.JsonClass
import ru.bratanor.arendapro.utils.getAppLanguage

/**
 * The lang default calls getAppLanguage each time a body is built, so a language change affects
 * only bodies created afterwards.
 */
@JsonClass(generateAdapter = true)
data class ParkUserDetailBody(
    val auth_token  : String,
    val cabinet_id  : String,
    val user_id     : String,
    val balance_force_update  : Boolean? = false,
    val ready_auto_reg_form   : Boolean? = false,
    val first_main_screen     : Boolean? = false,
    val app_id      : String = "otk_arendapro",
    val version     : String = "2.2.27",
    val store       : String = "play_market",
    val lang        : String = getAppLanguage(),
    val timestamp   : Long
) : StringBody {
    /**
     * Shorter text form that leaves out the three flags and lang, unlike toString below.
     */
    override fun toStringBody() = "auth_token=$auth_token, cabinet_id=$cabinet_id, user_id=$user_id, app_id=$app_id, version=$version, store=$store, timestamp=$timestamp"

    // JSON-like representation of all fields
    override fun toString() = "{\"auth_token\":\"$auth_token\", \"cabinet_id\":\"$cabinet_id\", \"user_id\":\"$user_id\", \"balance_force_update\":$balance_force_update, \"ready_auto_reg_form\":$ready_auto_reg_form, \"first_main_screen\":$first_main_screen, \"app_id\":\"$app_id\", \"version\":\"$version\", \"store\":\"$store\", \"lang\":\"$lang\", \"timestamp\":$timestamp}"
}
