package ru.bratanor.arendapro.domain.ui.request_payout

import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.customview.customView
import ru.bratanor.arendapro.R
import ru.bratanor.arendapro.databinding.FragmentRequestPayoutBinding
import ru.bratanor.arendapro.databinding.LayoutChangeSavedPayoutRequisitesBinding
import ru.bratanor.arendapro.domain.adapters.SavedRequisitesItemListener
import ru.bratanor.arendapro.domain.adapters.SavedRequisitesListAdapter
import ru.bratanor.arendapro.domain.adapters.SavedRequisitesTypesDomain
import ru.bratanor.arendapro.domain.models.AddNewPayoutRequisitesArgs
import ru.bratanor.arendapro.domain.models.PayoutSettingsArgs
import ru.bratanor.arendapro.domain.models.RequestPayoutArgs

class RequestPayoutFragment : Fragment() {

    /**
     * Payout mode ids passed to the view model; they are strings, "1" for moment and "0" for
     * standard.
     */
    companion object {
        const val PAYOUTS_MODE_MOMENT_ID = "1"
        const val PAYOUTS_MODE_STANDARD_ID = "0"
    }

    private lateinit var binding: FragmentRequestPayoutBinding

    lateinit var viewModel: RequestPayoutViewModel

    lateinit var args: RequestPayoutArgs

