/*
 * Room row for a saved QIWI number that is matched by qiwi_number within a cabinet and user; the
 * table itself has no unique index, so repeats are kept out only by checking qiwiCardsCount first.
 */
package ru.bratanor.arendapro.data.db.models

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "qiwi_cards")
data class QiwiCard(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,
    val cabinetId: String,
    val userId: String,
    val qiwi_number: String
)
