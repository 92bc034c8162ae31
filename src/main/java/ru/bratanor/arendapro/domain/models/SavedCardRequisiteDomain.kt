/*
 * A saved card requisite with its display styling. Every field may be null.
 */
package ru.bratanor.arendapro.domain.models

data class SavedCardRequisiteDomain(
    val id: String?,
    val requisiteTitle: String?,
    val cardNumber: String?,
    val bankName: String?,
    val background: String?,
    val image: String?,
    val textColor: String?,
    val isSelected: Boolean?
)
