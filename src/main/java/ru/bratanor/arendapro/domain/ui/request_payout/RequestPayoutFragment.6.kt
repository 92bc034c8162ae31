package ru.bratanor.arendapro.domain.ui.request_payout

import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import ru.bratanor.arendapro.R
import ru.bratanor.arendapro.data.remote.models.PayoutSettingsData
import ru.bratanor.arendapro.databinding.FragmentRequestPayoutBinding
import ru.bratanor.arendapro.domain.models.ChatArgs
import ru.bratanor.arendapro.domain.models.RequestPayoutArgs
import ru.bratanor.arendapro.utils.showOkDialog

class RequestPayoutFragment : Fragment() {

    companion object

    private lateinit var binding: FragmentRequestPayoutBinding
    private lateinit var args: RequestPayoutArgs
    private lateinit var viewModel: RequestPayoutViewModel

    /**
     * Any type other than "white", including null, gets the black branded colours.
     */
    private fun updateUIBrandedCard(type: String?) {
        val typeface = ResourcesCompat.getFont(requireContext(), R.font.roboto_light)
        val titleColor = when (type) {
            "white" -> R.color.f_payout_settings_saved_requisites_title_branded_white
            else -> R.color.f_payout_settings_saved_requisites_title_branded_black
        }
        val textColor = when (type) {
            "white" -> R.color.f_payout_settings_saved_requisites_text_branded_white
            else -> R.color.f_payout_settings_saved_requisites_text_branded_black
        }
        binding.savedRequisitesTitle.setTextColor(ContextCompat.getColor(requireContext(), titleColor))
        binding.requisitesNameLabel.setTextColor(ContextCompat.getColor(requireContext(), titleColor))
        binding.requisitesNameLabel.setTypeface(typeface)
        binding.requisitesName.setTextColor(ContextCompat.getColor(requireContext(), textColor))
        binding.cardNumberLabel.setTextColor(ContextCompat.getColor(requireContext(), titleColor))
        binding.cardNumberLabel.setTypeface(typeface)
        binding.cardNumber.setTextColor(ContextCompat.getColor(requireContext(), textColor))
        binding.cardBankNameLabel.setTextColor(ContextCompat.getColor(requireContext(), titleColor))
        binding.cardBankNameLabel.setTypeface(typeface)
        binding.cardBankName.setTextColor(ContextCompat.getColor(requireContext(), textColor))

        val backgroundColor = when (type) {
            "white" -> R.color.f_payout_settings_change_requisites_branded_white_bg
            else -> R.color.f_payout_settings_change_requisites_branded_black_bg
        }
        // The background drawable is tinted before it is set, so the container shows the colour of
        // the branded type.
        val drawable = ContextCompat.getDrawable(requireContext(), R.drawable.f_payout_settings_change_requisites_branded_bg)
        drawable?.setTint(ContextCompat.getColor(requireContext(), backgroundColor))
        binding.changeRequisitesContainer.setBackground(drawable)
    }

    private fun observeChangePayoutRequisitesChange() {
        viewModel.changePayoutRequisites.observe(viewLifecycleOwner, Observer { response ->
            if (response == null) return@Observer
            if (!response.success) {
                showOkDialog(requireContext(), message = response.message, positiveBtnClickListener = {}, negativeBtnClickListener = {})
                viewModel.resetChangePayoutRequisites()
                return@Observer
            }
            // A successful change only reports success, so the settings are fetched again to show
            // the updated requisites.
            viewModel.getPayoutSettings(args.parkId, args.userId)
            viewModel.resetChangePayoutRequisites()
        })
    }

    private fun observePayoutSettingsChange() {
        viewModel.payoutSettings.observe(viewLifecycleOwner, Observer { response ->
            if (response == null) return@Observer
            viewModel.stopLoadingPayoutSettings()
            val data = response.data
            if (!response.success || data == null) {
                showOkDialog(requireContext(), message = response.message, positiveBtnClickListener = {}, negativeBtnClickListener = {})
                viewModel.resetPayoutSettings()
                return@Observer
            }

            // Banners without a section are shown on every screen
            val filteredBanners = data.banners?.filter { it.section == null || it.section?.lowercase() == "любой" || it.section == "Базовый экран выплаты" || it.section == "request_payout" }
            if (!filteredBanners.isNullOrEmpty()) {
                binding.bannersViewPager.visibility = View.VISIBLE
                viewModel.updateBanners(filteredBanners)
                setupBannersViewPager()
            } else {
                binding.bannersViewPager.visibility = View.GONE
            }
            updatePayoutSettings(data)
        })
    }


    private fun updatePayoutSettings(data: PayoutSettingsData) {
        // A missing permission key counts as not allowed. INVISIBLE rather than GONE keeps the
        // space the container takes in the layout.
        val isEnabled = data.permissions["edit_payment_data"] ?: false
        binding.changeRequisitesContainer.visibility = if (!isEnabled) View.INVISIBLE else View.VISIBLE

        var selectedPaymentMethod: String? = null
        data.methods?.let {
            // Takes the type of the first method marked selected. If no method is selected the [0]
            // index throws, so the server must mark exactly one; a null methods list leaves
            // nothing selected and no section is shown.
            selectedPaymentMethod = it.filter { method -> method.selected }[0].type
        }

        // Types other than bank, card and qiwi leave every saved-requisites section unchanged.
        if (selectedPaymentMethod == "bank") savedBankAccountsVisible()
        if (selectedPaymentMethod == "card") savedBankCardsVisible()
        if (selectedPaymentMethod == "qiwi") savedQiwiCardsVisible()
    }

    private fun observeCreateChatChange() {
        viewModel.createChat.observe(viewLifecycleOwner, Observer { response ->
            if (response == null) return@Observer
            val data = response.data
            if (!response.success  || data == null) {
                showOkDialog(requireContext(), message = response.message, positiveBtnClickListener = {}, negativeBtnClickListener = {})
                viewModel.resetCreateChat()
                viewModel.newChatTitle = ""
                viewModel.appFeedbackMessage = ""
                return@Observer
            }
            viewModel.resetCreateChat()
            // A pending feedback message means the new chat was opened to deliver it: the message
            // is sent into the created chat and the screen uses the fixed feedback title instead
            // of the requested chat title.
            val chatTitle = if (viewModel.appFeedbackMessage.isNotEmpty()) {
                viewModel.sendMessageToChat(args.parkId, args.userId, data, viewModel.appFeedbackMessage)
                getString(R.string.feedback_title)
            } else {
                viewModel.newChatTitle
            }
            // Both pending values are cleared on success and on failure so a later chat creation
            // does not reuse a stale title or resend the feedback.
            viewModel.newChatTitle = ""
            viewModel.appFeedbackMessage = ""
            findNavController().navigate(
                RequestPayoutFragmentDirections.toChatFragment(
                    ChatArgs(
                        parkId = args.parkId,
                        userId = args.userId,
                        orderId = data,
                        chatTitle = chatTitle
                    )
                )
            )
        })
    }
}
