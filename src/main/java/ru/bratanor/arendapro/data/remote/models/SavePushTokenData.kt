/*
 * Pairs a cabinet id with a user id for Moshi to read or write, and toString prints both.
 */
package ru.bratanor.arendapro.data.remote.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SavePushTokenData(
    val cabinet_id: String,
    val user_id: String
) {
    override fun toString(): String {
        return "SavePushTokenData(cabinet_id=$cabinet_id, user_id=$user_id)"
    }
}
