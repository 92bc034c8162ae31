package ru.bratanor.arendapro.data.remote.models

import com.squareup.moshi.JsonClass

/**
 * status_id is 0 for closed, 1 for active and 2 for paused; sums are kept as the server's strings
 * and the optional rows are null when the contract has none.
 */
@JsonClass(generateAdapter = true)
data class RentalAgreementContract(
    val id: String,
    val status_id: Int,
    val status_text: String,
    val start: String,
    val end: String? = null,
    val car_name: String,
    val amount: String,
    val rent_type: String? = null,
    val deposit: String? = null,
    val additional_transactions: String? = null,
    val park_income: String? = null,
    val owner_income: String? = null,
    val payed_from: String,
    val payed_till: String? = null,
    val type: String,
    val period: String,
    val total_payed: String,
    val debt: String? = null,
    val penalty_amount: String? = null,
    val penalty_text: String? = null
)
