package ru.bratanor.arendapro.data.remote.models

import com.squareup.moshi.JsonClass

/**
 * token is the driver's auth token; registered is false when the phone belongs to no driver yet
 * (the token then serves the registration of that phone).
 */
@JsonClass(generateAdapter = true)
data class VerifyAuthCodeResponse(
    val success: Boolean,
    val message: String,
    val timestamp: Long,
    val code: Int = 200,
    val token: String? = null,
    val registered: Boolean = false
)
