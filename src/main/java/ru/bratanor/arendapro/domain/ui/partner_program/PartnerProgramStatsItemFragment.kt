package ru.bratanor.arendapro.domain.ui.partner_program

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

/**
 * A page of the stats tab's pager; the stats call it with no data, so the page is blank.
 */
class PartnerProgramStatsItemFragment : Fragment() {

    companion object {
        fun newInstance() = PartnerProgramStatsItemFragment()
    }

    /**
     * Returns an empty View with no layout, arguments or state. Nothing is shown on the page.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = View(requireContext())
}
