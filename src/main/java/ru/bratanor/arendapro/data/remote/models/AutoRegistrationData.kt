/*
 * Moshi model of the auto-registration reference data. The brand-to-models map, the country and
 * region maps and the colours list have no default, so JSON without any of them fails to parse.
 * Every other field may be absent and is then null.
 */
package ru.bratanor.arendapro.data.remote.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AutoRegistrationData(
    val car_brands_models: Map<String, List<String>>,
    val countries: Map<String, String>,
    val regions: Map<String, String>,
    val colors: List<String>,
    val user: AutoRegistrationUser? = null,
    val auto_registration_form_media: Map<String, AutoRegMedia>? = null,
    val can_add_without_car: Boolean? = null,
    val final_message: String? = null
)
