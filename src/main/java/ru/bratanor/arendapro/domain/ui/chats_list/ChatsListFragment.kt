package ru.bratanor.arendapro.domain.ui.chats_list

import androidx.fragment.app.Fragment

/**
 * A parent of banner pages that the app does not show as a screen; BannerItemFragment hands the
 * feedback of a low rating to it.
 */
class ChatsListFragment : Fragment() {
    /**
     * Takes the feedback text of a low rating; its body does nothing with it.
     */
    fun createAppFeedbackChat(feedback: String) {
    }
}
