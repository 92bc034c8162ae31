package ru.bratanor.arendapro.data.remote.models

import com.squareup.moshi.JsonClass

/**
 * The payout requisites the user has now, each null when not set, and the saved ones to choose
 * from.
 */
@JsonClass(generateAdapter = true)
data class PaymentSettings(
    val qiwi_number: String? = null,
    val card_number: String? = null,
    val card_number_bank_name: String? = null,
    val payment_bic: String? = null,
    val payment_bank_name: String? = null,
    val payment_account: String? = null,
    val payment_account_alert_message: String? = null,
    val payment_receiver: String? = null,
    val payment_receiver_inn: String? = null,
    val saved_requisites: SavedRequisites? = null
)
