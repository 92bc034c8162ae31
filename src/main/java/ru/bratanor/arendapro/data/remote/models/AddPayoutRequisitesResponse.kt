package ru.bratanor.arendapro.data.remote.models

import com.squareup.moshi.JsonClass

/**
 * error_form_id names the form field the server rejected ("#card_number", "#qiwi_number",
 * "#payment_bic", "#payment_account"); null unless the server sends it.
 */
@JsonClass(generateAdapter = true)
data class AddPayoutRequisitesResponse(
    val success: Boolean,
    val message: String,
    val error_form_id: String? = null,
    val timestamp: Long,
    val code: Int = 200
)
