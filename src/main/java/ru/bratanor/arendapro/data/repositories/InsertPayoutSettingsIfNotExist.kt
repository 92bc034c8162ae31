/*
 * Copies payout requisites from server payment settings into the local requisite tables, adding
 * each kind only when no row already matches for the given cabinet and user. Three independent
 * checks run in order: Qiwi number, bank card, then settlement account, and any of them may insert
 * on its own. Each check first asks requisiteDao for a count keyed on cabinetId, userId and the
 * requisite's identifying value, so repeating the call with the same settings adds nothing new.
 */
package ru.bratanor.arendapro.data.repositories

import ru.bratanor.arendapro.data.db.models.BankAccount
import ru.bratanor.arendapro.data.db.models.BankCard
import ru.bratanor.arendapro.data.db.models.QiwiCard
import ru.bratanor.arendapro.data.remote.models.PaymentSettings
import ru.bratanor.arendapro.utils.formatCardNumber

suspend fun insertPayoutSettingsIfNotExist(
        payoutSettings: PaymentSettings,
        userRepository: UserRepository,
        cabinetId: String,
        userId: String
) {

    //пополнение при отсутсвии qiwi счета
    if (!payoutSettings.qiwi_number.isNullOrEmpty() && userRepository.database.requisiteDao.qiwiCardsCount(cabinetId,userId,payoutSettings.qiwi_number!!) <= 0) {
        val qiwiCard = QiwiCard(
                cabinetId = cabinetId,
                userId = userId,
                qiwi_number = payoutSettings.qiwi_number!!)
        userRepository.database.requisiteDao.insertQiwiCard(qiwiCard)
    }

    //пополнение при отсутсвии обычного счета
    if (!payoutSettings.card_number.isNullOrEmpty() && userRepository.database.requisiteDao.bankCardsCount(cabinetId,userId, formatCardNumber(payoutSettings.card_number!!)!!) <= 0) {
        // The card number goes through formatCardNumber for both the count and the stored row, so
        // duplicates are matched on the formatted form, and two raw inputs that format alike count
        // as one card.
        val bankCard = BankCard(
                cabinetId = cabinetId,
                userId = userId,
                card_number = formatCardNumber(payoutSettings.card_number!!)!!,
                card_number_bank_name = payoutSettings.card_number_bank_name)
        userRepository.database.requisiteDao.insertBankCard(bankCard)
    }

    //пополнение при отсутсвии расчетного счета
    if (!payoutSettings.payment_bic.isNullOrEmpty()){
        // An account is keyed on the BIC and account number together, so nothing is saved unless
        // both are non-empty; bank name, alert message, receiver and receiver INN are stored as
        // received, possibly null.
        if (!payoutSettings.payment_account.isNullOrEmpty() && userRepository.database.requisiteDao.bankAccountsCount(cabinetId,userId,payoutSettings.payment_bic!!,payoutSettings.payment_account!!) <= 0) {
            val bankAccount = BankAccount(
                    cabinetId = cabinetId,
                    userId = userId,
                    payment_bic = payoutSettings.payment_bic!!,
                    payment_bank_name = payoutSettings.payment_bank_name,
                    payment_account = payoutSettings.payment_account!!,
                    payment_account_alert_message = payoutSettings.payment_account_alert_message,
                    payment_receiver = payoutSettings.payment_receiver,
                    payment_receiver_inn = payoutSettings.payment_receiver_inn)
            userRepository.database.requisiteDao.insertBankAccount(bankAccount)
        }


    }
}
