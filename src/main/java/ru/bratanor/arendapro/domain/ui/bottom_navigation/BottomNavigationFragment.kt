/*
 * Reads BottomNavigationArgs from the fragment's arguments in onCreate and copies their fields
 * into the argument objects for the park page and the menu. A one-page ViewPager2 holds a
 * ParkUserDetailFragment as a child of this fragment, so the menu button can find that child and
 * take the menu entries it has loaded. The public navigateTo methods and the menu button move on
 * with this fragment's NavController, each through the BottomNavigationFragmentDirections action
 * of the same name.
 */
package ru.bratanor.arendapro.domain.ui.bottom_navigation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.adapter.FragmentStateAdapter
import ru.bratanor.arendapro.databinding.FragmentBottomNavigationBinding
import ru.bratanor.arendapro.domain.models.BottomNavigationArgs
import ru.bratanor.arendapro.domain.models.ChatArgs
import ru.bratanor.arendapro.domain.models.FuelStationsListArgs
import ru.bratanor.arendapro.domain.models.MenuArgs
import ru.bratanor.arendapro.domain.models.NewsDetailArgs
import ru.bratanor.arendapro.domain.models.ParkUserDetailArgs
import ru.bratanor.arendapro.domain.models.ReplenishBalanceArgs
import ru.bratanor.arendapro.domain.models.RequestPayoutArgs
import ru.bratanor.arendapro.domain.ui.park_user_detail.ParkUserDetailFragment

/**
 * The park: its pages under a bottom bar, and the park's menu. The park screen is the only page;
 * the tabs of the payouts, transactions and trips lists stay hidden.
 */
class BottomNavigationFragment : Fragment() {
    /**
     * Set in onCreateView, and every click listener reads it, so it holds the current view's
     * binding.
     */
    private lateinit var binding: FragmentBottomNavigationBinding

    /**
     * Public and late-initialised: it is set in onCreate, and reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var args: BottomNavigationArgs
    var parkUserDetailArgs: ParkUserDetailArgs? = null
    // The park screen fills in the park and the driver when it was opened from a notification.
    lateinit var menuArgs: MenuArgs

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // fromBundle throws IllegalArgumentException when the arguments hold no
        // bottomNavigationArgs or hold null there.
        args = BottomNavigationFragmentArgs.fromBundle(requireArguments()).bottomNavigationArgs
        // Takes the park, driver, status, photo, park name and park count from the arguments, in
        // the order ParkUserDetailArgs declares them.
        parkUserDetailArgs = ParkUserDetailArgs(
            args.parkId, args.userId, args.status, args.statusText, args.userPhoto, args.parkName, args.totalParks
        )
        // Built once per fragment, so each tap of the menu button passes this same object on.
        menuArgs = MenuArgs(
            args.parkId, args.userId, args.userPhoto, args.parkName, args.userName, args.domain, args.totalParks
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentBottomNavigationBinding.inflate(inflater, container, false)
        binding.payoutsListContainer.visibility = View.GONE
        binding.transactionsListContainer.visibility = View.GONE
        binding.tripsListContainer.visibility = View.GONE
        // Swiping is off, so the page changes only through the code in the click listener below.
        binding.bottomNavigationViewPager.isUserInputEnabled = false
        // The FragmentStateAdapter built on this fragment adds its pages to childFragmentManager,
        // which is where the menu button looks for the park page.
        binding.bottomNavigationViewPager.adapter = object : FragmentStateAdapter(this) {
            // Only position 0 exists, so createFragment is never asked for another page.
            override fun getItemCount(): Int = 1
            override fun createFragment(position: Int): Fragment = ParkUserDetailFragment.newInstance()
        }
        binding.parkDetailContainer.setOnClickListener {
            // Position 0 is the only page, so this tap brings the park page back in the pager.
            binding.bottomNavigationViewPager.currentItem = 0
        }
        // If the park page isn't created yet, or its detail, data or menu is null, the safe-call
        // chain stops and the menu opens with menuArgs unchanged.
        binding.expandMenu.setOnClickListener {
            // The menu entries come with the park's detail that the park screen has loaded.
            childFragmentManager.fragments.filterIsInstance<ParkUserDetailFragment>().firstOrNull()
                ?.viewModel?.parkUserDetail?.value?.data?.menu?.let { menuArgs.addMenus(it) }
            findNavController().navigate(BottomNavigationFragmentDirections.toMenuFragment(menuArgs))
        }
        return binding.root
    }

    /**
     * Each of these methods wraps its argument in the matching action and navigates through the
     * private helper below.
     */
    fun navigateToChat(chatArgs: ChatArgs) {
        navigate(BottomNavigationFragmentDirections.toChatFragment(chatArgs))
    }

    fun navigateToNewsDetail(newsDetailArgs: NewsDetailArgs) {
        navigate(BottomNavigationFragmentDirections.toNewsDetailFragment(newsDetailArgs))
    }

    fun navigateToReplenishBalance(replenishBalanceArgs: ReplenishBalanceArgs) {
        navigate(BottomNavigationFragmentDirections.toReplenishBalanceFragment(replenishBalanceArgs))
    }

    fun navigateToRequestPayout(requestPayoutArgs: RequestPayoutArgs) {
        navigate(BottomNavigationFragmentDirections.toRequestPayoutFragment(requestPayoutArgs))
    }

    fun navigateToFuelStationsList(fuelStationsListArgs: FuelStationsListArgs) {
        navigate(BottomNavigationFragmentDirections.toFuelStationsListFragment(fuelStationsListArgs))
    }

    /**
     * NavController.navigate throws IllegalArgumentException when the action id can't be reached
     * from the current destination.
     */
    private fun navigate(directions: NavDirections) {
        findNavController().navigate(directions)
    }
}
