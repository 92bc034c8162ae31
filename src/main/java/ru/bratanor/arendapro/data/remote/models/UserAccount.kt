package ru.bratanor.arendapro.data.remote.models

import com.squareup.moshi.JsonClass

/**
 * One account of the user in the park; balance is kept as the server's string.
 */
@JsonClass(generateAdapter = true)
data class UserAccount(
    val name: String,
    val balance: String
)
