/*
 * Request body for topping up a balance. It carries the account, card, amount and a remember-card
 * flag along with the same auth and app identity fields as the signing request. Moshi's generated
 * adapter handles it, and StringBody adds a key=value form beside the hand-built JSON of toString.
 */
package ru.bratanor.arendapro.data.remote.models

import com.squareup.moshi.JsonClass
import ru.bratanor.arendapro.utils.getAppLanguage

/**
 * amount is a String, so no number formatting is applied to it, and lang is filled from
 * getAppLanguage() on each construction unless it is given.
 */
@JsonClass(generateAdapter = true)
data class ReplenishBalanceBody(
    val auth_token: String,
    val cabinet_id: String,
    val user_id: String,
    val account: String,
    val card: String,
    val remember_card: Boolean,
    val amount: String,
    val app_id: String = "otk_arendapro",
    val version: String = "2.2.27",
    val store: String = "play_market",
    val lang: String = getAppLanguage(),
    val timestamp: Long,
) : StringBody {
    /**
     * Lists the fields in declaration order but leaves out lang.
     */
    override fun toStringBody(): String =
        "auth_token=$auth_token, " +
                "cabinet_id=$cabinet_id, " +
                "user_id=$user_id, " +
                "account=$account, " +
                "card=$card, " +
                "remember_card=$remember_card, " +
                "amount=$amount, " +
                "app_id=$app_id, " +
                "version=$version, " +
                "store=$store, " +
                "timestamp=$timestamp"

    /**
     * remember_card and timestamp are written unquoted, as a JSON boolean and number, and every
     * other value is quoted.
     */
    override fun toString(): String =
        "{" +
                "\"auth_token\":\"$auth_token\", " +
                "\"cabinet_id\":\"$cabinet_id\", " +
                "\"user_id\":\"$user_id\", " +
                "\"account\":\"$account\", " +
                "\"card\":\"$card\", " +
                "\"remember_card\":$remember_card, " +
                "\"amount\":\"$amount\", " +
                "\"app_id\":\"$app_id\", " +
                "\"version\":\"$version\", " +
                "\"store\":\"$store\", " +
                "\"lang\":\"$lang\", " +
                "\"timestamp\":$timestamp" +
                "}"
}
