/*
 * Room row for a bank account requisite that is found by BIC and account within a cabinet and
 * user; bank name, alert message, receiver and receiver_inn may be null.
 */
package ru.bratanor.arendapro.data.db.models

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "bank_accounts")
data class BankAccount(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,
    val cabinetId: String,
    val userId: String,
    val payment_bic: String,
    val payment_bank_name: String?,
    val payment_account: String,
    val payment_account_alert_message: String?,
    val payment_receiver: String?,
    val payment_receiver_inn: String?
)
