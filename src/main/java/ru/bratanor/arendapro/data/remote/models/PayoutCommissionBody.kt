package ru.bratanor.arendapro.data.remote.models

import com.squareup.moshi.JsonClass
import ru.bratanor.arendapro.utils.getAppLanguage

/**
 * Request body of user/set/cabinet/payout/commission; amount is the sum with commission and
 * amount_result the sum paid out, one of them is given and the server computes the other.
 */
@JsonClass(generateAdapter = true)
data class PayoutCommissionBody(
    val auth_token: String,
    val cabinet_id: String,
    val user_id: String,
    val amount: String,
    val amount_result: String? = null,
    val payouts_mode: String,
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
        // Unlike toString, a null amount_result is printed here as amount_result=null rather than
        // left out.
        return "auth_token=$auth_token, cabinet_id=$cabinet_id, user_id=$user_id, amount=$amount, amount_result=$amount_result, payouts_mode=$payouts_mode, app_id=$app_id, version=$version, store=$store, timestamp=$timestamp"
    }

    /**
     * amount_result is left out when null, as Moshi leaves null fields out of the sent JSON, so
     * this JSON carries exactly the sent fields.
     */
    override fun toString(): String {
        // The optional part carries its own leading comma. With amount "1000" and no
        // amount_result, the output reads "amount":"1000", "payouts_mode":... with no gap.
        return "{\"auth_token\":\"$auth_token\", \"cabinet_id\":\"$cabinet_id\", \"user_id\":\"$user_id\", \"amount\":\"$amount\"${if (amount_result != null) ", \"amount_result\":\"$amount_result\"" else ""}, \"payouts_mode\":\"$payouts_mode\", \"app_id\":\"$app_id\", \"version\":\"$version\", \"store\":\"$store\", \"lang\":\"$lang\", \"timestamp\":$timestamp}"
    }
}
