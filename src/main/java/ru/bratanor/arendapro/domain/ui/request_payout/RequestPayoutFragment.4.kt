package ru.bratanor.arendapro.domain.ui.request_payout

import android.graphics.Color
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.core.widget.ImageViewCompat
import androidx.fragment.app.Fragment
import ru.bratanor.arendapro.R
import ru.bratanor.arendapro.databinding.FragmentRequestPayoutBinding
import ru.bratanor.arendapro.domain.adapters.SavedRequisitesTypesDomain
import ru.bratanor.arendapro.utils.formatCardNumber
import ru.bratanor.arendapro.utils.loadSvg

class RequestPayoutFragment : Fragment() {

    private lateinit var binding: FragmentRequestPayoutBinding
    lateinit var viewModel: RequestPayoutViewModel

    // Shows the saved-requisites section and fills it with the selected card
    // when the selected payout method is a card.
    private fun savedBankCardsVisible() {
        // Only the first selected method is checked. If methods is non-null but none is selected,
        // get(0) throws instead of yielding null.
        if (
            viewModel.payoutSettings.value?.data?.methods?.filter { it.selected }?.get(0)?.type == "card"
        ) {
            // Clears any previously shown requisites first, so only the card fields set below stay
            // visible.
            hideAllActiveRequisites()
            binding.savedRequisitesContainer.isVisible = true
            binding.requisitesNameLabel.text = getString(R.string.f_payout_settings_requisites_card_title)
            binding.savedRequisitesTitle.text = getString(R.string.f_payout_settings_saved_requisites_card_title)

            val savedRequisitesCard = viewModel
                .payoutSettings
                .value
                ?.data
                ?.settings
                ?.saved_requisites
                ?.cardItemsToDomainModels()
                ?.filter {
                    (it as SavedRequisitesTypesDomain.Card).card.isSelected == true
                }?.map {
                    it as SavedRequisitesTypesDomain.Card
                } ?: emptyList()

            // With no selected card, the section shows the empty state with the add option. The
            // change option uses isInvisible, so it keeps its space in the layout.
            if (savedRequisitesCard.isEmpty()) {
                binding.noItemsText.isVisible = true
                binding.addRequisitesContainer.isVisible = true
                binding.changeRequisitesContainer.isInvisible = true
                return
            } else {
                binding.changeRequisitesContainer.isVisible = true
            }

            // Branded styling needs both a background and an image. textColor is then assumed
            // non-null, and a missing value throws.
            if (savedRequisitesCard[0].card.background != null && savedRequisitesCard[0].card.image != null) {
                updateUIBrandedCard(savedRequisitesCard[0].card.textColor!!)

                // The stored background is a hex string without '#'. Color.parseColor throws on
                // malformed input.
                val color = "#${savedRequisitesCard[0].card.background}"

                // A white fill would blend into the screen, so the stroked drawable is used
                // instead of tinting.
                if (color == "#FFFFFF") {
                    binding.savedRequisitesContainer.background = ContextCompat.getDrawable(
                        requireContext(), R.drawable.background_blank_stroke_10dp
                    )
                } else {
                    binding.savedRequisitesContainer.background = ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.background_blank_10dp
                    )?.apply {
                        setTint(Color.parseColor(color))
                    }
                }

                binding.changeRequisitesTitle.setTextColor(Color.parseColor(color))
                DrawableCompat.setTint(
                    DrawableCompat.wrap(binding.changeRequisitesIcon.drawable), Color.parseColor(color)
                )

                binding.savedRequisiteImage.loadSvg(savedRequisitesCard[0].card.image!!)
                // Clears any tint so the SVG keeps its own colours.
                ImageViewCompat.setImageTintList(binding.savedRequisiteImage, null)
            } else {
                updateUIDefaultCard()
            }

            // Name and bank rows appear only when present. The card number row is always shown.
            if (!savedRequisitesCard[0].card.requisiteTitle.isNullOrEmpty()) {
                binding.requisitesNameLabel.isVisible = true
                binding.requisitesName.isVisible = true
                binding.requisitesName.text = savedRequisitesCard[0].card.requisiteTitle
            }

            binding.cardNumberLabel.isVisible = true
            binding.cardNumber.isVisible = true
            binding.cardNumber.text = savedRequisitesCard[0].card.cardNumber.formatCardNumber()

            if (!savedRequisitesCard[0].card.bankName.isNullOrEmpty()) {
                binding.cardBankNameLabel.isVisible = true
                binding.cardBankName.isVisible = true
                binding.cardBankName.text = savedRequisitesCard[0].card.bankName
            }
        }
    }

}
