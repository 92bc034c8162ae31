/*
 * Feeds a ViewPager2 with one BannerItemFragment per page, built from the banner at the page's
 * position.
 */
package ru.bratanor.arendapro.domain.ui.banners

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import ru.bratanor.arendapro.data.remote.models.Banner

class BannersPagerAdapter(
    private val itemCount: Int,
    private val banners: List<Banner>,
    fragment: Fragment
) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int {
        return itemCount
    }

    override fun createFragment(position: Int): BannerItemFragment {
        // itemCount is given apart from the list, so it must not exceed banners.size.
        return BannerItemFragment.newInstance(position, banners[position])
    }

}
