package ru.bratanor.arendapro.domain.ui.request_payout

import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.bratanor.arendapro.R
import ru.bratanor.arendapro.databinding.FragmentRequestPayoutBinding
import ru.bratanor.arendapro.domain.models.RequestPayoutArgs
import ru.bratanor.arendapro.domain.ui.banners.BannersPagerAdapter
import ru.bratanor.arendapro.utils.setHtmlText

class RequestPayoutFragment : Fragment() { 
    internal lateinit var args: RequestPayoutArgs

    private lateinit var binding: FragmentRequestPayoutBinding

    companion object {

    }

    internal lateinit var viewModel: RequestPayoutViewModel

    private fun showError(text: String) {
        binding.commissionLabel.visibility = View.GONE
        binding.commissionText.visibility = View.GONE
        binding.errorContainer.visibility = View.VISIBLE
        binding.errorText.setHtmlText(text)
        binding.payoutButton.isEnabled = false
    }

    private fun hideError() {
        binding.errorContainer.visibility = View.GONE
        binding.payoutButton.isEnabled = true
    }

    private fun setCommission(commission: String) {
        binding.commissionLabel.visibility = View.VISIBLE
        binding.commissionText.visibility = View.VISIBLE
        binding.commissionText.text = getString(R.string.ruble_sum_value, commission)
    }

    private fun selectPayoutsMode(text: TextView, icon: View) {
        text.setTextColor(ContextCompat.getColor(requireContext(), R.color.f_request_payout_payouts_mode_selected))
        icon.setBackgroundResource(R.drawable.f_request_payout_payouts_mode_selected)
    }

    private fun unselectPayoutsMode(text: TextView, icon: View) {
        text.setTextColor(ContextCompat.getColor(requireContext(), R.color.f_request_payout_payouts_mode_unselected))
        icon.setBackgroundResource(R.drawable.f_request_payout_payouts_mode_unselected)
    }

    private fun amountWithCommissionTextChange() {
        binding.amountWithCommissionText.addTextChangedListener(object : CommissionsTextWatcher() {
            override fun getPayoutCommission() {
                viewModel.setPayoutAmountType(RequestPayoutViewModel.PayoutAmountType.AMOUNT_WITH_COMMISSION)
                // Debounce: each keystroke cancels the pending request and reschedules it, so the
                // commission is fetched only after 1000 ms without typing. Both fields share one
                // runnable, so typing in either resets the same timer.
                getCommissionHandler.removeCallbacks(getCommissionRunnable)
                getCommissionHandler.postDelayed(getCommissionRunnable, 1000)
            }
        })
    }

    private fun amountTextChange() {
        binding.amountText.addTextChangedListener(object : CommissionsTextWatcher() {
            override fun getPayoutCommission() {
                viewModel.setPayoutAmountType(RequestPayoutViewModel.PayoutAmountType.AMOUNT)
                getCommissionHandler.removeCallbacks(getCommissionRunnable)
                getCommissionHandler.postDelayed(getCommissionRunnable, 1000)
            }
        })
    }

    private val getCommissionHandler = Handler(Looper.getMainLooper())

    /**
     * Shared by both watchers and removed by reference, so it must stay a single instance for
     * removeCallbacks to cancel it.
     */
    private val getCommissionRunnable = Runnable { this@RequestPayoutFragment.getPayoutCommission() }

    private fun getPayoutCommission() {
        // The plain amount field wins when both fields hold text; the with-commission field is
        // used only when the amount field is empty.
        val amount = binding.amountText.text.toString()
        if (amount.isEmpty()) {
            val amountWithCommission = binding.amountWithCommissionText.text.toString()
            // Both fields empty: no request is made, any error is cleared and the button is
            // disabled again, since hideError re-enables it.
            if (amountWithCommission.isEmpty()) {
                hideError()
                binding.payoutAmountContainer.error = NO_ERROR
                binding.payoutButton.isEnabled = false
            } else {
                getPayoutCommissionAmountWithCommission()
            }
        } else {
            getPayoutCommissionAmount()
        }
    }

    private fun getPayoutCommissionAmountWithCommission() {
        try {
            // A comma is accepted as the decimal separator, so "12,5" becomes "12.5" before
            // parsing.
            val amountStr = binding.amountWithCommissionText.text.toString().replace(',', '.')
            // After the replace only dots remain; more than one separator, as in "1,2.3", is
            // rejected by throwing the same exception the parser would, so one catch shows the
            // format error.
            if (amountStr.filter { c -> c == ',' || c == '.' }.length > 1)
                throw NumberFormatException()
            val amount = amountStr.toDouble()
            // The amount is sent back as Double.toString, so "12" goes out as "12.0"; the unused
            // amount slot is null here but "" in the other path.
            viewModel.getPayoutCommission(args.parkId, args.userId, amount.toString(), null, viewModel.selectedPayoutsMode)
        } catch (e: NumberFormatException) {
            // showError hides the commission rows and disables the payout button until a later
            // call to hideError.
            showError(getString(R.string.f_request_payout_amount_format_error))
        }
    }


