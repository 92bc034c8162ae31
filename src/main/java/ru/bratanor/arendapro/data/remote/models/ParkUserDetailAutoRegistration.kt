/*
 * Auto-registration block; a reply without show_form fails to parse.
 */
package ru.bratanor.arendapro.data.remote.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ParkUserDetailAutoRegistration(
    val show_form: Boolean,
)
