/*
 * Carries one new set of payout requisites to the server, with Moshi building the sent JSON from
 * the fields and two hand-written strings describing the same body. Fields that don't belong to
 * the chosen type go as empty strings rather than being left out, so every key is always present.
 */
package ru.bratanor.arendapro.data.remote.models

import com.squareup.moshi.JsonClass
import ru.bratanor.arendapro.utils.getAppLanguage

/**
 * Request body of user/payouts/requisite/add: type is "card", "bank" or "qiwi", name the title the
 * user gives the requisites; the fields of the other types are empty.
 */
@JsonClass(generateAdapter = true)
data class AddPayoutRequisitesBody(
    val auth_token: String,
    val cabinet_id: String,
    val user_id: String,
    val type: String,
    val name: String,
    val card_number: String,
    val qiwi_number: String,
    val payment_bic: String,
    val payment_account: String,
    val payment_receiver: String,
    val payment_receiver_inn: String,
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
        // Gives the fields as key=value pairs joined by commas, in declaration order, with values
        // inserted raw and no quoting.
        return "auth_token=$auth_token, cabinet_id=$cabinet_id, user_id=$user_id, type=$type, name=$name, card_number=$card_number, qiwi_number=$qiwi_number, payment_bic=$payment_bic, payment_account=$payment_account, payment_receiver=$payment_receiver, payment_receiver_inn=$payment_receiver_inn, app_id=$app_id, version=$version, store=$store, timestamp=$timestamp"
    }
    override fun toString(): String {
        // Builds JSON-shaped text with every value quoted except timestamp, which stays a number,
        // so timestamp=123 gives "timestamp":123.
        return "{\"auth_token\":\"$auth_token\", \"cabinet_id\":\"$cabinet_id\", \"user_id\":\"$user_id\", \"type\":\"$type\", \"name\":\"$name\", \"card_number\":\"$card_number\", \"qiwi_number\":\"$qiwi_number\", \"payment_bic\":\"$payment_bic\", \"payment_account\":\"$payment_account\", \"payment_receiver\":\"$payment_receiver\", \"payment_receiver_inn\":\"$payment_receiver_inn\", \"app_id\":\"$app_id\", \"version\":\"$version\", \"store\":\"$store\", \"lang\":\"$lang\", \"timestamp\":$timestamp}"
    }
}
