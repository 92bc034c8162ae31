/*
 * Moshi-adapted reply to the card-deletion request, where a missing code becomes 200 and a missing
 * data becomes null.
 */
package ru.bratanor.arendapro.data.remote.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReplenishBalanceDeleteSavedCardResponse(
    val success: Boolean,
    val message: String,
    val timestamp: Long,
    val code: Int = 200,
    val data: String? = null
) {
    /**
     * Prints every property in declaration order.
     */
    override fun toString(): String {
        return "ReplenishBalanceDeleteSavedCardResponse(success=$success, message=$message, timestamp=$timestamp, code=$code, data=$data)"
    }
}
