/*
 * Moshi-parsed pair of a message and a formUrl string, both required. toString prints them as
 * ReplenishBalanceData(message=..., formUrl=...).
 */
package ru.bratanor.arendapro.data.remote.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReplenishBalanceData(
    val message: String,
    val formUrl: String
) {
    override fun toString(): String {
        return "ReplenishBalanceData(" +
                "message=$message, " +
                "formUrl=$formUrl" +
                ")"
    }
}
