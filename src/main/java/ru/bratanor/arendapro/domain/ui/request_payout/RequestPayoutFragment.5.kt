package ru.bratanor.arendapro.domain.ui.request_payout

import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.Fragment
import ru.bratanor.arendapro.R
import ru.bratanor.arendapro.databinding.FragmentRequestPayoutBinding
import ru.bratanor.arendapro.domain.adapters.SavedRequisitesTypesDomain

class RequestPayoutFragment : Fragment() {

    private lateinit var binding: FragmentRequestPayoutBinding
    lateinit var viewModel: RequestPayoutViewModel

    private fun savedBankAccountsVisible() {
        // type of the first selected payout method
        val payoutMethod = viewModel.payoutSettings.value?.data?.methods
            ?.filter { it.selected }
            ?.get(0)
            ?.type
        // Only the first selected method is checked; any other type, or no payout settings loaded
        // yet, leaves the views untouched.
        if (payoutMethod != "bank") return

        // Clears whatever the previously shown method displayed before the bank views are filled
        // in.
        hideAllActiveRequisites()
        binding.savedRequisitesContainer.visibility = VISIBLE

        binding.requisitesNameLabel.text =
            getString(R.string.f_payout_settings_requisites_bank_title)
        binding.savedRequisitesTitle.text =
            getString(R.string.f_payout_settings_saved_requisites_bank_title)

        updateUIDefaultCard()

        // Saved requisites are narrowed to the bank entries flagged as selected; the cast assumes
        // bankItemsToDomainModels yields only Bank items, otherwise it throws ClassCastException.
        val payoutMethodsBank = viewModel.payoutSettings.value?.data?.settings
            ?.saved_requisites
            ?.bankItemsToDomainModels()
            ?.filter { (it as SavedRequisitesTypesDomain.Bank).bankAccount.isSelected == true }
            ?.map { it as SavedRequisitesTypesDomain.Bank }

        // Null settings and an empty selection are treated alike: show the "add requisites" prompt
        // and hide the change row.
        if (payoutMethodsBank.isNullOrEmpty()) {
            binding.noItemsText.visibility = VISIBLE
            binding.addRequisitesContainer.visibility = VISIBLE
            // INVISIBLE rather than GONE keeps the row's space in the layout, so the card does not
            // change height.
            binding.changeRequisitesContainer.visibility = INVISIBLE
        } else {
            // Only the first selected bank account is displayed, even if several are flagged.
            binding.changeRequisitesContainer.visibility = VISIBLE

            // bankRequisitesName
            if (!payoutMethodsBank[0].bankAccount.requisiteTitle.isNullOrEmpty()) {
                // Optional fields are shown only when non-empty; otherwise they keep the
                // visibility set by hideAllActiveRequisites.
                binding.requisitesNameLabel.visibility = VISIBLE
                binding.requisitesName.visibility = VISIBLE
                binding.requisitesName.text =
                    payoutMethodsBank[0].bankAccount.requisiteTitle
            }

            // bic
            binding.bicLabel.visibility = VISIBLE
            binding.bic.visibility = VISIBLE

            // accountNumber
            binding.accountLabel.visibility = VISIBLE
            binding.account.visibility = VISIBLE

            binding.bic.text =
                payoutMethodsBank[0].bankAccount.bic
            binding.account.text =
                payoutMethodsBank[0].bankAccount.accountNumber

            // bicBankName
            if (!payoutMethodsBank[0].bankAccount.bicBankName.isNullOrEmpty()) {
                binding.bicBankNameLabel.visibility = VISIBLE
                binding.bicBankName.visibility = VISIBLE
                binding.bicBankName.text =
                    payoutMethodsBank[0].bankAccount.bicBankName
            }

            // receiver
            if (!payoutMethodsBank[0].bankAccount.receiver.isNullOrEmpty()) {
                binding.receiverLabel.visibility = VISIBLE
                binding.receiver.visibility = VISIBLE
                binding.receiver.text =
                    payoutMethodsBank[0].bankAccount.receiver
            }

            // receiverInn
            if (!payoutMethodsBank[0].bankAccount.receiverInn.isNullOrEmpty()) {
                binding.receiverInnLabel.visibility = VISIBLE
                binding.receiverInn.visibility = VISIBLE
                binding.receiverInn.text =
                    payoutMethodsBank[0].bankAccount.receiverInn
            }
        }
    }

    /**
     * Restyles the saved-requisites card for the bank method: backgrounds, label colours, bold
     * label font, and icon tints.
     */
    private fun updateUIDefaultCard() {
        // The bold font is loaded once and shared by the three label views below.
        val typefaceBold = ResourcesCompat.getFont(
            requireContext(),
            R.font.roboto_bold
        )

        binding.savedRequisitesContainer.background = ContextCompat.getDrawable(
            requireContext(),
            R.drawable.f_payout_settings_saved_requisites_bg
        )
        binding.savedRequisitesTitle.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.f_payout_settings_saved_requisites_title
            )
        )
        binding.requisitesNameLabel.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.f_payout_settings_saved_requisites_title
            )
        )
        binding.requisitesNameLabel.typeface = typefaceBold
        binding.requisitesName.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.f_payout_settings_saved_requisites_text
            )
        )
        binding.cardNumberLabel.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.f_payout_settings_saved_requisites_title
            )
        )
        binding.cardNumberLabel.typeface = typefaceBold
        binding.cardNumber.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.f_payout_settings_saved_requisites_text
            )
        )
        binding.cardBankNameLabel.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.f_payout_settings_saved_requisites_title
            )
        )
        binding.cardBankNameLabel.typeface = typefaceBold
        binding.cardBankName.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.f_payout_settings_saved_requisites_text
            )
        )

        binding.changeRequisitesContainer.background = ContextCompat.getDrawable(
            requireContext(),
            R.drawable.f_payout_settings_change_requisites_bg
        )

        // The image resource is set before wrapping so the tint is applied to the wallet icon
        // rather than to the previous drawable.
        binding.savedRequisiteImage.setImageResource(R.drawable.ic_saved_requisites_wallet)
        // DrawableCompat.wrap lets setTint work on older API levels; the wrapped drawable is not
        // set back on the view.
        val wrappedDrawable =
            DrawableCompat.wrap(binding.savedRequisiteImage.drawable)
        DrawableCompat.setTint(
            wrappedDrawable, ContextCompat.getColor(
                requireContext(),
                R.color.f_payout_settings_saved_requisites_icon
            )
        )

        // The arrow keeps whatever drawable the layout gave it; only its tint is changed.
        val wrappedDrawableArrow =
            DrawableCompat.wrap(binding.changeRequisitesIcon.drawable)
        DrawableCompat.setTint(
            wrappedDrawableArrow, ContextCompat.getColor(
                requireContext(),
                R.color.f_payout_settings_change_requisites
            )
        )
        binding.changeRequisitesTitle.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.f_payout_settings_change_requisites
            )
        )
    }

}
