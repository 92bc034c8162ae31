/*
 * Runs the screen where a user asks for a payout from a park balance. It reads its arguments,
 * builds a view model from a repository, starts the first loads and then updates the views as each
 * LiveData answer arrives. Typing in either amount field goes through CommissionsTextWatcher and a
 * shared main-thread handler that delays the commission request. The answer fills the other field
 * and turns the payout button on or off through hideError and showError. The payout settings
 * decide which saved requisites section (bank, card or qiwi) is drawn and whether it can be
 * changed, through a bottom sheet or other screens. Banners from the settings rotate on a
 * coroutine that runs between onResume and onPause.
 */
package ru.bratanor.arendapro.domain.ui.request_payout

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.core.widget.ImageViewCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.customview.customView
import com.yandex.metrica.YandexMetrica
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.bratanor.arendapro.R
import ru.bratanor.arendapro.data.db.getDatabase
import ru.bratanor.arendapro.data.remote.ApiService
import ru.bratanor.arendapro.data.remote.models.PayoutCommissionResponse
import ru.bratanor.arendapro.data.remote.models.PayoutSettingsData
import ru.bratanor.arendapro.data.repositories.UserRepository
import ru.bratanor.arendapro.databinding.FragmentRequestPayoutBinding
import ru.bratanor.arendapro.databinding.LayoutChangeSavedPayoutRequisitesBinding
import ru.bratanor.arendapro.domain.adapters.SavedRequisitesItemListener
import ru.bratanor.arendapro.domain.adapters.SavedRequisitesListAdapter
import ru.bratanor.arendapro.domain.adapters.SavedRequisitesTypesDomain
import ru.bratanor.arendapro.domain.models.AddNewPayoutRequisitesArgs
import ru.bratanor.arendapro.domain.models.ChatArgs
import ru.bratanor.arendapro.domain.models.PayoutSettingsArgs
import ru.bratanor.arendapro.domain.models.RequestPayoutArgs
import ru.bratanor.arendapro.domain.ui.banners.BannersPagerAdapter
import ru.bratanor.arendapro.utils.Utils
import ru.bratanor.arendapro.utils.createChatDialog
import ru.bratanor.arendapro.utils.formatCardNumber
import ru.bratanor.arendapro.utils.hideKeyboard
import ru.bratanor.arendapro.utils.loadSvg
import ru.bratanor.arendapro.utils.setHtmlText
import ru.bratanor.arendapro.utils.showOkDialog

class RequestPayoutFragment : Fragment() {

    /**
     * Set in onCreate from a ViewModelProvider scoped to this fragment, so it exists before
     * onCreateView starts any request and outlives view recreation, while binding is rebuilt on
     * each onCreateView.
     */
    lateinit var viewModel: RequestPayoutViewModel

    private lateinit var binding: FragmentRequestPayoutBinding
    /**
     * Read from the navigation arguments in onCreate. Its park and user ids go into every request
     * here, and its amounts and limits fill the screen until the park detail answer replaces them.
     */
    lateinit var args: RequestPayoutArgs

    /**
     * Holds the banner rotation loop; it is cancelled before each restart and in onPause, so at
     * most one loop started here runs at a time.
     */
    private var bannerChangerJob: Job? = null

    /**
     * Both amount watchers share this one handler on the main looper, so a keystroke in either
     * field cancels a commission request still pending from the other field, and only the last
     * edit leads to a request.
     */
    private val getCommissionHandler = Handler(Looper.getMainLooper())

