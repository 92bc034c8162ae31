package ru.bratanor.arendapro.domain.ui.request_payout

import android.content.Context
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.afollestad.materialdialogs.MaterialDialog
import com.yandex.metrica.YandexMetrica
import ru.bratanor.arendapro.R
import ru.bratanor.arendapro.databinding.FragmentRequestPayoutBinding
import ru.bratanor.arendapro.domain.models.AddNewPayoutRequisitesArgs
import ru.bratanor.arendapro.domain.models.RequestPayoutArgs
import ru.bratanor.arendapro.utils.showOkDialog
import ru.bratanor.arendapro.utils.hideKeyboard

class RequestPayoutFragment : Fragment() {

    private lateinit var binding: FragmentRequestPayoutBinding
    private lateinit var viewModel: RequestPayoutViewModel
    private lateinit var args: RequestPayoutArgs

    private fun setupUI() {

        binding.apply {

            swipeRefreshLayout.setColorSchemeColors(requireContext().getColor(R.color.main_red))
            swipeRefreshLayout.setOnRefreshListener {
                viewModel.getParkUserDetail(
                    args.parkId,
                    args.userId
                )
            }

            createChatMenu.setOnClickListener {
                viewModel.getParkChatTitles(args.parkId)
            }

            payoutButton.setOnClickListener {
                // The button is disabled at once so that a second tap cannot send a duplicate
                // payout request while the first is still pending. Nothing in this file turns it
                // back on.
                payoutButton.isEnabled = false
                viewModel.requestPayout(
                    args.parkId,
                    args.userId,
                    amountWithCommissionText.text.toString(),
                    viewModel.selectedPayoutsMode
                )
                (activity as AppCompatActivity).hideKeyboard()
            }

            amountWithCommissionText.setOnClickListener {
                viewModel.apply {
                    setPayoutAmountType(RequestPayoutViewModel.PayoutAmountType.AMOUNT_WITH_COMMISSION)
                    // Tapping the field switches to the with-commission mode and clears the old
                    // value, so the user types a new amount from scratch.
                    amountWithCommissionText.setText("")
                }
            }

            maxAmountButton.setOnClickListener {
                viewModel.apply {
                    parkUserDetail.value?.data?.payout?.max_amount?.let { maxAmount ->
                        if (maxAmount.toDouble() != 0.0) {
                            amountWithCommissionText.setText(maxAmount)
                        } else {
                            amountWithCommissionText.setText(args.availableAmount)
                        }
                    } ?: run {
                        amountWithCommissionText.setText(args.availableAmount)
                    }
                    setPayoutAmountType(RequestPayoutViewModel.PayoutAmountType.AMOUNT_WITH_COMMISSION)
                }
                // Recalculating comes after the field is filled, so the commission is based on the
                // amount that was just entered.
                getPayoutCommissionAmountWithCommission()
                (activity as AppCompatActivity).hideKeyboard()
            }

            changeRequisites.setOnClickListener {
                changeRequisitesClicked()
            }

            choosePaymentActivate.setOnClickListener {
                // Only the first method marked selected is passed on. If none is marked, or
                // settings have not loaded, a null type is passed.
                val selectedPayoutType = viewModel.payoutSettings.value?.data?.methods
                    ?.filter { it.selected == true }
                    ?.firstOrNull()?.type
                findNavController().navigate(
                    RequestPayoutFragmentDirections.toAddNewPayoutRequisitesFragment(
                        AddNewPayoutRequisitesArgs(
                            parkId = args.parkId,
                            userId = args.userId,
                            selectedPaymentType = selectedPayoutType
                        )
                    )
                )
            }
        }
    }

    private fun observeParkChatTitlesChange() {
        viewModel.parkChatTitles.observe(viewLifecycleOwner, Observer {
            it?.let {
                // INVISIBLE keeps the layout space of the chat menu, so the views around it do not
                // shift.
                binding.createChatMenu.visibility =
                    if (viewModel.parkChatTitles.value?.success == true) View.VISIBLE
                    else View.INVISIBLE
            }
        })
    }

