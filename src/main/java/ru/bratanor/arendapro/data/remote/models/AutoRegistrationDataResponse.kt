/*
 * Response envelope with a success flag, a message, optional data and a timestamp. code is mutable
 * and defaults to 200.
 */
package ru.bratanor.arendapro.data.remote.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AutoRegistrationDataResponse(
    val success: Boolean,
    val message: String,
    val data: AutoRegistrationData? = null,
    val timestamp: Long,
    var code: Int = 200
)
