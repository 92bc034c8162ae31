package ru.bratanor.arendapro.domain.ui.rental_agreement

import androidx.fragment.app.Fragment

/**
 * A parent of banner pages that the app does not show as a screen; BannerItemFragment hands the
 * feedback of a low rating to it.
 */
class RentalAgreementFragment : Fragment() {
    fun createAppFeedbackChat(feedback: String) {
    }
}
