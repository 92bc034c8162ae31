package ru.bratanor.arendapro.data.remote.models

import com.squareup.moshi.JsonClass
import ru.bratanor.arendapro.utils.getAppLanguage

/**
 * Request body of user/set/cabinet/payout/settings; app_id, version, store and lang default, so
 * callers pass only the token, ids and timestamp.
 */
@JsonClass(generateAdapter = true)
data class SavePayoutSettingsBody(
    val auth_token: String,
    val cabinet_id: String,
    val user_id: String,
    val method_id: String? = null,
    val period_id: String? = null,
    val payment_bic: String,
    val payment_account: String,
    val payment_receiver: String,
    val payment_receiver_inn: String,
    val card_number: String,
    val qiwi_number: String,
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
        // Unlike toString, this always lists method_id and period_id, printing null when they are
        // unset. lang is left out.
        return "auth_token=$auth_token, cabinet_id=$cabinet_id, user_id=$user_id, method_id=$method_id, period_id=$period_id, payment_bic=$payment_bic, payment_account=$payment_account, payment_receiver=$payment_receiver, payment_receiver_inn=$payment_receiver_inn, card_number=$card_number, qiwi_number=$qiwi_number, app_id=$app_id, version=$version, store=$store, timestamp=$timestamp"
    }

    /**
     * method_id and period_id are left out when null, as Moshi leaves null fields out of the sent
     * JSON, so this JSON carries exactly the sent fields.
     */
    override fun toString(): String {
        // Each present id adds its own leading ", ". With both null, user_id is followed directly
        // by payment_bic, giving "user_id":"7", "payment_bic":"…".
        return "{\"auth_token\":\"$auth_token\", \"cabinet_id\":\"$cabinet_id\", \"user_id\":\"$user_id\"${if (method_id != null) ", \"method_id\":\"$method_id\"" else ""}${if (period_id != null) ", \"period_id\":\"$period_id\"" else ""}, \"payment_bic\":\"$payment_bic\", \"payment_account\":\"$payment_account\", \"payment_receiver\":\"$payment_receiver\", \"payment_receiver_inn\":\"$payment_receiver_inn\", \"card_number\":\"$card_number\", \"qiwi_number\":\"$qiwi_number\", \"app_id\":\"$app_id\", \"version\":\"$version\", \"store\":\"$store\", \"lang\":\"$lang\", \"timestamp\":$timestamp}"
    }
}
