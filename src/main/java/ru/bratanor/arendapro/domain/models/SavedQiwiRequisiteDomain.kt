/*
 * A saved Qiwi wallet requisite. All four fields are nullable.
 */
package ru.bratanor.arendapro.domain.models

data class SavedQiwiRequisiteDomain(
    val id: String?,
    val requisiteTitle: String?,
    val qiwiNumber: String?,
    val isSelected: Boolean?
)
