package ru.bratanor.arendapro.domain.ui.request_payout

import android.view.View
import android.view.View.VISIBLE
import androidx.fragment.app.Fragment
import ru.bratanor.arendapro.R
import ru.bratanor.arendapro.data.remote.models.PayoutCommissionResponse
import ru.bratanor.arendapro.databinding.FragmentRequestPayoutBinding
import ru.bratanor.arendapro.domain.adapters.SavedRequisitesTypesDomain

class RequestPayoutFragment : Fragment() {

    private lateinit var binding: FragmentRequestPayoutBinding
    lateinit var viewModel: RequestPayoutViewModel

    // Fills the counterpart amount field from the calculated commission, or shows the server error
    private fun handlePayoutCommission(response: PayoutCommissionResponse?) {
        // A null response is ignored before stopping the loading state, so the loader keeps
        // running until a non-null response arrives.
        if (response == null) return
        viewModel.stopLoadingPayoutCommission()
        if (response.success && response.data != null) {
            hideError()
            setCommission(response.data!!.commission)
            // The payout type picks which field receives the result: amount_result goes into
            // amountText, otherwise amount goes into amountWithCommissionText.
            if (viewModel.payoutAmountType == RequestPayoutViewModel.PayoutAmountType.AMOUNT_WITH_COMMISSION) {
                binding.amountText.setText(response.data!!.amount_result)
            } else {
                binding.amountWithCommissionText.setText(response.data!!.amount)
            }
            // Reset runs on both success and error paths, so a handled response is never processed
            // twice.
            viewModel.resetPayoutCommission()
        } else {
            response.error?.let {
                showError(it)
            }
            viewModel.resetPayoutCommission()
        }
    }

    /**
     * Hides every row for every requisite type, so each type only has to turn on its own rows.
     */
    private fun hideAllActiveRequisites() {
        binding.requisitesNameLabel.visibility = View.GONE
        binding.requisitesName.visibility = View.GONE

        binding.qiwiNumberLabel.visibility = View.GONE
        binding.qiwiNumber.visibility = View.GONE

        binding.cardNumberLabel.visibility = View.GONE
        binding.cardNumber.visibility = View.GONE
        binding.cardBankNameLabel.visibility = View.GONE
        binding.cardBankName.visibility = View.GONE

        binding.bicLabel.visibility = View.GONE
        binding.bic.visibility = View.GONE
        binding.bicBankNameLabel.visibility = View.GONE
        binding.bicBankName.visibility = View.GONE
        binding.accountLabel.visibility = View.GONE
        binding.account.visibility = View.GONE
        binding.receiverLabel.visibility = View.GONE
        binding.receiver.visibility = View.GONE
        binding.receiverInnLabel.visibility = View.GONE
        binding.receiverInn.visibility = View.GONE

        binding.noItemsText.visibility = View.GONE
        binding.addRequisitesContainer.visibility = View.GONE
    }

    private fun savedQiwiCardsVisible() {
        // At least one method must be selected; with none, get(0) throws, and a null chain gives a
        // null type.
        val type =
            viewModel.payoutSettings.value?.data?.methods?.filter { it.selected }?.get(0)?.type

        // Any type other than "qiwi" leaves all views as they were.
        if (type == "qiwi") {
            hideAllActiveRequisites()

            binding.savedRequisitesContainer.visibility = VISIBLE
            binding.savedRequisitesTitle.text =
                getString(R.string.f_payout_settings_saved_requisites_qiwi_title)
            binding.requisitesNameLabel.text =
                getString(R.string.f_payout_settings_requisites_qiwi_title)
            updateUIDefaultCard()

            val listQiwi =
                viewModel.payoutSettings.value?.data?.settings?.saved_requisites?.qiwiItemsToDomainModels()
                    ?.filter { (it as SavedRequisitesTypesDomain.Qiwi).qiwi.isSelected == true }
                    ?.map { it as SavedRequisitesTypesDomain.Qiwi }

            // With a null or empty list, the add prompt is shown. The change block becomes
            // INVISIBLE, not GONE, so it keeps its layout space.
            if (listQiwi.isNullOrEmpty()) {
                binding.noItemsText.visibility = VISIBLE
                binding.addRequisitesContainer.visibility = VISIBLE
                binding.changeRequisitesContainer.visibility = View.INVISIBLE
                return
            }

            binding.changeRequisitesContainer.visibility = VISIBLE
            // An empty title keeps the name row hidden, as hideAllActiveRequisites left it.
            if (listQiwi[0].qiwi.requisiteTitle.isNullOrEmpty().not()) {
                binding.requisitesNameLabel.visibility = VISIBLE
                binding.requisitesName.visibility = VISIBLE
                binding.requisitesName.text = listQiwi[0].qiwi.requisiteTitle
            }

            binding.qiwiNumberLabel.visibility = VISIBLE
            binding.qiwiNumber.visibility = VISIBLE
            binding.qiwiNumber.text = listQiwi[0].qiwi.qiwiNumber
        }
    }

}
