package ru.bratanor.arendapro.domain.ui.request_payout

import androidx.fragment.app.Fragment

/**
 * Build placeholder, not a screen: BannerItemFragment names this banner parent, whose package is not
 * in the build yet. Delete this file when src/main/java/.../domain/ui/request_payout joins the build.
 */
class RequestPayoutFragment : Fragment() {
    fun createAppFeedbackChat(feedback: String) {}
}
