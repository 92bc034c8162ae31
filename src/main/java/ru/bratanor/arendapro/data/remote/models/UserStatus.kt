package ru.bratanor.arendapro.data.remote.models

import com.squareup.moshi.JsonClass

/**
 * password tells whether the user must enter a password before the park opens.
 */
@JsonClass(generateAdapter = true)
data class UserStatus(
    val status: Int,
    val password: Boolean,
    val name: String? = null,
    val photo: String? = null,
    val total_accounts: Int? = null
)
