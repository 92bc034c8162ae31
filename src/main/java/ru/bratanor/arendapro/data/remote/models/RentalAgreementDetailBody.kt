/*
 * Carries the request fields for loading the details of one rental contract; it has the same
 * fields as the code-check body except code. A Moshi-generated adapter serializes it, and
 * StringBody gives a short text while toString gives a full JSON-shaped text.
 */
package ru.bratanor.arendapro.data.remote.models

import com.squareup.moshi.JsonClass

import ru.bratanor.arendapro.utils.getAppLanguage

/**
 * Defaults fill app_id, version, store and lang when the caller omits them; lang is taken from
 * getAppLanguage() at each construction.
 */
@JsonClass(generateAdapter = true)
data class RentalAgreementDetailBody(
    val auth_token: String,
    val cabinet_id: String,
    val user_id: String,
    val contract_id: String,
    val app_id: String = "otk_arendapro",
    val version: String = "2.2.27",
    val store: String = "play_market",
    val lang: String = getAppLanguage(),
    val timestamp: Long
) : StringBody {
    // Short form: contract_id and lang are not included
    override fun toStringBody(): String{
        // The order is fixed, and each pair after the first is led by ", ", e.g. auth_token=a,
        // cabinet_id=b, user_id=c, …, timestamp=42.
        val stringBody = StringBuilder()
        stringBody.append("auth_token=$auth_token")
        stringBody.append(", cabinet_id=$cabinet_id")
        stringBody.append(", user_id=$user_id")
        stringBody.append(", app_id=$app_id")
        stringBody.append(", version=$version")
        stringBody.append(", store=$store")
        stringBody.append(", timestamp=$timestamp")
        return stringBody.toString()
    }

    override fun toString(): String{
        // All values are quoted except timestamp, which is written bare, e.g. {"auth_token":"a",
        // …, "timestamp":42}.
        val stringBody = StringBuilder("{")
        stringBody.append("\"auth_token\":\"$auth_token\"")
        stringBody.append(", \"cabinet_id\":\"$cabinet_id\"")
        stringBody.append(", \"user_id\":\"$user_id\"")
        stringBody.append(", \"contract_id\":\"$contract_id\"")
        stringBody.append(", \"app_id\":\"$app_id\"")
        stringBody.append(", \"version\":\"$version\"")
        stringBody.append(", \"store\":\"$store\"")
        stringBody.append(", \"lang\":\"$lang\"")
        stringBody.append(", \"timestamp\":$timestamp")
        stringBody.append("}")
        return stringBody.toString()
    }
}
