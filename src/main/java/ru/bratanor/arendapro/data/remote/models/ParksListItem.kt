package ru.bratanor.arendapro.data.remote.models

import com.squareup.moshi.JsonClass

/**
 * One park (cabinet) of the user; user_name and status_text may be absent and decode as null.
 */
@JsonClass(generateAdapter = true)
data class ParksListItem(
    val cabinet_id: String,
    val cabinet_name: String,
    val user_id: String,
    val user_name: String?,
    val user_role_name: String,
    val user_photo: String,
    val domain: String,
    val status: Int,
    val status_text: String?,
    val cabinet_logo: String?
)
