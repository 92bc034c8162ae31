package ru.bratanor.arendapro.data.remote.models

import com.squareup.moshi.JsonClass

/**
 * data carries the id of the driver's application; code falls back to 200 when the JSON omits it.
 */
@JsonClass(generateAdapter = true)
data class AutoRegistrationSubmitResponse(
    val success: Boolean,
    val message: String,
    val data: AutoRegistrationSubmitData? = null,
    val timestamp: Long,
    val code: Int = 200
)
