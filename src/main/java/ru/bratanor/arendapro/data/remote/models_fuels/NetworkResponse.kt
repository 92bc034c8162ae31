package ru.bratanor.arendapro.data.remote.models_fuels

/**
 * An answer of a fuel service: its body (null on an error), the HTTP status (480 when no answer
 * came) and the error's message.
 */
data class NetworkResponse<T>(
    val response: T? = null,
    val code: Int = 200,
    val message: String? = null
)
