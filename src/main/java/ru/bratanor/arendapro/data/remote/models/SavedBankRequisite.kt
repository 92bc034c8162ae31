package ru.bratanor.arendapro.data.remote.models

import com.squareup.moshi.JsonClass

/**
 * A bank account, with the same field names as in PaymentSettings.
 */
@JsonClass(generateAdapter = true)
data class SavedBankRequisite(
    val id: String,
    val name: String? = null,
    val payment_bic: String,
    val payment_bank_name: String? = null,
    val payment_account: String,
    val payment_receiver: String? = null,
    val payment_receiver_inn: String? = null,
    val selected: Boolean
)
