package ru.bratanor.arendapro.domain.ui.partner_program

import androidx.fragment.app.Fragment

/**
 * Build placeholder, not a screen: BannerItemFragment names this banner parent, whose package is not
 * in the build yet. Delete this file when src/main/java/.../domain/ui/partner_program joins the build.
 */
class PartnerProgramFragment : Fragment() {
    fun createAppFeedbackChat(feedback: String) {}
}
