/*
 * Holds the application id the server returns, null when it sends none.
 */
package ru.bratanor.arendapro.data.remote.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AutoRegistrationSubmitData(
    val application_id: String? = null
)
