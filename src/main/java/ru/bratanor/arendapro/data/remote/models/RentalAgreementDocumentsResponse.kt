package ru.bratanor.arendapro.data.remote.models

import com.squareup.moshi.JsonClass

/**
 * data maps document ids to the documents to sign.
 */
@JsonClass(generateAdapter = true)
data class RentalAgreementDocumentsResponse(
    val success: Boolean,
    val message: String,
    val timestamp: Long,
    val code: Int = 200,
    val data: Map<String, RentalAgreementDocument>? = null
)
