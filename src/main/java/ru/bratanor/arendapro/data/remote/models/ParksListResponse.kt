package ru.bratanor.arendapro.data.remote.models

import com.squareup.moshi.JsonClass

/**
 * The parks come in cabinets, not in data; code falls back to 200 when the JSON omits it.
 */
@JsonClass(generateAdapter = true)
data class ParksListResponse(
    val success: Boolean,
    val message: String,
    val timestamp: Long,
    val code: Int = 200,
    val cabinets: List<ParksListItem>? = null
)
