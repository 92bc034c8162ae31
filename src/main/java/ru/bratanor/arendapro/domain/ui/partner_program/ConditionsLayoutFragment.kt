/*
 * Shows the conditions tab of the partner programme. The rules given to newInstance are stored in
 * the fragment's arguments, so they survive recreation, and onCreateView turns them into one HTML
 * text plus an optional link.
 */
package ru.bratanor.arendapro.domain.ui.partner_program

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import ru.bratanor.arendapro.databinding.FragmentConditionsLayoutBinding
import ru.bratanor.arendapro.utils.setHtmlText

/**
 * The conditions tab: each rule of the programme (its "title" and "description") and the link to
 * the full rules.
 */
class ConditionsLayoutFragment : Fragment() {

    companion object {
        private const val ITEMS_KEY = "items"
        private const val RULES_LINK_KEY = "rulesLink"

        fun newInstance(items: ArrayList<Map<String, String>>, rulesLink: String?) = ConditionsLayoutFragment().apply {
            arguments = Bundle().apply {
                // A Bundle takes only Serializable values here, so the list and every map are
                // copied into ArrayList and HashMap, which are Serializable.
                putSerializable(ITEMS_KEY, ArrayList(items.map { HashMap(it) }))
                putString(RULES_LINK_KEY, rulesLink)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentConditionsLayoutBinding.inflate(inflater, container, false)
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        val items = requireArguments().getSerializable(ITEMS_KEY) as ArrayList<Map<String, String>>
        // For [{title: A, description: x}, {title: B}] this gives
        // <b>A</b><br>x<br><br><b>B</b><br>. A missing key gives an empty string, and an empty
        // list gives an empty text.
        binding.conditionsText.setHtmlText(items.joinToString("<br><br>") { "<b>${it["title"] ?: ""}</b><br>${it["description"] ?: ""}" })
        val rulesLink = requireArguments().getString(RULES_LINK_KEY)
        binding.rulesLink.isVisible = rulesLink != null
        binding.rulesLink.text = rulesLink
        return binding.root
    }
}
