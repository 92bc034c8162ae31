package ru.bratanor.arendapro.data.remote.models

import com.squareup.moshi.JsonClass

/**
 * background (hex colour without #), image (SVG url) and text_color style a branded card and are
 * null for a plain one.
 */
@JsonClass(generateAdapter = true)
data class SavedCardRequisite(
    val id: String,
    val name: String? = null,
    val card_number: String,
    val bank_name: String? = null,
    val background: String? = null,
    val image: String? = null,
    val text_color: String? = null,
    val selected: Boolean
)
