package ru.bratanor.arendapro.data.remote.models

import com.squareup.moshi.JsonClass

/**
 * type is "image" for a picture; any other type is shown as an embedded video.
 */
@JsonClass(generateAdapter = true)
data class AutoRegMedia(
    val type: String,
    val url: String? = null
)
