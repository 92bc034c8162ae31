package ru.bratanor.arendapro.data.remote.models

import com.squareup.moshi.JsonClass

/**
 * media is null when the brand has none; the registration screen then shows the logo.
 */
@JsonClass(generateAdapter = true)
data class BrandMediaResponse(
    val success: Boolean,
    val message: String,
    val timestamp: Long,
    val code: Int = 200,
    val media: BrandMedia? = null
)
