/*
 * Shows one rental agreement either as a two-step signing flow or as a read-only detail screen,
 * and args.statusId decides which one. onCreate reads the navigation arguments, installs back
 * handling and builds a fragment-scoped view model from the shared repository. onCreateView
 * inflates the binding, wires listeners and adapters in setupUI, then subscribes to the view
 * model's LiveData streams. Each observer skips null, calls stopLoading and then either fills
 * views or shows a dialog with an error state, and most failure paths call the matching reset
 * method. Signing moves from DOCUMENTS to SMS through viewModel.signProcess; a confirmed code sets
 * statusId to 1 and reloads the detail.
 */
package ru.bratanor.arendapro.domain.ui.rental_agreement_detail

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.paging.PagedList
import androidx.recyclerview.widget.LinearLayoutManager
import com.yandex.metrica.YandexMetrica
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import ru.bratanor.arendapro.R
import ru.bratanor.arendapro.data.db.getDatabase
import ru.bratanor.arendapro.data.remote.ApiService
import ru.bratanor.arendapro.data.remote.models.RentalAgreementDetailData
import ru.bratanor.arendapro.data.remote.models.TransactionsListItem
import ru.bratanor.arendapro.data.repositories.UserRepository
import ru.bratanor.arendapro.databinding.FragmentRentalAgreementDetailBinding
import ru.bratanor.arendapro.domain.adapters.RentalAgreementDocumentsAdapter
import ru.bratanor.arendapro.domain.adapters.TransactionsListAdapter
import ru.bratanor.arendapro.domain.models.BottomNavigationArgs
import ru.bratanor.arendapro.domain.models.ChatArgs
import ru.bratanor.arendapro.domain.models.RentalAgreementDetailArgs
import ru.bratanor.arendapro.domain.ui.transactions_list.TransactionsListDataSource
import ru.bratanor.arendapro.utils.createChatDialog
import ru.bratanor.arendapro.utils.dayWithYearText
import ru.bratanor.arendapro.utils.getCarName
import ru.bratanor.arendapro.utils.getCarNumber
import ru.bratanor.arendapro.utils.hideKeyboard
import ru.bratanor.arendapro.utils.showOkDialog

// One fetch thread for the transactions of every detail load, so that none is left behind.
private val transactionsFetchExecutor = Executors.newSingleThreadExecutor()

class RentalAgreementDetailFragment : Fragment() {

    // Assigned in onCreate and read by every listener and observer, so none of them may run before
    // onCreate has finished.
    lateinit var viewModel: RentalAgreementDetailViewModel
    // Mutable shared state: statusId is rewritten after a confirmed SMS code, and the refresh
    // listener and the documents and detail observers read it each time to choose their branch.
    lateinit var args: RentalAgreementDetailArgs

    // Replaced on every onCreateView, together with the three adapters built in setupUI, so
    // nothing bound to an older view is reused.
    private lateinit var binding: FragmentRentalAgreementDetailBinding
    private lateinit var documentsAdapter: RentalAgreementDocumentsAdapter
    // Separate from documentsAdapter: that one fills the signing container, and this one fills the
    // documents section of the detail container.
    private lateinit var detailDocumentsAdapter: RentalAgreementDocumentsAdapter
    private lateinit var transactionsListAdapter: TransactionsListAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must be read before the back callback and the view model factory are built, because both
        // use args.
        args = RentalAgreementDetailFragmentArgs.fromBundle(requireArguments()).rentalAgreementDetailArgs

