package ru.bratanor.arendapro.domain.ui.request_payout

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.yandex.metrica.YandexMetrica
import kotlinx.coroutines.Job
import ru.bratanor.arendapro.R
import ru.bratanor.arendapro.data.db.getDatabase
import ru.bratanor.arendapro.data.remote.ApiService
import ru.bratanor.arendapro.data.repositories.UserRepository
import ru.bratanor.arendapro.databinding.FragmentRequestPayoutBinding
import ru.bratanor.arendapro.domain.models.RequestPayoutArgs
import ru.bratanor.arendapro.utils.Utils
import ru.bratanor.arendapro.utils.createChatDialog

class RequestPayoutFragment : Fragment() {

    lateinit var viewModel: RequestPayoutViewModel

    private lateinit var binding: FragmentRequestPayoutBinding
    lateinit var args: RequestPayoutArgs

    private var bannerChangerJob: Job? = null

    private val getCommissionHandler = Handler(Looper.getMainLooper())

    // Запрашивает комиссию в зависимости от того, какая сумма введена
    private val getCommissionRunnable = Runnable {
        // Runs on the main looper after the input pause; if payoutAmountType is neither value
        // nothing is requested.
        if (viewModel.payoutAmountType == RequestPayoutViewModel.PayoutAmountType.AMOUNT_WITH_COMMISSION) {
            getPayoutCommissionAmountWithCommission()
        } else if (viewModel.payoutAmountType == RequestPayoutViewModel.PayoutAmountType.AMOUNT) {
            getPayoutCommissionAmount()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        args = RequestPayoutFragmentArgs.fromBundle(requireArguments()).requestPayoutArgs

        val sharedPref = (activity as AppCompatActivity).getSharedPreferences("preferences", Context.MODE_PRIVATE)
        val service = ApiService.retrofitApi
        val application = (activity as AppCompatActivity).application
        val database = getDatabase(application)
        val repository = UserRepository.getRepository(service, database, sharedPref)
        // Repository state for this screen is cleared before the view model is built so values
        // from a previous visit are not shown.
        repository.resetRequestPayoutFragment()
        val viewModelFactory = RequestPayoutViewModelFactory(repository, args)
        viewModel = ViewModelProvider(this, viewModelFactory).get(RequestPayoutViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentRequestPayoutBinding.inflate(inflater, container, false)

        // Cleared again on each view creation because the view model survives while the fragment
        // is on the back stack, then settings are reloaded.
        viewModel.resetRequestPayoutFragment()
        viewModel.getPayoutSettings(args.parkId, args.userId)
        YandexMetrica.reportEvent(getString(R.string.metrica_screen_request_payout))

        setupUI()
        amountTextChange()
        amountWithCommissionTextChange()

        observePayoutSettingsChange()
        observePayoutCommissionChange()
        observeChangePayoutRequisitesChange()
        observeRequestPayoutChange()
        observeLoadingChange()
        observeCreateChatChange()
        observeParkChatTitlesChange()
        observeParkDetailChange()

        return binding.root
    }

    private fun setupUI() {

        binding.navigateBackMenu.setOnClickListener {
            findNavController().popBackStack()
        }

        binding.createChatMenu.setOnClickListener {
            // The chat dialog needs the loaded topic list, so taps before parkChatTitles has data
            // are ignored rather than crashing on the later non-null assertion.
            if (viewModel.parkChatTitles.value?.data == null) return@setOnClickListener
            createChatDialog(
                requireContext(),
                layoutInflater,
                viewModel.parkChatTitles.value?.data!!
            ) { topicId ->
                val text = Utils.createTextForCreateChat(requireContext(), viewModel.parkDetail.value)
                // An empty generated text sends the report without a message body, so the default
                // text parameter is used instead of an empty string.
                if (text.isNullOrEmpty()) viewModel.createParkChatReport(APP_FEEDBACK_CHAT_UNIQUE_ID, topicId = topicId)
                else viewModel.createParkChatReport(APP_FEEDBACK_CHAT_UNIQUE_ID, text, topicId)
            }
        }

        // Pull to refresh is disabled; the layout is kept only for its loading indicator.
        binding.swipeRefreshLayout.apply {
            isRefreshing = false
            isEnabled = false
        }

        // Stays disabled until the entered amount and commission let observers enable it.
        binding.payoutButton.isEnabled = false

        binding.payoutsModeMoment.setOnClickListener {
            selectMomentPayoutsMode()
            // Switching mode changes the commission, so it is requested again at once for
            // whichever amount field the user last edited.
            if (viewModel.payoutAmountType == RequestPayoutViewModel.PayoutAmountType.AMOUNT_WITH_COMMISSION) {
                getPayoutCommissionAmountWithCommission()
            } else {
                getPayoutCommissionAmount()
            }
        }

        binding.payoutsModeStandard.setOnClickListener {
            selectStandardPayoutsMode()
            if (viewModel.payoutAmountType == RequestPayoutViewModel.PayoutAmountType.AMOUNT_WITH_COMMISSION) {
                getPayoutCommissionAmountWithCommission()
            } else {
                getPayoutCommissionAmount()
            }
        }

        binding.allAmountButton.setOnClickListener { onAllAmountButtonClick(it) }

        binding.payoutButton.setOnClickListener { onPayoutButtonClick(it) }

        binding.availableAmountBalance.text = getString(R.string.ruble_sum_value, args.availableAmount)
        binding.minAmount.text = getString(R.string.f_request_payout_min_amount, args.minAmount)

        // The daily limit and used rows are shown only when both values are present and the limit
        // is non-zero; a zero limit is treated as "no limit" and hides both rows together.
        if (args.dailyPayoutLimit == null || args.dailyPayoutUsed == null || args.dailyPayoutLimit?.toDouble() == 0.0) {
            binding.dailyLimit.visibility = View.GONE
            binding.dailyUsed.visibility = View.GONE
        } else {
            binding.dailyLimit.visibility = View.VISIBLE
            binding.dailyUsed.visibility = View.VISIBLE
            binding.dailyLimit.text = getString(R.string.f_request_payout_daily_limit, args.dailyPayoutLimit)
            binding.dailyUsed.text = getString(R.string.f_request_payout_daily_used, args.dailyPayoutUsed)
        }

        if (args.payoutsModeSelect) {
            binding.payoutsModeContainer.visibility = View.VISIBLE
            // A missing mode falls back to instant payouts, same as "1"; any other value selects
            // neither mode and leaves the toggle as laid out.
            when (args.payoutsMode) {
                null -> selectMomentPayoutsMode()
                "1" -> selectMomentPayoutsMode()
                "0" -> selectStandardPayoutsMode()
            }
        } else {
            binding.payoutsModeContainer.visibility = View.GONE
        }

        binding.changeRequisitesContainer.setOnClickListener {
            // Assumes payout settings have loaded; a tap before that fails on the non-null
            // assertion.
            val action = RequestPayoutFragmentDirections.actionRequestPayoutFragmentToChangeRequestPayoutFragment(viewModel.payoutSettings.value?.data!!)
            findNavController().navigate(action)
        }

        binding.addRequisitesContainer.setOnClickListener {
            val action = RequestPayoutFragmentDirections.actionGlobalCpkAddPaymentDetailsDialog()
            findNavController().navigate(action)
        }
    }

    companion object {
        private const val APP_FEEDBACK_CHAT_UNIQUE_ID = "app_rating_id"

        /** нужно для того, что бы после ввода суммы
         * сразу не запрашивать комиссию, а после небольшой паузы */
        const val GET_COMMISSION_AFTER_INPUT_INTERVAL = 1000L
        private const val BANNER_CHANGE_INTERVAL = 7000L
    }
}
