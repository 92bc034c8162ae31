/*
 * Holds the three lists of saved payout requisites as decoded by Moshi, and maps each list to
 * domain items wrapped in the matching SavedRequisitesTypesDomain case. The three mappers share no
 * state and can be called in any order. A caller that shows all kinds in one list joins their
 * results itself. Each mapper renames the snake_case wire fields to the domain's camelCase ones,
 * and name always becomes requisiteTitle.
 */
package ru.bratanor.arendapro.data.remote.models

import com.squareup.moshi.JsonClass
import ru.bratanor.arendapro.domain.adapters.SavedRequisitesTypesDomain
import ru.bratanor.arendapro.domain.models.SavedBankRequisiteDomain
import ru.bratanor.arendapro.domain.models.SavedCardRequisiteDomain
import ru.bratanor.arendapro.domain.models.SavedQiwiRequisiteDomain

/**
 * The payout requisites the user has saved, by kind; selected marks the one payouts go to now.
 * Each ...ItemsToDomainModels gives only its own kind, an empty list when there is none.
 */
@JsonClass(generateAdapter = true)
data class SavedRequisites(
    val qiwi: List<SavedQiwiRequisite>? = null,
    val cards: List<SavedCardRequisite>? = null,
    val bank_accounts: List<SavedBankRequisite>? = null
) {
    fun qiwiItemsToDomainModels(): List<SavedRequisitesTypesDomain> {
        // Two qiwi entries give two Qiwi items in the server's order. Each keeps id and selected
        // as they are, and a missing name stays null in requisiteTitle.
        return qiwi.orEmpty().map {
            SavedRequisitesTypesDomain.Qiwi(
                SavedQiwiRequisiteDomain(
                    id = it.id,
                    requisiteTitle = it.name,
                    qiwiNumber = it.qiwi_number,
                    isSelected = it.selected
                )
            )
        }
    }

    fun cardItemsToDomainModels(): List<SavedRequisitesTypesDomain> {
        // The branding fields background, image and text_color are copied unchanged, so a plain
        // card keeps them null in the domain model.
        return cards.orEmpty().map {
            SavedRequisitesTypesDomain.Card(
                SavedCardRequisiteDomain(
                    id = it.id,
                    requisiteTitle = it.name,
                    cardNumber = it.card_number,
                    bankName = it.bank_name,
                    background = it.background,
                    image = it.image,
                    textColor = it.text_color,
                    isSelected = it.selected
                )
            )
        }
    }

    fun bankItemsToDomainModels(): List<SavedRequisitesTypesDomain> {
        // The wire names differ most here: payment_bic becomes bic, payment_bank_name becomes
        // bicBankName, payment_account becomes accountNumber, and payment_receiver(_inn) becomes
        // receiver(Inn).
        return bank_accounts.orEmpty().map {
            SavedRequisitesTypesDomain.Bank(
                SavedBankRequisiteDomain(
                    id = it.id,
                    requisiteTitle = it.name,
                    bic = it.payment_bic,
                    bicBankName = it.payment_bank_name,
                    accountNumber = it.payment_account,
                    receiver = it.payment_receiver,
                    receiverInn = it.payment_receiver_inn,
                    isSelected = it.selected
                )
            )
        }
    }
}
