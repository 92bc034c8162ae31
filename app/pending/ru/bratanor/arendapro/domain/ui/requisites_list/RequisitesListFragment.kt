package ru.bratanor.arendapro.domain.ui.requisites_list

import androidx.fragment.app.Fragment

/**
 * Build placeholder, not a screen: BannerItemFragment names this banner parent, whose package is not
 * in the build yet. Delete this file when src/main/java/.../domain/ui/requisites_list joins the build.
 */
class RequisitesListFragment : Fragment() {
    fun createAppFeedbackChat(feedback: String) {}
}
