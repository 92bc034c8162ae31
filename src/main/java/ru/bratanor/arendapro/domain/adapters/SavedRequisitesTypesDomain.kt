package ru.bratanor.arendapro.domain.adapters

import ru.bratanor.arendapro.domain.models.SavedBankRequisiteDomain
import ru.bratanor.arendapro.domain.models.SavedCardRequisiteDomain
import ru.bratanor.arendapro.domain.models.SavedQiwiRequisiteDomain

/**
 * A saved payout requisite as the requisites list shows it: a Qiwi wallet, a card or a bank account.
 */
sealed class SavedRequisitesTypesDomain {
    /**
     * Each case wraps one saved requisite type, so a `when` over this sealed class must handle
     * Qiwi, Card and Bank.
     */
    data class Qiwi(val qiwi: SavedQiwiRequisiteDomain) : SavedRequisitesTypesDomain()
    data class Card(val card: SavedCardRequisiteDomain) : SavedRequisitesTypesDomain()
    data class Bank(val bankAccount: SavedBankRequisiteDomain) : SavedRequisitesTypesDomain()
}