    /**
     * Does nothing unless settings are loaded and the "edit_payment_data" permission is present
     * and true; a missing permission key counts as no permission.
     */
    private fun changeRequisitesClicked() {
        viewModel.payoutSettings.value?.data?.let { payoutSettingsData ->
            payoutSettingsData.permissions["edit_payment_data"]?.let {
                if (it) {
                    // Takes the first method flagged as selected. If none is flagged, get(0)
                    // throws on the empty list rather than falling through to null.
                    val selectedPayoutMethod = payoutSettingsData.methods?.
                        filter { it.selected }?.get(0)
                    selectedPayoutMethod?.type?.let { method ->
                        val savedPayoutRequisitesArgs = PayoutSettingsArgs(args.parkId, args.userId)
                        // A method type other than these three is ignored and the click has no
                        // effect.
                        when (method) {
                            "card" -> {
                                // card
                                val cardItems = payoutSettingsData.settings?.saved_requisites?.
                                    cardItemsToDomainModels()?.size ?: 0
                                // With more than one saved card the user chooses among them; with
                                // zero or one there is nothing to switch to, so the payout
                                // settings screen opens instead.
                                if (cardItems > 1) {
                                    // show dialog with saved card requisites
                                    showSavedRequisitesDialog(method)
                                } else {
                                    // navigate to PayoutSettingsFragment
                                    val action = RequestPayoutFragmentDirections.
                                        toPayoutSettingsFragment(savedPayoutRequisitesArgs)
                                    findNavController().navigate(action)
                                }
                            }
                            "qiwi" -> {
                                // qiwi
                                val qiwiItems = payoutSettingsData.settings?.saved_requisites?.
                                    qiwiItemsToDomainModels()?.size ?: 0
                                // Same rule as cards: only more than one saved QIWI requisite
                                // shows the chooser.
                                if (qiwiItems > 1) {
                                    // show dialog with saved qiwi requisites
                                    showSavedRequisitesDialog(method)
                                } else {
                                    // navigate to PayoutSettingsFragment
                                    val action = RequestPayoutFragmentDirections.
                                        toPayoutSettingsFragment(savedPayoutRequisitesArgs)
                                    findNavController().navigate(action)
                                }
                            }
                            "bank" -> {
                                // bank
                                val bankItems = payoutSettingsData.settings?.saved_requisites?.
                                    bankItemsToDomainModels()?.size ?: 0
                                // Same rule as cards: only more than one saved bank account shows
                                // the chooser.
                                if (bankItems > 1) {
                                    // show dialog with saved bank requisites
                                    showSavedRequisitesDialog(method)
                                } else {
                                    // navigate to PayoutSettingsFragment
                                    val action = RequestPayoutFragmentDirections.
                                        toPayoutSettingsFragment(savedPayoutRequisitesArgs)
                                    findNavController().navigate(action)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds a bottom sheet listing saved requisites of one payout method ("card", "qiwi" or
     * "bank"). Any other method yields an empty list, so the sheet is built but never shown.
     */
    private fun showSavedRequisitesDialog(requestPayoutMethod: String) {
        val binding = LayoutChangeSavedPayoutRequisitesBinding.inflate(layoutInflater, null, false)
        MaterialDialog(requireContext(), BottomSheet(LayoutMode.WRAP_CONTENT)).apply {
            cornerRadius(15.0f)
            customView(view = binding.root)
            val requisitesSettings = viewModel.payoutSettings.value?.data?.settings?.saved_requisites
            val domainSavedRequisites: List<SavedRequisitesTypesDomain> = when (requestPayoutMethod) {
                "card" -> {
                    // card
                    binding.title.text = getString(R.string.layout_change_saved_requisites_card_title)
                    binding.addNewRequisiteTitle.text = getString(R.string.layout_change_saved_requisites_add_new_card)
                    requisitesSettings?.cardItemsToDomainModels() ?: listOf()
                }
                "qiwi" -> {
                    // qiwi
                    binding.title.text = getString(R.string.layout_change_saved_requisites_qiwi_title)
                    binding.addNewRequisiteTitle.text = getString(R.string.layout_change_saved_requisites_add_new_qiwi)
                    requisitesSettings?.qiwiItemsToDomainModels() ?: listOf()
                }
                "bank" -> {
                    // bank
                    binding.title.text = getString(R.string.layout_change_saved_requisites_bank_title)
                    binding.addNewRequisiteTitle.text = getString(R.string.layout_change_saved_requisites_add_new_bank)
                    requisitesSettings?.bankItemsToDomainModels() ?: listOf()
                }
                else -> listOf()
            }
            binding.addNewRequisiteContainer.isVisible = true
            binding.applySelectedContainer.isVisible = false

            binding.savedRequisitesRecycler.setHasFixedSize(true)
            binding.savedRequisitesRecycler.layoutManager = LinearLayoutManager(requireContext())
            // Picking a row sends that requisite to the view model as the new payout target and
            // closes the sheet, so one tap is one change request.
            val listener = SavedRequisitesItemListener {
                changeSavedRequisiteSelected(it)
                dismiss()
            }
            val adapter = SavedRequisitesListAdapter(listener)
            binding.savedRequisitesRecycler.adapter = adapter
            // The callback runs once the list is applied; the re-layout lets the wrap-content
            // bottom sheet size to the rows.
            adapter.submitList(domainSavedRequisites) {
                binding.savedRequisitesRecycler.requestLayout()
                binding.savedRequisitesRecycler.invalidate()
            }

            // Adding a new requisite carries the same method as the sheet, so the add screen opens
            // for the type the user was browsing.
            binding.addNewRequisiteContainer.setOnClickListener {
                val addNewRequisitesArgs =
                    AddNewPayoutRequisitesArgs(args.parkId, args.userId, requestPayoutMethod)
                val action = RequestPayoutFragmentDirections.
                    toAddNewPayoutRequisitesFragment(addNewRequisitesArgs)
                findNavController().navigate(action)
                dismiss()
            }

            // don't open if settings empty
            if (domainSavedRequisites.isNotEmpty()) {
                show()
            }
        }
    }

    private fun changeSavedRequisiteSelected(selected: SavedRequisitesTypesDomain) {
        when (selected) {
            is SavedRequisitesTypesDomain.Card -> {
                // A requisite without an id is sent as an empty string rather than skipped, so the
                // view model call is made for every pick.
                viewModel.changePayoutRequisites(args.parkId, args.userId, selected.card.id ?: "")
            }
            is SavedRequisitesTypesDomain.Bank -> {
                viewModel.changePayoutRequisites(args.parkId, args.userId, selected.bankAccount.id ?: "")
            }
            is SavedRequisitesTypesDomain.Qiwi -> {
                viewModel.changePayoutRequisites(args.parkId, args.userId, selected.qiwi.id ?: "")
            }
        }
    }

    /**
     * Stores the mode in the view model first, then marks moment as selected and standard as
     * unselected so exactly one mode looks active.
     */
    private fun selectMomentPayoutsMode() {
        viewModel.setSelectedPayoutsMode(PAYOUTS_MODE_MOMENT_ID)
        selectPayoutsMode(
            binding.payoutsModeMomentText,
            binding.payoutsModeMomentIcon
        )
        unselectPayoutsMode(
            binding.payoutsModeStandardText,
            binding.payoutsModeStandardIcon
        )
    }

    /**
     * Mirror of selectMomentPayoutsMode: stores the standard id, then swaps the visual selection.
     */
    private fun selectStandardPayoutsMode() {
        viewModel.setSelectedPayoutsMode(PAYOUTS_MODE_STANDARD_ID)
        selectPayoutsMode(
            binding.payoutsModeStandardText,
            binding.payoutsModeStandardIcon
        )
        unselectPayoutsMode(
            binding.payoutsModeMomentText,
            binding.payoutsModeMomentIcon
        )
    }

}
