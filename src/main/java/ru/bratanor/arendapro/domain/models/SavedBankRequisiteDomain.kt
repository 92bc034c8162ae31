/*
 * A saved bank account requisite. Every field, isSelected included, may be null.
 */
package ru.bratanor.arendapro.domain.models

data class SavedBankRequisiteDomain(
    val id: String?,
    val requisiteTitle: String?,
    val bic: String?,
    val bicBankName: String?,
    val accountNumber: String?,
    val receiver: String?,
    val receiverInn: String?,
    val isSelected: Boolean?
)
