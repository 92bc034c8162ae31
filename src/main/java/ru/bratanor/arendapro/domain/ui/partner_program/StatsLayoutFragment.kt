/*
 * Shows partner-program statistics. The fragment receives per-level stats, a domain and an
 * optional HTML description in its arguments bundle, unpacks them in onCreate, and fills the
 * screen once onCreateView has inflated the binding. Rows for levels one to four get referral
 * counts and incomes, a link text points to the domain's referrals page, and a pager shows a fixed
 * set of item pages.
 */
package ru.bratanor.arendapro.domain.ui.partner_program

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import java.util.ArrayList

import ru.bratanor.arendapro.R
import ru.bratanor.arendapro.data.remote.models.PartnerProgramStat
import ru.bratanor.arendapro.databinding.FragmentStatsLayoutBinding
import ru.bratanor.arendapro.utils.setHtmlText
import ru.bratanor.arendapro.utils.stripUnderlines

class StatsLayoutFragment : Fragment() {
    /**
     * Assigned in onCreateView before setupUI runs, so setupUI must never be called earlier or the
     * lateinit access throws.
     */
    private lateinit var binding: FragmentStatsLayoutBinding

    private var stats: ArrayList<PartnerProgramStat>? = null
    private var domain: String? = null
    private var description: String? = null
    companion object {
        private const val STATS_KEY = "stats"
        private const val DOMAIN_KEY = "domain"
        private const val DESCRIPTION_KEY = "description"

        fun newInstance(stats: List<PartnerProgramStat>,
                        domain: String,
                        description: String?) = StatsLayoutFragment().apply {
            // Values go into the arguments bundle rather than constructor fields, so they survive
            // fragment recreation and are read back in onCreate.
            arguments = Bundle().apply {
                putParcelableArrayList(STATS_KEY, stats as ArrayList<PartnerProgramStat>)
                putString(DOMAIN_KEY, domain)
                putString(DESCRIPTION_KEY, description)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments all three fields stay null: setupUI then shows an empty description
        // and fills no level rows.
        arguments?.let {
            stats = it.getParcelableArrayList(STATS_KEY)
            domain = it.getString(DOMAIN_KEY)
            description = it.getString(DESCRIPTION_KEY)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentStatsLayoutBinding.inflate(inflater, container, false)
        setupUI()
        return binding.root
    }

    private fun setupUI() {
        val moreInfoText = "<p>Для получения полной статистики воспользуйтесь<b><a href=\"https://${domain}/referrals\"></b> веб версией личного кабинета.</a></p>"
        // Without this movement method, the anchor in moreInfo would render but not respond to
        // taps.
        binding.moreInfo.movementMethod = LinkMovementMethod.getInstance()
        binding.statsDescription.setHtmlText(description ?: "")
        with(binding.moreInfo) {
            setHtmlText(moreInfoText)
            stripUnderlines()
        }
        with(binding.statsViewPager) {
            // Swiping is disabled, so only code can change the current page.
            isUserInputEnabled = false
            adapter = PPStatsAdapter(this@StatsLayoutFragment)
        }
        stats?.let { list ->
            for (item in list) {
                // Only levels "1" to "4" have rows; any other level is ignored, and a repeated
                // level overwrites the earlier item's text.
                when (item.level) {
                    "1" -> {
                        setUserCountAndIncome(binding.level1UserCount, binding.level1Income, item)
                    }

                    "2" -> {
                        setUserCountAndIncome(binding.level2UserCount, binding.level2Income, item)
                    }

                    "3" -> {
                        setUserCountAndIncome(binding.level3UserCount, binding.level3Income, item)
                    }

                    "4" -> {
                        setUserCountAndIncome(binding.level4UserCount, binding.level4Income, item)
                    }
                }
            }
        }
    }

    private fun setUserCountAndIncome(
        userCount: TextView,
        income: TextView,
        stat: PartnerProgramStat
    ) {
        userCount.text = stat.referrals
        // The ruble_sum_value resource receives stat.income as its format argument.
        income.text = String.format(
            requireContext().resources.getString(R.string.ruble_sum_value, stat.income)
        )
    }


    /**
     * Every position gets a new PartnerProgramStatsItemFragment built without arguments, so all
     * ten pages are created the same way.
     */
    class PPStatsAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
        companion object {
            const val ITEMS_COUNT = 10
        }

        override fun getItemCount(): Int = ITEMS_COUNT

        override fun createFragment(position: Int): Fragment {
            return PartnerProgramStatsItemFragment.newInstance()
        }

    }
}
