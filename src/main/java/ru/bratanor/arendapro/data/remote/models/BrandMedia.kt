package ru.bratanor.arendapro.data.remote.models

import com.squareup.moshi.JsonClass

/**
 * type is "video" for a clip embedded in a web view; any other type is shown as an image.
 */
@JsonClass(generateAdapter = true)
data class BrandMedia(
    val type: String,
    val url: String? = null
)
