package ru.bratanor.arendapro.data.remote.models

import com.squareup.moshi.JsonClass

/**
 * documents maps document ids to the documents of the contract and may be absent.
 */
@JsonClass(generateAdapter = true)
data class RentalAgreementDetailData(
    val contract: RentalAgreementContract,
    val transactions: List<RentalAgreementTransaction>,
    val documents: Map<String, RentalAgreementDocument>? = null
)
