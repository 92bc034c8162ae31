package ru.bratanor.arendapro.domain.ui.news_list

import androidx.fragment.app.Fragment

/**
 * A parent of banner pages that the app does not show as a screen; BannerItemFragment hands the
 * feedback of a low rating to it.
 */
class NewsListFragment : Fragment() {
    fun createAppFeedbackChat(feedback: String) {
    }
}
