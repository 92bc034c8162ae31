package ru.bratanor.arendapro.data.remote.models

import com.squareup.moshi.JsonClass

/**
 * text is the HTML of the record; type is one of announcement_important, announcement,
 * news_important, news and offer.
 */
@JsonClass(generateAdapter = true)
data class NewsDetailData(
    val type: String,
    val confirmation_request: Boolean,
    val date: String,
    val text: String,
    val creator_name: String? = null
)
