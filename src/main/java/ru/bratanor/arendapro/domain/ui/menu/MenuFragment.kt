/*
 * Fills the menu screen from MenuArgs read in onCreate and wires four entries to their screens.
 * Each entry's NavDirections is built up front from the park and user ids, plus the domain for the
 * partner program. setupItem then sets the entry's visibility from args.menus and attaches the
 * navigation.
 */
package ru.bratanor.arendapro.domain.ui.menu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import ru.bratanor.arendapro.databinding.FragmentMenuBinding
import ru.bratanor.arendapro.domain.models.MenuArgs
import ru.bratanor.arendapro.domain.models.ParkContactsArgs
import ru.bratanor.arendapro.domain.models.PartnerProgramArgs
import ru.bratanor.arendapro.domain.models.PayoutSettingsArgs
import ru.bratanor.arendapro.domain.models.ProfileSettingsArgs
import ru.bratanor.arendapro.utils.loadImageNetwork

/**
 * The park's menu: the driver, the park, and the park's entries that lead to a screen of the app.
 */
class MenuFragment : Fragment() {
    private lateinit var binding: FragmentMenuBinding
    private lateinit var args: MenuArgs

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // args is read here, before onCreateView, which uses it for every view and every
        // direction.
        args = MenuFragmentArgs.fromBundle(requireArguments()).menuArgs
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMenuBinding.inflate(inflater, container, false)
        binding.userPhoto.loadImageNetwork(args.userPhoto)
        binding.userName.text = args.userName
        binding.parkName.text = args.parkName
        setupItem(binding.profileSettingsItem, "profile_settings",
            MenuFragmentDirections.toProfileSettingsFragment(ProfileSettingsArgs(args.parkId, args.userId)))
        setupItem(binding.partnerProgramItem, "partner_program",
            MenuFragmentDirections.toPartnerProgramFragment(PartnerProgramArgs(args.parkId, args.userId, args.domain)))
        setupItem(binding.payoutSettingsItem, "payout_settings",
            MenuFragmentDirections.toPayoutSettingsFragment(PayoutSettingsArgs(args.parkId, args.userId)))
        setupItem(binding.parkContactsItem, "contacts",
            MenuFragmentDirections.toParkContactsFragment(ParkContactsArgs(args.parkId, args.userId)))
        return binding.root
    }

    /**
     * The entry is shown when the park offers it.
     */
    private fun setupItem(item: View, menuId: String, directions: NavDirections) {
        // An entry shows only if a menu has the matching id and its available flag is true. For
        // example, profile_settings marked unavailable hides that entry, and an empty menus list
        // hides all four.
        item.isVisible = args.menus.any { it.id == menuId && it.available }
        // The directions object is created once per view and reused on every click of the entry.
        item.setOnClickListener {
            findNavController().navigate(directions)
        }
    }
}
