/*
 * Moshi-adapted response payload with saved cards as a string-to-string map, a flag for binding,
 * and accounts keyed by string, while last_payment_card and messages become null when absent.
 */
package ru.bratanor.arendapro.data.remote.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReplenishBalanceInfoData(
    val cards_list: Map<String, String>,
    val allow_bindings: Boolean,
    val last_payment_card: String? = null,
    val accounts: Map<String, ReplenishBalanceInfoAccount>,
    val messages: List<String>? = null
) {
    /**
     * Prints each property, and nested accounts use their own toString.
     */
    override fun toString(): String {
        return "ReplenishBalanceInfoData(cards_list=$cards_list, allow_bindings=$allow_bindings, last_payment_card=$last_payment_card, accounts=$accounts, messages=$messages)"
    }
}
