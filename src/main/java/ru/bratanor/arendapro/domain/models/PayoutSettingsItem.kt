package ru.bratanor.arendapro.domain.models

/**
 * A payout method or period as the choice list of the payout settings shows it.
 */
data class PayoutSettingsItem(
    val id: String,
    val type: String?,
    val name: String?,
    val description: String?,
    val isSelected: Boolean
)
