package ru.bratanor.arendapro.domain.ui.rental_agreement_detail

/**
 * The step of signing a contract: reading its documents, then entering the SMS code.
 */
enum class SignProcess {
    /**
     * Declared in the order the steps happen, with DOCUMENTS before SMS.
     */
    DOCUMENTS,
    SMS
}