        // A screen opened from a notification has no previous entry worth popping, so back goes to
        // the bottom navigation screen with fixed values (1, empty chat and notification ids,
        // isNotification true). Otherwise it pops the back stack. The toolbar back button repeats
        // the same logic.
        val backPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (args.isNotification) {
                    val directions = RentalAgreementDetailFragmentDirections.toBottomNavigationFragment(
                        BottomNavigationArgs(
                            args.parkId,
                            args.userId,
                            1,
                            chatId = "",
                            chatTitle = "",
                            notificationId = "",
                            notificationType = 1,
                            isNotification = true
                        )
                    )
                    findNavController().navigate(directions)
                } else {
                    findNavController().popBackStack()
                }
            }
        }
        // Registered with the fragment as lifecycle owner, so the dispatcher only uses it while
        // the fragment is started and drops it when the fragment is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(this, backPressedCallback)

        // Both casts to AppCompatActivity throw if the fragment is hosted by any other activity
        // type.
        val sharedPreferences =
            (activity as AppCompatActivity).getSharedPreferences(
                "preferences",
                Context.MODE_PRIVATE
            )
        val repository = UserRepository.getRepository(
            ApiService.retrofitApi,
            (activity as AppCompatActivity).application.getDatabase(),
            sharedPreferences
        )
        // The view model is scoped to the fragment and outlives view recreation. signProcess and
        // the last LiveData values survive, and the observers registered in onCreateView receive
        // the stored value again. This replay is why results are reset after they are handled.
        viewModel = ViewModelProvider(
            this,
            RentalAgreementDetailViewModelFactory(repository, args)
        ).get(RentalAgreementDetailViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment attaches the returned root itself.
        binding = FragmentRentalAgreementDetailBinding.inflate(inflater, container, false)
        // Reports a screen-view analytics event each time the view is created, not only the first
        // time.
        YandexMetrica.reportEvent(getString(R.string.metrica_screen_rental_agreement_detail))

        // Must run before the observers are registered, because their callbacks use the lateinit
        // adapters created here.
        setupUI()

        // Every observer is tied to viewLifecycleOwner, so it is removed when the view is
        // destroyed and added again with the next view.
        observeRentalAgreementDocumentsChange()
        observeRentalAgreementDetailChange()
        observeSignDocumentChange()
        observeCheckCodeChange()
        observeLoadingChange()
        observeCreateChatChange()
        observeParkChatTitlesChange()

        return binding.root
    }

    private fun setupUI() {
        binding.navigateBackMenu.setOnClickListener {
            if (args.isNotification) {
                val directions = RentalAgreementDetailFragmentDirections.toBottomNavigationFragment(
                    BottomNavigationArgs(
                        args.parkId,
                        args.userId,
                        1,
                        chatId = "",
                        chatTitle = "",
                        notificationId = "",
                        notificationType = 1,
                        isNotification = true
                    )
                )
                findNavController().navigate(directions)
            } else {
                findNavController().popBackStack()
            }
        }

        // Opens the dialog only after chat titles have loaded. Until then a tap does nothing. The
        // chosen title goes to viewModel.createChat, and observeCreateChatChange picks up the
        // result.
        binding.createChatMenu.setOnClickListener {
            if (viewModel.parkChatTitles.value?.data != null) {
                createChatDialog(
                    requireContext(),
                    layoutInflater,
                    viewModel.parkChatTitles.value?.data!!
                ) { title ->
                    viewModel.createChat(title)
                }
            }
        }

        // Only non-signing statuses have a reload here. For statusId 5 the spinner is switched off
        // at once, because nothing would call stopLoading.
        binding.swipeRefreshLayout.setOnRefreshListener {
            if (args.statusId != 5) {
                viewModel.getRentalAgreementDetail(args.parkId, args.userId, args.contractId)
            } else {
                binding.swipeRefreshLayout.isRefreshing = false
            }
        }

        // Each recycler sits in a plain vertical LinearLayoutManager with its own adapter.
        binding.documentsRecycler.setHasFixedSize(true)
        binding.documentsRecycler.layoutManager = LinearLayoutManager(context)
        documentsAdapter = RentalAgreementDocumentsAdapter()
        binding.documentsRecycler.adapter = documentsAdapter

        binding.detailDocumentsRecycler.setHasFixedSize(true)
        binding.detailDocumentsRecycler.layoutManager = LinearLayoutManager(context)
        detailDocumentsAdapter = RentalAgreementDocumentsAdapter()
        binding.detailDocumentsRecycler.adapter = detailDocumentsAdapter

        binding.transactionsListRecycler.setHasFixedSize(true)
        binding.transactionsListRecycler.layoutManager = LinearLayoutManager(context)
        transactionsListAdapter = TransactionsListAdapter()
        binding.transactionsListRecycler.adapter = transactionsListAdapter

        // Reuses one button for both signing steps. DOCUMENTS requests signing, SMS sends the
        // typed code, and any other signProcess value makes the tap do nothing.
        binding.acceptActionButton.setOnClickListener {
            if (viewModel.signProcess == SignProcess.DOCUMENTS) {
                viewModel.signDocuments()
            } else if (viewModel.signProcess == SignProcess.SMS) {
                // The code is sent exactly as typed, with no length or format check here. The
                // server's verdict arrives through checkCode.
                val code = binding.codeText.text.toString()
                viewModel.checkSignCode(args.contractId, code)
            }
        }
    }

    private fun observeParkChatTitlesChange() {
        viewModel.parkChatTitles.observe(viewLifecycleOwner) {
            if (it == null) {
                return@observe
            }

            // INVISIBLE rather than GONE keeps the menu's space in the layout when the titles
            // request did not succeed.
            binding.createChatMenu.visibility = if (viewModel.parkChatTitles.value?.success == true) {
                View.VISIBLE
            } else {
                View.INVISIBLE
            }
        }
    }

    private fun observeSignDocumentChange() {
        // Moves to the SMS step only when success is true and the message is exactly "OK". A
        // success with any other message falls into the error dialog.
        viewModel.signDocument.observe(viewLifecycleOwner) {
            if (it == null) {
                return@observe
            }
            viewModel.stopLoading()

            if (it.success && it.message == "OK") {
                // Must be set before the next button press, because the accept listener dispatches
                // on it. It also matters if the view is recreated, because the documents observer
                // then keeps the SMS layout.
                viewModel.signProcess = SignProcess.SMS
                binding.codeLayout.visibility = View.VISIBLE
                binding.documentsRecycler.visibility = View.GONE
                binding.rentalAgreementAcceptTitle.text = getString(R.string.f_rental_agreement_accept_title_sms)
                viewModel.resetSignDocument()
            } else {
                // The dialog cannot be dismissed by tapping outside it. The reset afterwards stops
                // the same failed result from reappearing when the view is recreated.
                showOkDialog(
                    requireContext(),
                    message = it.message,
                    positive = {},
                    negative = {},
                    cancelable = false
                )
                viewModel.resetSignDocument()
            }
        }
    }

    private fun observeCheckCodeChange() {
        // A code is accepted under the same rule as signing: success plus the message "OK".
        viewModel.checkCode.observe(viewLifecycleOwner) {
            if (it == null) {
                return@observe
            }
            viewModel.stopLoading()

            if (it.success && it.message == "OK") {
                (activity as AppCompatActivity).hideKeyboard()
                // Changing statusId from 5 to 1 flips every later branch. For example, the next
                // detail result passes the statusId != 5 check and shows the detail container
                // instead of hiding it.
                args.statusId = 1
                YandexMetrica.reportEvent(getString(R.string.metrica_event_rental_agreement_signed))

                // Clears the three signing results before the reload, so that a replayed value
                // cannot put the signing layout back, and then fetches the detail for the
                // now-signed agreement.
                viewModel.resetRentalAgreementDocuments()
                viewModel.resetCheckCode()
                viewModel.resetSignDocument()
                viewModel.getRentalAgreementDetail(args.parkId, args.userId, args.contractId)
            } else {
                showOkDialog(
                    requireContext(),
                    message = it.message,
                    positive = {},
                    negative = {},
                    cancelable = false
                )
                // Only checkCode is reset on failure. signProcess stays SMS, so the user can type
                // the code again and resubmit.
                viewModel.resetCheckCode()
            }
        }
    }

    private fun observeRentalAgreementDocumentsChange() {
        // Only statusId 5 uses the document list. For other statuses a successful result just
        // hides the signing container.
        viewModel.rentalAgreementDocuments.observe(viewLifecycleOwner) {
            if (it == null) {
                return@observe
            }
            viewModel.stopLoading()

            if (it.success && it.data != null) {
                binding.errorContainer.visibility = View.GONE

                // Example: with statusId 5 and signProcess DOCUMENTS, the signing container shows
                // the document list and the documents title, and the detail container stays
                // hidden.
                if (args.statusId == 5) {
                    binding.rentalAgreementAcceptContainer.visibility = View.VISIBLE
                    binding.rentalAgreementDetailContainer.visibility = View.GONE

                    // A view recreated on the SMS step stays on it, with the code field shown.
                    if (viewModel.signProcess == SignProcess.SMS) {
                        binding.codeLayout.visibility = View.VISIBLE
                        binding.documentsRecycler.visibility = View.GONE
                        binding.rentalAgreementAcceptTitle.text = getString(R.string.f_rental_agreement_accept_title_sms)
                        return@observe
                    }
                    // Any state other than SMS starts, or restarts, at the documents step with the
                    // code field hidden.
                    viewModel.signProcess = SignProcess.DOCUMENTS
                    binding.codeLayout.visibility = View.GONE
                    binding.rentalAgreementAcceptTitle.text =
                        getString(R.string.f_rental_agreement_accept_title_documents)

                    // An empty map hides the recycler but still leaves the signing container and
                    // its button visible.
                    if (it.data.values.isEmpty()) {
                        binding.documentsRecycler.visibility = View.GONE
                    } else {
                        binding.documentsRecycler.visibility = View.VISIBLE
                        // Submitting null first makes the adapter drop its old list, so the new
                        // list is diffed against nothing and every item is bound fresh. The
                        // callback runs once the list has been applied and asks for a new layout
                        // pass.
                        documentsAdapter.submitList(null)
                        documentsAdapter.submitList(it.data.values.toList()) {
                            binding.documentsRecycler.requestLayout()
                            binding.documentsRecycler.invalidate()
                        }
                    }
                } else {
                    binding.rentalAgreementAcceptContainer.visibility = View.GONE
                }
            } else {
                // On failure both content containers are hidden and the server message is shown
                // twice, once in the dialog and once in the error container.
                showOkDialog(
                    requireContext(),
                    message = it.message,
                    positive = {},
                    negative = {},
                    cancelable = false
                )

                binding.rentalAgreementDetailContainer.visibility = View.GONE
                binding.rentalAgreementAcceptContainer.visibility = View.GONE

                binding.errorContainer.visibility = View.VISIBLE
                binding.errorText.text = it.message

                viewModel.resetRentalAgreementDocuments()
            }
        }
    }

    private fun observeRentalAgreementDetailChange() {
        // The detail result is ignored for display while statusId is 5. Even a successful result
        // then only hides the detail container.
        viewModel.rentalAgreementDetail.observe(viewLifecycleOwner) {
            if (it == null) {
                return@observe
            }
            viewModel.stopLoading()

            if (it.success && it.data != null) {
                binding.errorContainer.visibility = View.GONE

                if (args.statusId != 5) {
                    binding.rentalAgreementAcceptContainer.visibility = View.GONE
                    binding.rentalAgreementDetailContainer.visibility = View.VISIBLE

                    // Filled only after the containers are switched, so the user never sees a
                    // half-filled detail container over the signing one.
                    updateUI(it.data)
                } else {
                    binding.rentalAgreementDetailContainer.visibility = View.GONE
                }
            } else {
                showOkDialog(
                    requireContext(),
                    message = it.message,
                    positive = {},
                    negative = {},
                    cancelable = false
                )

                binding.rentalAgreementDetailContainer.visibility = View.GONE
                binding.rentalAgreementAcceptContainer.visibility = View.GONE

                binding.errorContainer.visibility = View.VISIBLE
                binding.errorText.text = it.message

                viewModel.resetRentalAgreementDetail()
            }
        }
    }

    // Fills every detail section from one server object. Optional fields that are null hide their
    // whole container instead of showing an empty value, so re-running it on refresh also hides
    // fields that have become null.
    private fun updateUI(data: RentalAgreementDetailData) {
        // Заголовок
        binding.statusText.text = data.contract.status_text
        binding.statusBackground.visibility = View.VISIBLE
        binding.agreementNumberTitle.text = getString(
            R.string.f_rental_agreement_detail_title,
            data.contract.id,
            dayWithYearText(data.contract.start)
        )
        binding.agreementNumberTitle.visibility = View.VISIBLE

        binding.carName.visibility = View.VISIBLE
        binding.carNumber.visibility = View.VISIBLE
        binding.carNameLabel.visibility = View.VISIBLE
        binding.carName.text = getCarName(data.contract.car_name)
        binding.carNumber.text = getCarNumber(data.contract.car_name)

        binding.tariffContainer.visibility = View.VISIBLE
        binding.tariff.text = getString(R.string.f_rental_agreement_item_tariff_per_day, data.contract.amount)

        // Status 0 uses the closed resources and 1 the active ones. Status 2 and every other value
        // share the paused resources.
        when (data.contract.status_id) {
            0 -> {
                binding.statusBackground.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.f_rental_agreement_closed_bg)
                binding.statusText.setTextColor(
                    ContextCompat.getColor(requireContext(), R.color.f_rental_agreement_closed_text)
                )
            }
            1 -> {
                binding.statusBackground.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.f_rental_agreement_active_bg)
                binding.statusText.setTextColor(
                    ContextCompat.getColor(requireContext(), R.color.f_rental_agreement_active_text)
                )
            }
            2 -> {
                binding.statusBackground.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.f_rental_agreement_paused_bg)
                binding.statusText.setTextColor(
                    ContextCompat.getColor(requireContext(), R.color.f_rental_agreement_paused_text)
                )
            }
            else -> {
                binding.statusBackground.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.f_rental_agreement_paused_bg)
                binding.statusText.setTextColor(
                    ContextCompat.getColor(requireContext(), R.color.f_rental_agreement_paused_text)
                )
            }
        }

        binding.startContainer.visibility = View.VISIBLE
        binding.start.text = dayWithYearText(data.contract.start)

        // From here on, each nullable contract field follows the same rule: null gives GONE, and a
        // value makes the container VISIBLE and sets its text. Money fields are formatted through
        // ruble_sum_value.
        if (data.contract.rent_type == null) {
            binding.rentalTypeContainer.visibility = View.GONE
        } else {
            binding.rentalTypeContainer.visibility = View.VISIBLE
            binding.rentalType.text = data.contract.rent_type
        }

        if (data.contract.deposit == null) {
            binding.depositContainer.visibility = View.GONE
        } else {
            binding.depositContainer.visibility = View.VISIBLE
            binding.deposit.text = getString(R.string.ruble_sum_value, data.contract.deposit)
        }

        if (data.contract.additional_transactions == null) {
            binding.addTransactionsContainer.visibility = View.GONE
        } else {
            binding.addTransactionsContainer.visibility = View.VISIBLE
            binding.addTransactions.text = getString(R.string.ruble_sum_value, data.contract.additional_transactions)
        }

        if (data.contract.park_income == null) {
            binding.parkIncomeContainer.visibility = View.GONE
        } else {
            binding.parkIncomeContainer.visibility = View.VISIBLE
            binding.parkIncome.text = getString(R.string.ruble_sum_value, data.contract.park_income)
        }

        if (data.contract.owner_income == null) {
            binding.ownerIncomeContainer.visibility = View.GONE
        } else {
            binding.ownerIncomeContainer.visibility = View.VISIBLE
            binding.ownerIncome.text = getString(R.string.ruble_sum_value, data.contract.owner_income)
        }

        if (data.contract.end == null) {
            binding.endContainer.visibility = View.GONE
        } else {
            binding.endContainer.visibility = View.VISIBLE
            binding.end.text = dayWithYearText(data.contract.end)
        }

        binding.payedFromContainer.visibility = View.VISIBLE
        // payed_from, type, period and total_payed are always shown, and payed_from goes to
        // dayWithYearText without a null check.
        binding.payedFrom.text = dayWithYearText(data.contract.payed_from)

        if (data.contract.payed_till == null) {
            binding.payedToContainer.visibility = View.GONE
        } else {
            binding.payedToContainer.visibility = View.VISIBLE
            binding.payedTo.text = dayWithYearText(data.contract.payed_till)
        }

        binding.payTypeContainer.visibility = View.VISIBLE
        binding.periodContainer.visibility = View.VISIBLE
        binding.payedContainer.visibility = View.VISIBLE

        binding.payType.text = data.contract.type
        binding.period.text = data.contract.period
        binding.payed.text = getString(R.string.ruble_sum_value, data.contract.total_payed)

        // Транзакции
        if (data.transactions.isEmpty()) {
            // With no transactions, the divider, the label and the list are hidden together, so no
            // empty section header is left behind.
            binding.thirdDivider.visibility = View.GONE
            binding.transactionsLabel.visibility = View.GONE
            binding.transactionsListRecycler.visibility = View.GONE
        } else {
            binding.thirdDivider.visibility = View.VISIBLE
            binding.transactionsLabel.visibility = View.VISIBLE
            binding.transactionsListRecycler.visibility = View.VISIBLE
            // Each server transaction is converted to the list item type before it is paged. On an
            // empty list, the adapter keeps whatever pages it held before.
            setTransactions(data.transactions.map { it.toTransactionItem() })
        }

        // Задолженность
        if (data.contract.debt == null || data.contract.debt.toDouble() == 0.0) {
            // Zero is treated like null. For example, a debt that converts to 0.0 hides the debt
            // line instead of showing a zero balance.
            binding.debt.visibility = View.GONE
        } else {
            binding.debt.visibility = View.VISIBLE
            binding.debt.text = getString(R.string.f_rental_agreement_detail_debt, data.contract.debt)
        }

        // Пеня
        if (data.contract.penalty_amount == null || data.contract.penalty_amount.toDouble() == 0.0) {
            // The penalty amount and its text are shown or hidden as a pair. Only the amount is
            // tested, so penalty_text is shown as it is whenever the amount is non-zero.
            binding.penaltyAmountContainer.visibility = View.GONE
            binding.penaltyTextContainer.visibility = View.GONE
        } else {
            binding.penaltyAmountContainer.visibility = View.VISIBLE
            binding.penaltyTextContainer.visibility = View.VISIBLE
            binding.penaltyAmount.text = getString(R.string.ruble_sum_value, data.contract.penalty_amount)
            binding.penaltyText.text = data.contract.penalty_text
        }

        // Документы
        if (data.documents.isNullOrEmpty()) {
            // documents may be null or an empty map, and either case hides the divider, the label
            // and the recycler. Only the map's values are listed.
            binding.secondDivider.visibility = View.GONE
            binding.detailDocumentsRecycler.visibility = View.GONE
            binding.documentsLabel.visibility = View.GONE
        } else {
            binding.secondDivider.visibility = View.VISIBLE
            binding.detailDocumentsRecycler.visibility = View.VISIBLE
            binding.documentsLabel.visibility = View.VISIBLE
            detailDocumentsAdapter.submitList(null)
            detailDocumentsAdapter.submitList(data.documents.values.toList()) {
                binding.detailDocumentsRecycler.requestLayout()
                binding.detailDocumentsRecycler.invalidate()
            }
        }
    }

    // Builds a new PagedList on every call, from a data source that is given the full list, its
    // size and the swipe layout.
    private fun setTransactions(transactions: List<TransactionsListItem>) {
        val totalItemsCount = transactions.size

        val transactionsListDataSource =
            TransactionsListDataSource(transactions, totalItemsCount, binding.swipeRefreshLayout)
        val defaultConfig = PagedList.Config.Builder()
            .setEnablePlaceholders(true)
            .setPageSize(50)
            .build()

        // The data source already holds the whole list, so paging here only spreads binding over
        // pages of 50, fetched on the one thread that serves every refresh.
        val pagedList = PagedList.Builder(transactionsListDataSource, defaultConfig)
            .setFetchExecutor(transactionsFetchExecutor)
            // Page results are delivered on the main thread
            .setNotifyExecutor(object : Executor {
                // Posts each notification to the main looper, because the adapter and the views
                // may only be touched on the main thread.
                private val handler = Handler(Looper.getMainLooper())
                override fun execute(command: Runnable) {
                    handler.post(command)
                }
            })
            .build()

        // As with the document lists, null is submitted first so the new PagedList replaces the
        // old one instead of being diffed against it.
        transactionsListAdapter.submitList(null)
        transactionsListAdapter.submitList(pagedList) {
            binding.transactionsListRecycler.requestLayout()
            binding.transactionsListRecycler.invalidate()
        }
    }

    private fun observeCreateChatChange() {
        // On success the returned data is used as the chat id, and the title comes from
        // viewModel.newChatTitle. The view model is expected to set that title when createChat
        // runs.
        viewModel.createChat.observe(viewLifecycleOwner) {
            if (it == null) {
                return@observe
            }
            viewModel.stopLoading()

            if (it.success && it.data != null) {
                // Reset before navigating, so that coming back to this screen does not replay the
                // result and open the chat a second time.
                viewModel.resetCreateChat()
                val directions = RentalAgreementDetailFragmentDirections.toChatFragment(
                    ChatArgs(args.parkId, args.userId, it.data, viewModel.newChatTitle)
                )
                findNavController().navigate(directions)
            } else {
                // Unlike the other error dialogs, this one leaves out cancelable = false, so it
                // uses showOkDialog's default.
                showOkDialog(
                    requireContext(),
                    message = it.message,
                    positive = {},
                    negative = {}
                )
                viewModel.resetCreateChat()
            }
        }
    }

    private fun observeLoadingChange() {
        // The swipe spinner mirrors isLoading. The result observers call stopLoading before they
        // handle a value, which clears it.
        viewModel.isLoading.observe(viewLifecycleOwner) {
            if (it == null) {
                return@observe
            }

            binding.swipeRefreshLayout.isRefreshing = it
        }
    }

}
