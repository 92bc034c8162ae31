/*
 * A manager's contact: name is required, and phone is null when omitted.
 */
package ru.bratanor.arendapro.data.remote.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ParkContactsManager(
    val name: String,
    val phone: String? = null
)
