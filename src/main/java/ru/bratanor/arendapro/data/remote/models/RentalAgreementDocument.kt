package ru.bratanor.arendapro.data.remote.models

import com.squareup.moshi.JsonClass

/**
 * A document of the contract; url is where it is downloaded from.
 */
@JsonClass(generateAdapter = true)
data class RentalAgreementDocument(
    val title: String,
    val url: String
)