    private fun getPayoutCommissionAmount() {
        try {
            val amountStr = binding.amountText.text.toString().replace(',', '.')
            if (amountStr.filter { c -> c == ',' || c == '.' }.length > 1)
                throw NumberFormatException()
            val amount = amountStr.toDouble()
            viewModel.getPayoutCommission(
                args.parkId, args.userId, "",
                        amount.toString(),
                        viewModel.selectedPayoutsMode
            )
        } catch (e: NumberFormatException) {
            showError(getString(R.string.f_request_payout_amount_format_error))
        }
    }

    private var bannerChangerJob: Job? = null

    /**
     * The chat type id is passed as a fixed value; the feedback text is kept on the view model,
     * not sent in this call.
     */
    fun createAppFeedbackChat(feedback: String) {
        val title: String = getString(R.string.feedback_title)
        viewModel.appFeedbackMessage = feedback
        viewModel.createChat(args.parkId, args.userId, title, "app_rating_id")
    }

    private fun setupBannersViewPager() {
        binding.bannersViewPager.adapter = BannersPagerAdapter(
            viewModel.banners.size,
            viewModel.banners,
            this)
        startChangingBanner()
    }

    private fun startChangingBanner() {
        bannerChangerJob?.cancel()
        // Runs on a new scope outside the fragment lifecycle; onPause cancels it, and cancelling
        // first here keeps a second loop from starting on repeated calls.
        bannerChangerJob = CoroutineScope(Dispatchers.Default).launch {
            while (true) {
                // ViewPager must be touched on the main thread, so only the delay runs on the
                // default dispatcher.
                withContext(Dispatchers.Main) {
                    changeCurrentBanner()
                }
                // The first switch happens immediately on start, then every 7 seconds.
                delay(7000)
            }
        }
    }

    private fun stopChangingBanner() {
        bannerChangerJob?.cancel()
    }

    override fun onResume() {
        super.onResume()
        // An empty banner list starts no rotation.
        if (viewModel.banners.isNotEmpty())
            startChangingBanner()
    }

    override fun onPause() {
        super.onPause()
        stopChangingBanner()
    }

    /**
     * Advances one page and wraps from the last back to the first, e.g. with 3 banners 0→1→2→0. A
     * single banner is left in place.
     */
    internal fun changeCurrentBanner() {
        val size = viewModel.banners.size
        val current = binding.bannersViewPager.currentItem
        if (size == 1) return
        binding.bannersViewPager.setCurrentItem(
            if (current == size - 1)
                0
            else
                current + 1,
            true)
    }

    abstract class CommissionsTextWatcher : TextWatcher {
        private var startBeforeTextChanged: Int = 0
        private var countBeforeTextChanged: Int = 0
        private var afterBeforeTextChanged: Int = 0

        private var startOnTextChanged: Int = 0
        private var beforeOnTextChanged: Int = 0
        private var countOnTextChanged: Int = 0

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            startBeforeTextChanged = start
            countBeforeTextChanged = count
            afterBeforeTextChanged = after
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            startOnTextChanged = start
            beforeOnTextChanged = before
            countOnTextChanged = count
        }

        override fun afterTextChanged(s: Editable?) {
            checkAfterChanged()
        }

        // Reacts only to a single typed or deleted character.
        private fun checkAfterChanged() {
            // Fires only when exactly one character was inserted at one position with nothing
            // replaced: before and on-change agree on start, count 0 replaced, 1 added. Pasting,
            // selection replacement or programmatic setText of several characters is ignored.
            if (startBeforeTextChanged == startOnTextChanged &&
                countBeforeTextChanged == beforeOnTextChanged &&
                beforeOnTextChanged == 0 &&
                afterBeforeTextChanged == countOnTextChanged &&
                countOnTextChanged == 1)
                getPayoutCommission()
            else if (startBeforeTextChanged == startOnTextChanged &&
                countBeforeTextChanged == beforeOnTextChanged &&
                beforeOnTextChanged == 1 &&
                afterBeforeTextChanged == countOnTextChanged &&
                countOnTextChanged == 0)
                getPayoutCommission()
            else return
        }

        abstract fun getPayoutCommission()
    }
}
