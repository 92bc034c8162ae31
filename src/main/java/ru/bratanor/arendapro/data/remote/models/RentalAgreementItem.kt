package ru.bratanor.arendapro.data.remote.models

import com.squareup.moshi.JsonClass

/**
 * No code reads the contracts of the list yet, so no field is decoded.
 */
@JsonClass(generateAdapter = true)
class RentalAgreementItem
