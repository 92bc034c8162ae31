package ru.bratanor.arendapro.data.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import ru.bratanor.arendapro.data.db.models.BankAccount
import ru.bratanor.arendapro.data.db.models.BankCard
import ru.bratanor.arendapro.data.db.models.QiwiCard

/**
 * Saved payout requisites, kept per cabinet and user.
 */
@Dao
interface RequisiteDao {

    /**
     * Matches the QIWI number exactly as stored, so the same number written with other spacing or
     * a prefix counts as new.
     */
    @Query("SELECT COUNT(*) FROM qiwi_cards WHERE cabinetId = :cabinetId AND userId = :userId AND qiwi_number = :qiwiNumber")
    suspend fun qiwiCardsCount(cabinetId: String, userId: String, qiwiNumber: String): Int

    @Insert
    suspend fun insertQiwiCard(qiwiCard: QiwiCard)

    @Query("SELECT COUNT(*) FROM bank_cards WHERE cabinetId = :cabinetId AND userId = :userId AND card_number = :cardNumber")
    suspend fun bankCardsCount(cabinetId: String, userId: String, cardNumber: String): Int

    @Insert
    suspend fun insertBankCard(bankCard: BankCard)

    /**
     * A bank account is matched by BIC and account number together, so the same account number
     * under another BIC counts as a different requisite.
     */
    @Query("SELECT COUNT(*) FROM bank_accounts WHERE cabinetId = :cabinetId AND userId = :userId AND payment_bic = :bic AND payment_account = :account")
    suspend fun bankAccountsCount(cabinetId: String, userId: String, bic: String, account: String): Int

    @Insert
    suspend fun insertBankAccount(bankAccount: BankAccount)

    @Query("SELECT * FROM qiwi_cards WHERE cabinetId = :cabinetId AND userId = :userId")
    suspend fun qiwiCards(cabinetId: String, userId: String): List<QiwiCard>

    @Query("SELECT * FROM bank_cards WHERE cabinetId = :cabinetId AND userId = :userId")
    suspend fun bankCards(cabinetId: String, userId: String): List<BankCard>

    @Query("SELECT * FROM bank_accounts WHERE cabinetId = :cabinetId AND userId = :userId")
    suspend fun bankAccounts(cabinetId: String, userId: String): List<BankAccount>

    /**
     * Removes every matching row, so duplicates saved earlier go together; a call that matches no
     * row is not an error.
     */
    @Query("DELETE FROM qiwi_cards WHERE cabinetId = :cabinetId AND userId = :userId AND qiwi_number = :qiwiNumber")
    suspend fun deleteQiwiCard(cabinetId: String, userId: String, qiwiNumber: String)

    @Query("DELETE FROM bank_cards WHERE cabinetId = :cabinetId AND userId = :userId AND card_number = :cardNumber")
    suspend fun deleteBankCard(cabinetId: String, userId: String, cardNumber: String)

    @Query("DELETE FROM bank_accounts WHERE cabinetId = :cabinetId AND userId = :userId AND payment_bic = :bic AND payment_account = :account")
    suspend fun deleteBankAccount(cabinetId: String, userId: String, bic: String, account: String)
}
