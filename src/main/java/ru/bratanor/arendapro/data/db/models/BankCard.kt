/*
 * Room row for a saved bank card that is matched by card_number within a cabinet and user; the
 * bank name may be null.
 */
package ru.bratanor.arendapro.data.db.models

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "bank_cards")
data class BankCard(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,
    val cabinetId: String,
    val userId: String,
    val card_number: String,
    val card_number_bank_name: String?
)