    private fun observeParkDetailChange() {
        viewModel.parkUserDetail.observe(viewLifecycleOwner, Observer {
            it?.let {
                // Zero counts as no minimum and leaves the label unchanged. The label shows
                // args.minAmount, not the min_amount from the server.
                it.data?.payout?.min_amount?.let { minAmount ->
                    if (minAmount.toDouble() != 0.0) {
                        binding.minAmount.text = getString(
                            R.string.f_request_payout_min_amount,
                            args.minAmount
                        )
                    }
                }
                it.data?.payout?.max_amount?.let { maxAmount ->
                    if (maxAmount.toDouble() != 0.0) {
                        binding.availableAmountBalance.text =
                            getString(R.string.ruble_sum_value, maxAmount)
                    }
                }

                val dailyLimit = it.data?.payout?.daily_payout_limit
                val dailyUsed = it.data?.payout?.daily_payout_used

                // The two daily views are shown or hidden together. Both values must be present
                // and the limit must not be zero, otherwise both are hidden.
                if (dailyLimit != null && dailyUsed != null && dailyLimit.toDouble() != 0.0) {
                    binding.dailyLimit.visibility = View.VISIBLE
                    binding.dailyUsed.visibility = View.VISIBLE
                    binding.dailyLimit.text =
                        getString(R.string.f_request_payout_daily_limit, dailyLimit)
                    binding.dailyUsed.text =
                        getString(R.string.f_request_payout_daily_used, dailyUsed)
                } else {
                    binding.dailyLimit.visibility = View.GONE
                    binding.dailyUsed.visibility = View.GONE
                }
            }
        })
    }

    private fun observeLoadingChange() {
        viewModel.isLoading().observe(viewLifecycleOwner, Observer { isLoading ->
            isLoading?.let {
                binding.swipeRefreshLayout.isRefreshing = it
            }
        })
    }

    private fun observeRequestPayoutChange() {
        viewModel.requestPayout.observe(viewLifecycleOwner, Observer { requestPayoutResponse ->
            requestPayoutResponse?.let {
                // The loading indicator for the payout request is stopped before branching, so it
                // ends on both success and failure.
                viewModel.stopLoadingRequestPayout()
                when {
                    requestPayoutResponse.success -> {
                        YandexMetrica.reportEvent(
                            getString(R.string.metrica_event_request_payout_success),
                            """{"amount":"${binding.amountWithCommissionText.text}"}"""
                        )
                        // This runs only on success. It raises the stored count by one and clears
                        // the rating-dialog shown flag, so each successful payout can lead to the
                        // rating dialog again.
                        updateRequestPayoutSuccessCount()
                        MaterialDialog(requireContext()).show {
                            cornerRadius(15f)
                            message(
                                text = resources.getString(R.string.f_request_payout_done)
                            ) { }
                            positiveButton(
                                text = getString(R.string.ok_button)
                            ) { _ ->
                                findNavController().popBackStack()
                            }
                            negativeButton(
                                text = resources.getString(R.string.f_request_payout_goto_payouts_list)
                            ) {
                                findNavController().apply {
                                    navigate(
                                        RequestPayoutFragmentDirections
                                            .toPayoutsFragment(
                                                args.parkId,
                                                args.driverPhoneId,
                                                args.userRide,
                                                args.marker
                                            )
                                    )
                                }
                            }
                            // Tapping outside the dialog or pressing back cannot close it, so the
                            // user must choose one of the two buttons and always leave this
                            // screen.
                            cancelOnTouchOutside(false)
                            cancelable(false)
                        }
                        // Clearing the response after the dialog is shown means that, when the
                        // view is recreated and the observer re-attaches, the same success is not
                        // delivered again, so the dialog and analytics event do not repeat.
                        viewModel.resetRequestPayout()
                    }
                    else -> {
                        requireContext().showOkDialog(
                            message = requestPayoutResponse.message,
                            okAction = { },
                            cancelAction = { },
                            cancelable = true
                        )
                        // The failure is reset as well, so the error dialog does not reappear when
                        // the view is recreated.
                        viewModel.resetRequestPayout()
                    }
                }
            }
        })
    }

    private fun updateRequestPayoutSuccessCount() {
        (activity as AppCompatActivity)
            .getSharedPreferences("preferences", Context.MODE_PRIVATE)
            ?.apply {
                var requestedPayoutCount =
                    getInt("requested_payout_count_redesign", 0)
                // A missing key reads as 0, so the first success stores 1.
                requestedPayoutCount++
                edit()
                    .putInt(
                        "requested_payout_count_redesign",
                        requestedPayoutCount
                    )
                    .putBoolean(
                        "is_shown_last_time_rating_dialog_redesign",
                        false
                    ).apply()
            }
    }

    private fun observePayoutCommissionChange() {
        viewModel.payoutCommission.observe(viewLifecycleOwner, Observer { response ->
            response?.let {
                with(binding) {
                    // On success, an empty field is filled with args.availableAmount. Otherwise
                    // the amount from the server is used, or args.availableAmount when the server
                    // sends none. On failure the field always resets to args.availableAmount.
                    val text = when (response.success) {
                        true -> {
                            binding.amountWithCommissionText
                                .text.toString()
                                .takeIf { amount ->
                                    amount.isEmpty()
                                }?.let {
                                    args.availableAmount
                                } ?: run {
                                response.data?.amount ?: args.availableAmount
                            }
                        }
                        false -> {
                            args.availableAmount
                        }
                    }
                    amountWithCommissionText.setText(text)
                }
            }
        })
    }

    companion object
}
