package ru.bratanor.arendapro.data.remote.models

import com.squareup.moshi.JsonClass

/**
 * name is the title the user gave the requisites, null when none.
 */
@JsonClass(generateAdapter = true)
data class SavedQiwiRequisite(
    val id: String,
    val name: String? = null,
    val qiwi_number: String,
    val selected: Boolean
)
