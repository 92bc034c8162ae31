/*
 * The driver's licence details as the server gives them; each field is null when absent.
 */
package ru.bratanor.arendapro.data.remote.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AutoRegistrationUserDocuments(
    val driver_license: String? = null,
    val driver_license_issue: String? = null,
    val driver_license_expire: String? = null,
    val driver_license_issue_country: String? = null
)
