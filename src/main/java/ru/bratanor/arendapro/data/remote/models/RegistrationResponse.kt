package ru.bratanor.arendapro.data.remote.models

import com.squareup.moshi.JsonClass

/**
 * service names the way the code is delivered when the server sent one (the auth method the
 * verification screen gets).
 */
@JsonClass(generateAdapter = true)
data class RegistrationResponse(
    val success: Boolean,
    val message: String,
    val timestamp: Long,
    val code: Int = 200,
    val service: String? = null
)