    // Запрашивает комиссию в зависимости от того, какая сумма введена
    private val getCommissionRunnable = Runnable {
        // When both fields are empty, no commission is asked for. hideError enables the payout
        // button, so the button is disabled after it, and NO_ERROR is assigned to the amount
        // container's error. Otherwise the amount type, recorded by whichever watcher fired last,
        // decides which request goes out.
        if (binding.amountText.text.isNullOrEmpty() && binding.amountWithCommissionText.text.isNullOrEmpty()) {
            hideError()
            binding.amountContainer.error = NO_ERROR
            binding.payoutButton.isEnabled = false
        } else if (viewModel.payoutAmountType == RequestPayoutViewModel.PayoutAmountType.AMOUNT_WITH_COMMISSION) {
            getPayoutCommissionAmountWithCommission()
        } else if (viewModel.payoutAmountType == RequestPayoutViewModel.PayoutAmountType.AMOUNT) {
            getPayoutCommissionAmount()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The arguments are read first because the view model factory below receives them.
        args = RequestPayoutFragmentArgs.fromBundle(requireArguments()).requestPayoutArgs

        // The preferences file, the API service and the database are handed to
        // UserRepository.getRepository. resetRequestPayoutFragment is then called on that
        // repository each time the fragment is created, before the view model is fetched or built.
        val sharedPref = (activity as AppCompatActivity).getSharedPreferences("preferences", Context.MODE_PRIVATE)
        val service = ApiService.retrofitApi
        val application = (activity as AppCompatActivity).application
        val database = getDatabase(application)
        val repository = UserRepository.getRepository(service, database, sharedPref)
        repository.resetRequestPayoutFragment()
        val viewModelFactory = RequestPayoutViewModelFactory(repository, args)
        // ViewModelProvider returns the view model already kept for this fragment if there is one,
        // so the factory only runs when none exists.
        viewModel = ViewModelProvider(this, viewModelFactory).get(RequestPayoutViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentRequestPayoutBinding.inflate(inflater, container, false)

        // Requests start before the observers below are attached. LiveData hands its latest value
        // to an observer once it becomes active, so an answer that arrives first is still
        // delivered.
        viewModel.resetRequestPayoutFragment()
        viewModel.getPayoutSettings(args.parkId, args.userId)
        viewModel.getParkChatTitles(args.parkId)
        viewModel.getParkUserDetail(args.parkId, args.userId)
        YandexMetrica.reportEvent(getString(R.string.metrica_screen_request_payout))

        // setupUI may already select a payout mode from the arguments, which stores the mode in
        // the view model before any commission request reads it.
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
            // The tap is ignored until chat titles have loaded, because the dialog is built from
            // them.
            if (viewModel.parkChatTitles.value?.data == null) return@setOnClickListener
            createChatDialog(
                requireContext(),
                layoutInflater,
                viewModel.parkChatTitles.value?.data!!
            ) { topicId ->
                val text = Utils.createTextForCreateChat(requireContext(), viewModel.parkUserDetail.value)
                // When Utils builds no text from the park user detail, the report is created
                // without a text argument; otherwise that text goes with the chosen topic id.
                if (text.isNullOrEmpty()) viewModel.createParkChatReport(APP_FEEDBACK_CHAT_UNIQUE_ID, topicId = topicId)
                else viewModel.createParkChatReport(APP_FEEDBACK_CHAT_UNIQUE_ID, text, topicId)
            }
        }

        binding.swipeRefreshLayout.setColorSchemeColors(requireContext().getColor(R.color.main_red))
        // Pulling would refresh only the park user detail, but the layout is disabled just below,
        // so the user cannot pull. Its spinner is driven by observeLoadingChange instead.
        binding.swipeRefreshLayout.setOnRefreshListener {
            viewModel.getParkUserDetail(
                args.parkId,
                args.userId
            )
        }

        binding.swipeRefreshLayout.apply {
            isRefreshing = false
            isEnabled = false
        }

        // The button starts disabled. hideError enables it, which happens when a commission answer
        // succeeds.
        binding.payoutButton.isEnabled = false

        // Switching mode asks for the commission again at once, without the input delay, for the
        // field edited last; the else branch also covers AMOUNT. An empty or malformed field then
        // shows the format error, because parsing fails.
        binding.payoutsModeMoment.setOnClickListener {
            selectMomentPayoutsMode()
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

        // Tapping this field marks it as the source and clears it. Clearing a one-character text
        // counts as a single deletion and reaches the watcher; clearing longer text is ignored by
        // the watcher, so then no request is sent.
        binding.amountWithCommissionText.setOnClickListener {
            viewModel.apply {
                setPayoutAmountType(RequestPayoutViewModel.PayoutAmountType.AMOUNT_WITH_COMMISSION)
                binding.amountWithCommissionText.setText("")
            }
        }

        // These argument values stay on screen until the park detail answer replaces them with its
        // own non-zero figures.
        binding.availableAmountBalance.text = getString(R.string.ruble_sum_value, args.availableAmount)
        binding.minAmount.text = getString(R.string.f_request_payout_min_amount, args.minAmount)

        // The daily rows are hidden when either value is missing or the limit is zero. E.g. limit
        // "0" hides them, while limit "5000" with used "1200" shows both.
        if (args.dailyPayoutLimit == null || args.dailyPayoutUsed == null || args.dailyPayoutLimit?.toDouble() == 0.0) {
            binding.dailyLimit.visibility = View.GONE
            binding.dailyUsed.visibility = View.GONE
        } else {
            binding.dailyLimit.visibility = View.VISIBLE
            binding.dailyUsed.visibility = View.VISIBLE
            binding.dailyLimit.text = getString(R.string.f_request_payout_daily_limit, args.dailyPayoutLimit)
            binding.dailyUsed.text = getString(R.string.f_request_payout_daily_used, args.dailyPayoutUsed)
        }

        // The mode picker appears only when the arguments allow a choice. A null mode falls back
        // to the moment mode; a value other than the two ids highlights nothing and leaves the
        // view model's mode as it was.
        if (args.payoutsModeSelect) {
            binding.payoutsModeContainer.visibility = View.VISIBLE
            when (args.payoutsMode) {
                null -> selectMomentPayoutsMode()
                PAYOUTS_MODE_MOMENT_ID -> selectMomentPayoutsMode()
                PAYOUTS_MODE_STANDARD_ID -> selectStandardPayoutsMode()
            }
        } else {
            binding.payoutsModeContainer.visibility = View.GONE
        }

        binding.changeRequisitesContainer.setOnClickListener {
            changeRequisitesClicked()
        }

        binding.addRequisitesContainer.setOnClickListener {
            // The new requisites screen is told the type of the first method marked selected, or
            // null when no method is selected or the settings have not loaded.
            val selectedPayoutType = viewModel.payoutSettings.value?.data?.methods
                ?.filter { it.selected == true }
                ?.firstOrNull()?.type
            findNavController().navigate(
                RequestPayoutFragmentDirections.toAddNewPayoutRequisitesFragment(
                    AddNewPayoutRequisitesArgs(
                        parkId = args.parkId,
                        userId = args.userId,
                        preferredType = selectedPayoutType
                    )
                )
            )
        }
    }

    /**
     * Sends the text of the amount-with-commission field in both input modes. When the user typed
     * into amountText, handlePayoutCommission fills that field with the server's amount. The mode
     * sent is the one stored in the view model.
     */
    private fun onPayoutButtonClick(view: View) {
        // The button is disabled at once so that a second tap cannot send a duplicate
        // payout request while the first is still pending. Only a new commission answer turns
        // it back on.
        binding.payoutButton.isEnabled = false
        viewModel.requestPayout(
            args.parkId,
            args.userId,
            binding.amountWithCommissionText.text.toString(),
            viewModel.selectedPayoutsMode
        )
        (activity as AppCompatActivity).hideKeyboard()
    }

    /**
     * Puts the largest payable amount into the amount-with-commission field. That is the park
     * detail's max_amount when present and non-zero, otherwise the available amount from the
     * arguments; e.g. max_amount "0" falls back to args.availableAmount.
     */
    private fun onAllAmountButtonClick(view: View) {
        viewModel.apply {
            parkUserDetail.value?.data?.payout?.max_amount?.let { maxAmount ->
                if (maxAmount.toDouble() != 0.0) {
                    binding.amountWithCommissionText.setText(maxAmount)
                } else {
                    binding.amountWithCommissionText.setText(args.availableAmount)
                }
            } ?: run {
                binding.amountWithCommissionText.setText(args.availableAmount)
            }
            // The type is set after setText, and the commission is requested at once, so the
            // request reads the field just filled without waiting for the input delay.
            setPayoutAmountType(RequestPayoutViewModel.PayoutAmountType.AMOUNT_WITH_COMMISSION)
        }
        getPayoutCommissionAmountWithCommission()
        (activity as AppCompatActivity).hideKeyboard()
    }

    private fun observeParkChatTitlesChange() {
        viewModel.parkChatTitles.observe(viewLifecycleOwner, Observer {
            // The chat menu stays INVISIBLE, keeping its place, unless the titles answer reports
            // success; null values are skipped.
            it?.let {
                binding.createChatMenu.visibility =
                    if (viewModel.parkChatTitles.value?.success == true) View.VISIBLE
                    else View.INVISIBLE
            }
        })
    }

    /**
     * Applies the park user detail over the argument values. A non-zero max_amount replaces the
     * shown balance, and the daily rows follow the same rule as in setupUI but with the server's
     * figures, so they can appear or disappear after a refresh.
     */
    private fun observeParkDetailChange() {
        viewModel.parkUserDetail.observe(viewLifecycleOwner, Observer {
            it?.let {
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

    /**
     * Loading is shown only through the swipe layout's spinner; null values are ignored.
     */
    private fun observeLoadingChange() {
        viewModel.isLoading().observe(viewLifecycleOwner, Observer { isLoading ->
            isLoading?.let {
                binding.swipeRefreshLayout.isRefreshing = it
            }
        })
    }

    /**
     * Null is skipped. For a real answer the payout spinner is stopped, one of two dialogs is
     * shown, and resetRequestPayout is called in both branches.
     */
    private fun observeRequestPayoutChange() {
        viewModel.requestPayout.observe(viewLifecycleOwner, Observer { requestPayoutResponse ->
            requestPayoutResponse?.let {
                viewModel.stopLoadingRequestPayout()
                when {
                    requestPayoutResponse.success -> {
                        // The reported amount is read from the amount-with-commission field, the
                        // same text that was sent.
                        YandexMetrica.reportEvent(
                            getString(R.string.metrica_event_request_payout_success),
                            """{"amount":"${binding.amountWithCommissionText.text}"}"""
                        )
                        updateRequestPayoutSuccessCount()
                        // The success dialog cannot be closed by tapping outside or by back. The
                        // user leaves only through its buttons: OK pops this screen, and the other
                        // button opens the payouts screen.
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
                                    // The payouts list is a tab of the park screen that this app
                                    // hides, so the action returns to the park screen.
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
                            cancelOnTouchOutside(false)
                            cancelable(false)
                        }
                        viewModel.resetRequestPayout()
                    }
                    else -> {
                        // On failure the server message appears in a cancelable dialog. The payout
                        // button stays off until a commission answer succeeds again.
                        requireContext().showOkDialog(
                            message = requestPayoutResponse.message,
                            okAction = { },
                            cancelAction = { },
                            cancelable = true
                        )
                        viewModel.resetRequestPayout()
                    }
                }
            }
        })
    }

    /**
     * Counts successful payout requests in the preferences file and clears the flag saying whether
     * the rating dialog was shown last time; e.g. a stored count of 2 becomes 3. Both values go
     * through one editor, which apply writes asynchronously.
     */
    private fun updateRequestPayoutSuccessCount() {
        (activity as AppCompatActivity)
            .getSharedPreferences("preferences", Context.MODE_PRIVATE)
            ?.apply {
                var requestedPayoutCount =
                    getInt("requested_payout_count_redesign", 0)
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
            handlePayoutCommission(response)
        })
    }

    // Fills the counterpart amount field from the calculated commission, or shows the server error
    private fun handlePayoutCommission(response: PayoutCommissionResponse?) {
        // Null is skipped. Otherwise the commission spinner is stopped before either branch runs.
        if (response == null) return
        viewModel.stopLoadingPayoutCommission()
        if (response.success && response.data != null) {
            hideError()
            setCommission(response.data!!.commission)
            // The field the user did not type into gets the result. For an amount with commission,
            // amount_result goes to amountText; for a plain amount, the server's amount goes to
            // the amount-with-commission field.
            if (viewModel.payoutAmountType == RequestPayoutViewModel.PayoutAmountType.AMOUNT_WITH_COMMISSION) {
                binding.amountText.setText(response.data!!.amount_result)
            } else {
                binding.amountWithCommissionText.setText(response.data!!.amount)
            }
            viewModel.resetPayoutCommission()
        } else {
            // A failed answer with no error text shows nothing new, and the payout button keeps
            // its last state.
            response.error?.let {
                showError(it)
            }
            viewModel.resetPayoutCommission()
        }
    }

    /**
     * Every requisite row and the empty-state views are hidden before a section draws, because
     * each section turns on only its own rows. Without this, rows of a type shown earlier would
     * stay on screen. The section container and the change button are left to the caller.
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

    /**
     * Draws the qiwi section only when the first selected method is qiwi. get(0) needs at least
     * one selected method, which updatePayoutSettings ensures by calling this only for a selected
     * type.
     */
    private fun savedQiwiCardsVisible() {
        val type =
            viewModel.payoutSettings.value?.data?.methods?.filter { it.selected }?.get(0)?.type

        if (type == "qiwi") {
            hideAllActiveRequisites()

            binding.savedRequisitesContainer.visibility = VISIBLE
            binding.savedRequisitesTitle.text =
                getString(R.string.f_payout_settings_saved_requisites_qiwi_title)
            binding.requisitesNameLabel.text =
                getString(R.string.f_payout_settings_requisites_qiwi_title)
            updateUIDefaultCard()

            // Only saved qiwi items flagged isSelected are kept, and the first of them is shown.
            val listQiwi =
                viewModel.payoutSettings.value?.data?.settings?.saved_requisites?.qiwiItemsToDomainModels()
                    ?.filter { (it as SavedRequisitesTypesDomain.Qiwi).qiwi.isSelected == true }
                    ?.map { it as SavedRequisitesTypesDomain.Qiwi }

            // With no selected qiwi item, the empty text and the add button appear. The change
            // button turns INVISIBLE, so the layout keeps its space.
            if (listQiwi.isNullOrEmpty()) {
                binding.noItemsText.visibility = VISIBLE
                binding.addRequisitesContainer.visibility = VISIBLE
                binding.changeRequisitesContainer.visibility = View.INVISIBLE
                return
            }

            binding.changeRequisitesContainer.visibility = VISIBLE
            // The title row appears only for a non-empty title; the number row always appears.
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


    // Shows the saved-requisites section and fills it with the selected card
    // when the selected payout method is a card.
    private fun savedBankCardsVisible() {
        // Same precondition as the qiwi section: at least one method must be marked selected for
        // get(0).
        if (
            viewModel.payoutSettings.value?.data?.methods?.filter { it.selected }?.get(0)?.type == "card"
        ) {
            hideAllActiveRequisites()
            binding.savedRequisitesContainer.isVisible = true
            binding.requisitesNameLabel.text = getString(R.string.f_payout_settings_requisites_card_title)
            binding.savedRequisitesTitle.text = getString(R.string.f_payout_settings_saved_requisites_card_title)

            // Keeps the saved cards flagged isSelected. A null anywhere in the settings chain
            // gives an empty list, which leads to the empty state.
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

            if (savedRequisitesCard.isEmpty()) {
                binding.noItemsText.isVisible = true
                binding.addRequisitesContainer.isVisible = true
                binding.changeRequisitesContainer.isInvisible = true
                return
            } else {
                binding.changeRequisitesContainer.isVisible = true
            }

            // A card with both a background and an image is drawn branded, and its textColor must
            // then be non-null for the !! below. Otherwise the default look is restored.
            if (savedRequisitesCard[0].card.background != null && savedRequisitesCard[0].card.image != null) {
                updateUIBrandedCard(savedRequisitesCard[0].card.textColor!!)

                // The background is stored without the hash; e.g. "1A73E8" becomes "#1A73E8" for
                // Color.parseColor.
                val color = "#${savedRequisitesCard[0].card.background}"

                // Only exactly "#FFFFFF" gets the stroked drawable instead of a tint. The
                // comparison is case-sensitive, so "ffffff" takes the tinted branch.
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

                // The change title and its arrow are tinted with the card colour;
                // updateUIBrandedCard does not style them.
                binding.changeRequisitesTitle.setTextColor(Color.parseColor(color))
                DrawableCompat.setTint(
                    DrawableCompat.wrap(binding.changeRequisitesIcon.drawable), Color.parseColor(color)
                )

                binding.savedRequisiteImage.loadSvg(savedRequisitesCard[0].card.image!!)
                // Removing the view's tint list lets the loaded image keep its own colours.
                ImageViewCompat.setImageTintList(binding.savedRequisiteImage, null)
            } else {
                updateUIDefaultCard()
            }

            // The title and bank name rows appear only when non-empty; the card number row always
            // appears.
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


    /**
     * Draws the bank section when the first selected method is bank, and returns at once for any
     * other type.
     */
    private fun savedBankAccountsVisible() {
        // type of the first selected payout method
        val payoutMethod = viewModel.payoutSettings.value?.data?.methods
            ?.filter { it.selected }
            ?.get(0)
            ?.type
        if (payoutMethod != "bank") return

        hideAllActiveRequisites()
        binding.savedRequisitesContainer.visibility = VISIBLE

        binding.requisitesNameLabel.text =
            getString(R.string.f_payout_settings_requisites_bank_title)
        binding.savedRequisitesTitle.text =
            getString(R.string.f_payout_settings_saved_requisites_bank_title)

        updateUIDefaultCard()

        val payoutMethodsBank = viewModel.payoutSettings.value?.data?.settings
            ?.saved_requisites
            ?.bankItemsToDomainModels()
            ?.filter { (it as SavedRequisitesTypesDomain.Bank).bankAccount.isSelected == true }
            ?.map { it as SavedRequisitesTypesDomain.Bank }

        if (payoutMethodsBank.isNullOrEmpty()) {
            binding.noItemsText.visibility = VISIBLE
            binding.addRequisitesContainer.visibility = VISIBLE
            binding.changeRequisitesContainer.visibility = INVISIBLE
        } else {
            // The BIC and account rows are shown for every selected bank item, even when their
            // texts are null. The title, bank name, receiver and receiver INN rows need non-empty
            // values.
            binding.changeRequisitesContainer.visibility = VISIBLE

            // bankRequisitesName
            if (!payoutMethodsBank[0].bankAccount.requisiteTitle.isNullOrEmpty()) {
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
     * Restores the plain look of the saved requisites block: the background, title and label
     * colours, bold labels, the wallet icon and the change button colours. The qiwi and bank
     * sections and non-branded cards call it, because a branded card drawn earlier may have
     * restyled the same views.
     */
    private fun updateUIDefaultCard() {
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

        binding.savedRequisiteImage.setImageResource(R.drawable.ic_saved_requisites_wallet)
        // The wallet icon is tinted after setImageResource, so the tint applies to the image just
        // set.
        val wrappedDrawable =
            DrawableCompat.wrap(binding.savedRequisiteImage.drawable)
        DrawableCompat.setTint(
            wrappedDrawable, ContextCompat.getColor(
                requireContext(),
                R.color.f_payout_settings_saved_requisites_icon
            )
        )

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


    /**
     * Styles the labels for a branded card. "white" picks the white palette, and any other value,
     * null included, picks the black one. Labels get the light font instead of bold, and the
     * change button gets a tinted branded background.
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
        val drawable = ContextCompat.getDrawable(requireContext(), R.drawable.f_payout_settings_change_requisites_branded_bg)
        drawable?.setTint(ContextCompat.getColor(requireContext(), backgroundColor))
        binding.changeRequisitesContainer.setBackground(drawable)
    }

    /**
     * On success the payout settings are loaded again, so the section is redrawn with the
     * requisite just chosen; on failure the server message is shown. resetChangePayoutRequisites
     * runs in both branches.
     */
    private fun observeChangePayoutRequisitesChange() {
        viewModel.changePayoutRequisites.observe(viewLifecycleOwner, Observer { response ->
            if (response == null) return@Observer
            if (!response.success) {
                showOkDialog(requireContext(), message = response.message, positiveBtnClickListener = {}, negativeBtnClickListener = {})
                viewModel.resetChangePayoutRequisites()
                return@Observer
            }
            viewModel.getPayoutSettings(args.parkId, args.userId)
            viewModel.resetChangePayoutRequisites()
        })
    }

    /**
     * A successful settings answer is not reset. Its value stays in the LiveData because the
     * requisite sections, changeRequisitesClicked, the add button and the picker dialog read
     * viewModel.payoutSettings.value later.
     */
    private fun observePayoutSettingsChange() {
        viewModel.payoutSettings.observe(viewLifecycleOwner, Observer { response ->
            if (response == null) return@Observer
            viewModel.stopLoadingPayoutSettings()
            val data = response.data
            // A failed answer, or one without data, shows the message and is reset, leaving the
            // screen as it was.
            if (!response.success || data == null) {
                showOkDialog(requireContext(), message = response.message, positiveBtnClickListener = {}, negativeBtnClickListener = {})
                viewModel.resetPayoutSettings()
                return@Observer
            }

            // Banners without a section are shown on every screen
            val filteredBanners = data.banners?.filter { it.section == null || it.section?.lowercase() == "любой" || it.section == "Базовый экран выплаты" || it.section == "request_payout" }
            // A banner passes when its section is null, matches the first listed name ignoring
            // case, or equals one of the other two names exactly. Only passing banners are stored
            // and paged, and the pager is hidden when none pass.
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


    /**
     * A missing edit_payment_data permission counts as false and makes the change button
     * INVISIBLE. The section that draws next may set that button again from its own data.
     */
    private fun updatePayoutSettings(data: PayoutSettingsData) {
        val isEnabled = data.permissions["edit_payment_data"] ?: false
        binding.changeRequisitesContainer.visibility = if (!isEnabled) View.INVISIBLE else View.VISIBLE

        var selectedPaymentMethod: String? = null
        data.methods?.let {
            // Takes the type of the first method marked selected. With none selected, or a null
            // methods list, nothing is selected and no section is shown.
            selectedPaymentMethod = it.firstOrNull { method -> method.selected }?.type
        }

        // Each section method is called only for its own type, which also gives it the selected
        // method it needs. An unknown or null type draws no section.
        if (selectedPaymentMethod == "bank") savedBankAccountsVisible()
        if (selectedPaymentMethod == "card") savedBankCardsVisible()
        if (selectedPaymentMethod == "qiwi") savedQiwiCardsVisible()
    }

    /**
     * The new chat id comes in data. When an app feedback message is pending, it is sent into the
     * new chat, and the chat is titled with the feedback title; otherwise the stored newChatTitle
     * is used. Both fields are cleared on every path, so the next chat starts empty.
     */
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
            val chatTitle = if (viewModel.appFeedbackMessage.isNotEmpty()) {
                viewModel.sendMessageToChat(args.parkId, args.userId, data, viewModel.appFeedbackMessage)
                getString(R.string.feedback_title)
            } else {
                viewModel.newChatTitle
            }
            viewModel.newChatTitle = ""
            viewModel.appFeedbackMessage = ""
            findNavController().navigate(
                RequestPayoutFragmentDirections.toChatFragment(
                    ChatArgs(
                        parkId = args.parkId,
                        userId = args.userId,
                        chatId = data,
                        chatTitle = chatTitle
                    )
                )
            )
        })
    }


    /**
     * Acts only when settings are loaded and edit_payment_data is true. More than one saved item
     * of the selected type opens the picker dialog; zero or one opens the payout settings screen.
     * E.g. two saved cards open the dialog, and one card opens settings. Other types do nothing.
     */
    private fun changeRequisitesClicked() {
        viewModel.payoutSettings.value?.data?.let { payoutSettingsData ->
            payoutSettingsData.permissions["edit_payment_data"]?.let {
                if (it) {
                    // Takes the first method flagged as selected. If none is flagged, the tap
                    // has no effect.
                    val selectedPayoutMethod = payoutSettingsData.methods?.
                        firstOrNull { it.selected }
                    selectedPayoutMethod?.type?.let { method ->
                        val savedPayoutRequisitesArgs = PayoutSettingsArgs(args.parkId, args.userId)
                        when (method) {
                            "card" -> {
                                // card
                                val cardItems = payoutSettingsData.settings?.saved_requisites?.
                                    cardItemsToDomainModels()?.size ?: 0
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
     * The local binding shadows the fragment's field inside this method, so binding here refers to
     * the dialog's views, not the screen's.
     */
    private fun showSavedRequisitesDialog(requestPayoutMethod: String) {
        val binding = LayoutChangeSavedPayoutRequisitesBinding.inflate(layoutInflater, null, false)
        MaterialDialog(requireContext(), BottomSheet(LayoutMode.WRAP_CONTENT)).apply {
            cornerRadius(15.0f)
            customView(view = binding.root)
            val requisitesSettings = viewModel.payoutSettings.value?.data?.settings?.saved_requisites
            // The title, the add label and the items follow the method type. An unknown type gives
            // an empty list, and the dialog is then not shown.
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
            // The add row is always offered and the apply row is hidden, because tapping an item
            // applies it at once.
            binding.addNewRequisiteContainer.isVisible = true
            binding.applySelectedContainer.isVisible = false

            binding.savedRequisitesRecycler.setHasFixedSize(true)
            binding.savedRequisitesRecycler.layoutManager = LinearLayoutManager(requireContext())
            // Tapping an item sends the change request and closes the sheet. The screen is redrawn
            // when observeChangePayoutRequisitesChange reloads the settings.
            val listener = SavedRequisitesItemListener {
                changeSavedRequisiteSelected(it)
                dismiss()
            }
            val adapter = SavedRequisitesListAdapter(listener)
            binding.savedRequisitesRecycler.adapter = adapter
            // Once the list is committed, the callback lays the recycler out again.
            adapter.submitList(domainSavedRequisites) {
                binding.savedRequisitesRecycler.requestLayout()
                binding.savedRequisitesRecycler.invalidate()
            }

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

    /**
     * Sends the id of the tapped item, whatever its type; a null id is sent as an empty string.
     */
    private fun changeSavedRequisiteSelected(selected: SavedRequisitesTypesDomain) {
        when (selected) {
            is SavedRequisitesTypesDomain.Card -> {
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
     * The mode id is stored in the view model before the highlight changes, and commission and
     * payout requests read it from there.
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

    /**
     * The error replaces the commission row and turns the payout button off; its text is set as
     * HTML.
     */
    private fun showError(text: String) {
        binding.commissionLabel.visibility = View.GONE
        binding.commissionText.visibility = View.GONE
        binding.errorContainer.visibility = View.VISIBLE
        binding.errorText.setHtmlText(text)
        binding.payoutButton.isEnabled = false
    }

    /**
     * Only hides the error and enables the button; the commission row comes back through
     * setCommission.
     */
    private fun hideError() {
        binding.errorContainer.visibility = View.GONE
        binding.payoutButton.isEnabled = true
    }

    /**
     * E.g. commission "25.50" is shown through the ruble_sum_value format string.
     */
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

    /**
     * Each qualifying edit marks this field as the source and restarts the 1000 ms wait. E.g.
     * digits typed 300 ms apart give one request 1000 ms after the last one.
     */
    private fun amountWithCommissionTextChange() {
        binding.amountWithCommissionText.addTextChangedListener(object : CommissionsTextWatcher() {
            override fun getPayoutCommission() {
                viewModel.setPayoutAmountType(RequestPayoutViewModel.PayoutAmountType.AMOUNT_WITH_COMMISSION)
                getCommissionHandler.removeCallbacks(getCommissionRunnable)
                getCommissionHandler.postDelayed(getCommissionRunnable, GET_COMMISSION_AFTER_INPUT_INTERVAL)
            }
        })
    }

    /**
     * Same as the other field, but marks the plain amount as the source.
     */
    private fun amountTextChange() {
        binding.amountText.addTextChangedListener(object : CommissionsTextWatcher() {
            override fun getPayoutCommission() {
                viewModel.setPayoutAmountType(RequestPayoutViewModel.PayoutAmountType.AMOUNT)
                getCommissionHandler.removeCallbacks(getCommissionRunnable)
                getCommissionHandler.postDelayed(getCommissionRunnable, GET_COMMISSION_AFTER_INPUT_INTERVAL)
            }
        })
    }

    private fun getPayoutCommissionAmountWithCommission() {
        try {
            val amountStr = binding.amountWithCommissionText.text.toString().replace(',', '.')
            if (amountStr.filter { c -> c == ',' || c == '.' }.length > 1)
                throw NumberFormatException()
            val amount = amountStr.toDouble()
            // This amount goes as the third argument, with null as the fourth, the reverse of
            // getPayoutCommissionAmount.
            viewModel.getPayoutCommission(args.parkId, args.userId, amount.toString(), null, viewModel.selectedPayoutsMode)
        } catch (e: NumberFormatException) {
            showError(getString(R.string.f_request_payout_amount_format_error))
        }
    }


    /**
     * Same parsing and errors as getPayoutCommissionAmountWithCommission, applied to amountText.
     */
    private fun getPayoutCommissionAmount() {
        try {
            val amountStr = binding.amountText.text.toString().replace(',', '.')
            if (amountStr.filter { c -> c == ',' || c == '.' }.length > 1)
                throw NumberFormatException()
            val amount = amountStr.toDouble()
            // Here the third argument is an empty string, and the parsed amount goes fourth.
            viewModel.getPayoutCommission(
                args.parkId, args.userId, "",
                        amount.toString(),
                        viewModel.selectedPayoutsMode
            )
        } catch (e: NumberFormatException) {
            showError(getString(R.string.f_request_payout_amount_format_error))
        }
    }


    /**
     * The message is stored before createChat so that observeCreateChatChange finds it when the
     * chat id arrives and sends it into the new chat.
     */
    fun createAppFeedbackChat(feedback: String) {
        val title: String = getString(R.string.feedback_title)
        viewModel.appFeedbackMessage = feedback
        viewModel.createChat(args.parkId, args.userId, title, APP_FEEDBACK_CHAT_UNIQUE_ID)
    }

    /**
     * Builds a new adapter from the banners the view model holds, then restarts rotation.
     */
    private fun setupBannersViewPager() {
        binding.bannersViewPager.adapter = BannersPagerAdapter(
            viewModel.banners.size,
            viewModel.banners,
            this)
        startChangingBanner()
    }

    /**
     * Each pass changes the banner on the main thread first and then waits 7000 ms, so a start or
     * resume moves one page at once. The scope is not tied to the lifecycle; onPause and the
     * restart here cancel the job.
     */
    private fun startChangingBanner() {
        bannerChangerJob?.cancel()
        bannerChangerJob = CoroutineScope(Dispatchers.Default).launch {
            while (true) {
                withContext(Dispatchers.Main) {
                    changeCurrentBanner()
                }
                delay(BANNER_CHANGE_INTERVAL)
            }
        }
    }

    private fun stopChangingBanner() {
        bannerChangerJob?.cancel()
    }

    override fun onResume() {
        super.onResume()
        // Rotation resumes only if banners were loaded; otherwise setupBannersViewPager starts it
        // when they arrive.
        if (viewModel.banners.isNotEmpty())
            startChangingBanner()
    }

    override fun onPause() {
        super.onPause()
        stopChangingBanner()
    }

    /**
     * Moves to the next page and wraps to the first after the last. E.g. with 3 banners, page 0
     * goes to 1 and page 2 goes to 0. A single banner stays put.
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

    companion object {
        /**
         * The same id is passed for both app feedback chats and park chat reports.
         */
        private const val APP_FEEDBACK_CHAT_UNIQUE_ID = "app_rating_id"

        /** нужно для того, что бы после ввода суммы
         * сразу не запрашивать комиссию, а после небольшой паузы */
        const val GET_COMMISSION_AFTER_INPUT_INTERVAL = 1000L
        /**
         * Milliseconds between automatic banner changes.
         */
        private const val BANNER_CHANGE_INTERVAL = 7000L

        /**
         * Mode ids compared with args.payoutsMode and stored in the view model: "1" for moment,
         * "0" for standard.
         */
        const val PAYOUTS_MODE_MOMENT_ID = "1"
        const val PAYOUTS_MODE_STANDARD_ID = "0"

        /**
         * Null value assigned to the amount container's error when both amount fields are empty.
         */
        private val NO_ERROR: CharSequence? = null
    }

    /**
     * Records the arguments of beforeTextChanged and onTextChanged. In afterTextChanged it asks
     * for a commission only when they describe one character inserted or deleted at the same
     * position.
     */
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
            // Typing one character reports count 0 and after 1 before the change, and before 0 and
            // count 1 during it. Deleting one reports count 1 and after 0, then before 1 and count
            // 0. A paste, or a setText that swaps "10" for "12.5", reports count 2 and after 4 and
            // is ignored, so most fills from commission answers start no new request.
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

        /**
         * Called on the main thread from afterTextChanged. Both implementations here set the
         * amount type and restart the delayed request.
         */
        abstract fun getPayoutCommission()
    }
}
