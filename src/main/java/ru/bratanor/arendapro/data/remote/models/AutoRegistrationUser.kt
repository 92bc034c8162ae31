/*
 * User details sent with the auto-registration data. Every field is nullable and defaults to null,
 * so Moshi accepts JSON that leaves any of them out.
 */
package ru.bratanor.arendapro.data.remote.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AutoRegistrationUser(
    val last_name: String? = null,
    val first_name: String? = null,
    val middle_name: String? = null,
    val birthday: String? = null,
    val phone: String? = null,
    val region: String? = null,
    val documents: AutoRegistrationUserDocuments? = null
)
