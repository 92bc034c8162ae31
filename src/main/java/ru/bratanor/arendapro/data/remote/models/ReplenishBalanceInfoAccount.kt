/*
 * Moshi-adapted account entry that keeps the balance as a string rather than a number.
 */
package ru.bratanor.arendapro.data.remote.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReplenishBalanceInfoAccount(
    val name: String,
    val balance: String
) {
    override fun toString(): String {
        return "ReplenishBalanceInfoAccount(name=$name, balance=$balance)"
    }
}
