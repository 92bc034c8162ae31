package ru.bratanor.arendapro.data.remote.models

import com.squareup.moshi.JsonClass

/**
 * A park announcement; news_id opens it as a news record.
 */
@JsonClass(generateAdapter = true)
data class Announcement(
    val news_id: String,
    val title: String,
    val creator_name: String? = null,
    val date: String
)
