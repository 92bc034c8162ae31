/*
 * Server status block; domain and name become null when absent.
 */
package ru.bratanor.arendapro.data.remote.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ParkStatus(
    val status: Int,
    val domain: String? = null,
    val name: String? = null,
)
