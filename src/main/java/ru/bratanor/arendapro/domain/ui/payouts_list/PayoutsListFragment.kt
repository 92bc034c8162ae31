package ru.bratanor.arendapro.domain.ui.payouts_list

import androidx.fragment.app.Fragment

/**
 * A parent of banner pages that the app does not show as a screen; BannerItemFragment hands the
 * feedback of a low rating to it.
 */
class PayoutsListFragment : Fragment() {
    fun createAppFeedbackChat(feedback: String) {
    }
}
