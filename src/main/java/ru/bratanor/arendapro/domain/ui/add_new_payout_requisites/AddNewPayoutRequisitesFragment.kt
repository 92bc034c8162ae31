/*
 * Shows a form for adding payout requisites for one of three methods, card, bank or qiwi, and
 * sends the entered values through the view model. onCreate builds the repository and view model
 * from the navigation arguments. onCreateView inflates the binding, wires the controls in setupUI
 * and registers LiveData observers on viewLifecycleOwner. The paymentMethod field is the shared
 * state: the dropdown, setupPaymentMethod and the refresh gesture set it, and the save button
 * reads it to pick which values to send. Each observer skips null values and calls the view
 * model's reset method after handling a response.
 */
package ru.bratanor.arendapro.domain.ui.add_new_payout_requisites

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.customview.customView
import com.redmadrobot.inputmask.MaskedTextChangedListener
import com.yandex.metrica.YandexMetrica
import ru.bratanor.arendapro.R
import ru.bratanor.arendapro.data.db.getDatabase
import ru.bratanor.arendapro.data.remote.ApiService
import ru.bratanor.arendapro.data.repositories.UserRepository
import ru.bratanor.arendapro.databinding.FragmentAddNewPayoutRequisitesBinding
import ru.bratanor.arendapro.databinding.LayoutOneLineListBinding
import ru.bratanor.arendapro.domain.adapters.OneLineListAdapter
import ru.bratanor.arendapro.domain.adapters.OneLineListAdapterClickListener
import ru.bratanor.arendapro.domain.models.AddNewPayoutRequisitesArgs
import ru.bratanor.arendapro.domain.models.ChatArgs
import ru.bratanor.arendapro.utils.createChatDialog
import ru.bratanor.arendapro.utils.showOkDialog

// New payout requisite adding fragment
class AddNewPayoutRequisitesFragment : Fragment() {
    private lateinit var binding: FragmentAddNewPayoutRequisitesBinding
    /**
     * Created in onCreate, before onCreateView uses it, so observers and click handlers can rely
     * on it.
     */
    private lateinit var viewModel: AddNewPayoutRequisitesViewModel
    /**
     * Holds parkId, userId and the optional preferredType; the save, chat and navigation calls all
     * reuse it.
     */
    private lateinit var args: AddNewPayoutRequisitesArgs
    /**
     * Only "card", "bank" and "qiwi" are assigned by the dropdown; the save button compares
     * against these exact strings, so the value must match them.
     */
    private var paymentMethod = "card" // Default preffered option for payout

    //==========================================================================================
    // Life cycle methods
    //==========================================================================================
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Get arguments
        args = AddNewPayoutRequisitesFragmentArgs.fromBundle(requireArguments()).addNewPayoutRequisitesArgs

        (requireActivity() as AppCompatActivity).let {
            // Get dependencies
            val sharedPreferences = it.getSharedPreferences("preferences", Context.MODE_PRIVATE)
            val apiService = ApiService.retrofitApi
            val database = getDatabase(it.application)
            // The repository gets the Retrofit API, the local database and the "preferences"
            // shared preferences of the hosting activity.
            val repository = UserRepository.getRepository(apiService, database, sharedPreferences)
            // Get viewModel
            val viewModelFactory = AddNewPayoutRequisitesViewModelFactory(repository, args)
            // ViewModelProvider scoped to this fragment returns the same view model while the
            // fragment is retained, so the factory and its args are only used on first creation.
            viewModel = ViewModelProvider(this, viewModelFactory)[AddNewPayoutRequisitesViewModel::class.java]
        }
    }

    /**
     * The binding is inflated before setupUI and the observers, because all of them touch binding
     * views.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        binding = FragmentAddNewPayoutRequisitesBinding.inflate(inflater, container, false)
        // Yandex metrica report event
        YandexMetrica.reportEvent(getString(R.string.metrica_screen_add_new_payout_requisites))
        // Functions calls
        setupUI()
        // Observers are added on every view creation; viewLifecycleOwner removes them when the
        // view is destroyed, so they never pile up.
        observeLoadingChange()
        observeCreateChatChange()
        observeAddNewPayoutRequisitesChange()
        observeParkChatTitlesChange()
        return binding.root
    }

    //==========================================================================================
    // View model observers
    //==========================================================================================
    private fun observeAddNewPayoutRequisitesChange() {
        // Handles the save result: stops loading, clears old highlights, then shows a success
        // dialog whose OK returns to the previous screen, or an error dialog with the server
        // message.
        viewModel.addNewPayoutRequisites.observe(viewLifecycleOwner) {
            it?.let { addPayoutRequisitesResponse ->
                viewModel.stopLoading()
                // Clearing first means only the field named by the latest error stays highlighted.
                clearErrors()
                // On failure only the BIC, account, qiwi and card fields can be highlighted; any
                // other error_form_id, or null, leaves every field with the normal background.
                if (addPayoutRequisitesResponse.success) {
                    // Show message and make response invalid
                    showOkDialog(context = requireContext(),
                        description = getString(R.string.f_add_new_payout_requisite_success),
                        onOkAction = { findNavController().popBackStack() },
                        onCloseAction = {},
                        showFullScreenImage = false)
                    // Resetting stops LiveData from delivering the same success again to a new
                    // observer, which would reopen the dialog.
                    viewModel.resetAddNewPayoutRequisites()
                } else {
                    // Show error message and make response invalid
                    showOkDialog(context = requireContext(),
                        description = getString(R.string.f_add_payout_requisites_error_description, addPayoutRequisitesResponse.message),
                        onOkAction = {},
                        onCloseAction = {})
                    // Hightliting fields with error based on error_form_id key
                    addPayoutRequisitesResponse.error_form_id?.let { errorFormId ->
                        when (errorFormId) {
                            "#payment_bic" -> binding.bicText.setBackgroundResource(R.drawable.f_add_new_payout_requisites_fields_error_bg)
                            "#payment_account" -> binding.accountText.setBackgroundResource(R.drawable.f_add_new_payout_requisites_fields_error_bg)
                            "#qiwi_number" -> binding.qiwiNumberText.setBackgroundResource(R.drawable.f_add_new_payout_requisites_fields_error_bg)
                            "#card_number" -> binding.cardNumberText.setBackgroundResource(R.drawable.f_add_new_payout_requisites_fields_error_bg)
                        }
                    }
                    // Same reset on the error path, so the error dialog is not shown twice.
                    viewModel.resetAddNewPayoutRequisites()
                }
            }
        }
    }

    private fun observeParkChatTitlesChange() {
        viewModel.parkChatTitles.observe(viewLifecycleOwner) {
            it?.let {
                // The chat button is shown only when the latest titles response has success true;
                // otherwise it becomes INVISIBLE and keeps its layout space.
                binding.createChatMenu.visibility = if (viewModel.parkChatTitles.value?.success == true) View.VISIBLE else View.INVISIBLE
            }
        }
    }

    /**
     * Navigate to the created chat or show the error message
     */
    private fun observeCreateChatChange() {
        viewModel.createChat.observe(viewLifecycleOwner) {
            it?.let { createChatResponse ->
                viewModel.stopLoading()
                // Both success and non-null data are required; a success without data falls
                // through to the error dialog with its message. The navigation ChatArgs uses
                // newChatTitle, set in the chat dialog callback in setupUI.
                if (createChatResponse.success && createChatResponse.data != null) {
                    // Make response invalid
                    viewModel.resetCreateChat()
                    // Navigate to chats screen
                    findNavController().navigate(AddNewPayoutRequisitesFragmentDirections.toChatFragment(
                        ChatArgs(args.parkId, args.userId, createChatResponse.data, viewModel.newChatTitle)
                    ))
                } else {
                    // Show error message and make response invalid
                    showOkDialog(context = requireContext(),
                        description = createChatResponse.message,
                        onOkAction = {},
                        onCloseAction = {})
                    viewModel.resetCreateChat()
                }
            }
        }
    }

    private fun observeLoadingChange() {
        viewModel.isLoading().observe(viewLifecycleOwner) {
            it?.let {
                // The swipe refresh spinner mirrors the view model's loading flag.
                binding.swipeRefreshLayout.isRefreshing = it
            }
        }
    }

    //==========================================================================================
    // Functions
    //==========================================================================================
    private fun setupUI() {
        // Setup default preferred type of payout in payment method dropdown
        setupPaymentMethod()
        // Setup texts
        binding.toolbarTitle.text = getString(R.string.f_add_new_payout_requisite_title)
        // The name field label and hint are set in code, like the toolbar title above.
        binding.requisitesNameLabel.text = getString(R.string.f_payout_settings_requisites_name_label)
        binding.requisitesNameText.hint = getString(R.string.f_payout_settings_requisites_name_hint)
        // Back button
        binding.navigateBackMenu.setOnClickListener {
            findNavController().popBackStack()
        }
        // Create new chat menu button
        binding.createChatMenu.setOnClickListener { _ ->
            viewModel.parkChatTitles.value?.let {
                // Nothing happens when no titles response or no data list is present yet.
                val parkChatTitles = viewModel.parkChatTitles.value?.data ?: return@setOnClickListener
                // createChatDialog lists the park chat titles; the trailing lambda receives the
                // title the user chose.
                createChatDialog(
                    context = requireContext(),
                    layoutInflater = layoutInflater,
                    parkChatTitles = parkChatTitles,
                ) {
                    // The chosen title starts chat creation and is stored so
                    // observeCreateChatChange can pass it to the chat screen.
                    viewModel.createChat(args.parkId, args.userId, it)
                    viewModel.newChatTitle = it
                }
            }
        }
        // Button for save new payout requisites
        binding.saveRequisitesButton.setOnClickListener { _ ->
            val requisitesName = binding.requisitesNameText.text.toString()
            // Texts come from the masked fields, so card and qiwi values hold the mask's spaces
            // and symbols, for example "+7 (" before the qiwi digits.
            val cardNumber = binding.cardNumberText.text.toString()
            val qiwiAccountNumber = binding.qiwiNumberText.text.toString()
            val bic = binding.bicText.text.toString()
            val account = binding.accountText.text.toString()
            val receiver = binding.receiverText.text.toString()
            val receiverInn = binding.receiverInnText.text.toString()
            // The name is always sent; fields of other methods are replaced with "". With
            // paymentMethod "bank", card and qiwi go as "" while BIC, account, receiver and
            // receiver INN keep their text.
            viewModel.addRequisites(args.parkId, args.userId, paymentMethod, requisitesName,
                if (paymentMethod != "card") "" else cardNumber,
                if (paymentMethod == "qiwi") qiwiAccountNumber else "",
                if (paymentMethod == "bank") bic else "",
                if (paymentMethod == "bank") account else "",
                if (paymentMethod == "bank") receiver else "",
                if (paymentMethod == "bank") receiverInn else "",
            )
        }
        // Swipe refresh for clean up
        binding.swipeRefreshLayout.setOnRefreshListener {
            // The refresh gesture clears the form instead of loading data: the spinner stops at
            // once, all seven inputs are emptied and the method returns to the argument default.
            binding.swipeRefreshLayout.isRefreshing = false
            binding.requisitesNameText.setText("")
            binding.bicText.setText("")
            binding.accountText.setText("")
            binding.receiverText.setText("")
            binding.receiverInnText.setText("")
            binding.cardNumberText.setText("")
            binding.qiwiNumberText.setText("")
            // Reapplies preferredType, or card when it is absent, so a reset matches the initial
            // screen.
            setupPaymentMethod()
        }
        // Add numeric masks
        val accountListener = MaskedTextChangedListener("[00000000000000000000]", binding.accountText)
        binding.accountText.addTextChangedListener(accountListener)
        val bicListener = MaskedTextChangedListener("[000000000]", binding.bicText)
        binding.bicText.addTextChangedListener(bicListener)
        // The card mask groups 4, 4 and 4 digits, then up to 7 more, 19 digits in all.
        val cardNumberListener = MaskedTextChangedListener("[0000] [0000] [0000] [0000000]", binding.cardNumberText)
        binding.cardNumberText.addTextChangedListener(cardNumberListener)
        // The qiwi mask fixes the "+7 (" prefix and takes 10 digits in 3-3-2-2 groups.
        val qiwiNumberListener = MaskedTextChangedListener("+7 ([000]) [000]-[00]-[00]", binding.qiwiNumberText)
        // The receiver INN and name fields get no mask.
        binding.qiwiNumberText.addTextChangedListener(qiwiNumberListener)
        // Setup payment methods dropdown
        binding.paymentMethodContainer.setOnClickListener {
            // Payment methods array
            val paymentMethods = listOf(
                getString(R.string.f_add_new_payout_requisites_card_type),
                getString(R.string.f_add_new_payout_requisites_bank_type),
                getString(R.string.f_add_new_payout_requisites_qiwi_type)
            )
            // Show bottom sheet
            val binding = LayoutOneLineListBinding.inflate(layoutInflater, null, false)
            // Each tap builds a new bottom sheet; this local binding shadows the fragment's field,
            // which is why the click handler below writes through this.binding.
            val dialog = MaterialDialog(requireContext(), BottomSheet(LayoutMode.WRAP_CONTENT)).apply {
                cornerRadius(15f)
                customView(view = binding.root)
            }
            dialog.show()
            // The list is a single vertical column of the three localized method labels.
            binding.titlesRecycler.setHasFixedSize(true)
            binding.titlesRecycler.layoutManager = LinearLayoutManager(binding.root.context)
            // The tapped label is matched against the same localized strings to pick visible
            // fields and a method code. Choosing the bank label runs showBankFields and sets
            // paymentMethod to "bank"; an unmatched label falls back to card.
            val paymentMethodsAdapter = OneLineListAdapter(OneLineListAdapterClickListener {
                this.binding.paymentMethodText.text = it
                when (it) {
                    getString(R.string.f_add_new_payout_requisites_card_type) -> showCardFields()
                    getString(R.string.f_add_new_payout_requisites_bank_type) -> showBankFields()
                    getString(R.string.f_add_new_payout_requisites_qiwi_type) -> showQiwiFields()
                    else -> showCardFields()
                }
                paymentMethod = when (it) {
                    getString(R.string.f_add_new_payout_requisites_card_type) -> "card"
                    getString(R.string.f_add_new_payout_requisites_bank_type) -> "bank"
                    getString(R.string.f_add_new_payout_requisites_qiwi_type) -> "qiwi"
                    else -> "card"
                }
                // The sheet closes after any choice.
                dialog.dismiss()
            })
            binding.titlesRecycler.adapter = paymentMethodsAdapter
            paymentMethodsAdapter.submitList(paymentMethods)
        }
    }

    // Show/hide some fields based on choose payment method
    internal fun showCardFields() {
        // Card mode hides the four bank layouts and the qiwi layout and shows only the card
        // number.
        binding.bicLayout.visibility = View.GONE
        binding.accountLayout.visibility = View.GONE
        binding.receiverLayout.visibility = View.GONE
        binding.receiverInnLayout.visibility = View.GONE
        binding.qiwiNumberLayout.visibility = View.GONE
        binding.cardNumberLayout.visibility = View.VISIBLE
    }
    /**
     * Each show method sets all six layouts explicitly, so the result does not depend on the mode
     * shown before.
     */
    internal fun showQiwiFields() {
        binding.bicLayout.visibility = View.GONE
        binding.accountLayout.visibility = View.GONE
        binding.receiverLayout.visibility = View.GONE
        binding.receiverInnLayout.visibility = View.GONE
        binding.cardNumberLayout.visibility = View.GONE
        binding.qiwiNumberLayout.visibility = View.VISIBLE
    }
    /**
     * Bank mode shows BIC, account, receiver and receiver INN; card and qiwi are hidden.
     */
    internal fun showBankFields() {
        binding.bicLayout.visibility = View.VISIBLE
        binding.accountLayout.visibility = View.VISIBLE
        binding.receiverLayout.visibility = View.VISIBLE
        binding.receiverInnLayout.visibility = View.VISIBLE
        binding.qiwiNumberLayout.visibility = View.GONE
        binding.cardNumberLayout.visibility = View.GONE
    }

    /**
     * Restores the normal background on the four fields that observeAddNewPayoutRequisitesChange
     * can highlight.
     */
    private fun clearErrors() {
        binding.bicText.setBackgroundResource(R.drawable.bg_field)
        binding.accountText.setBackgroundResource(R.drawable.bg_field)
        binding.qiwiNumberText.setBackgroundResource(R.drawable.bg_field)
        binding.cardNumberText.setBackgroundResource(R.drawable.bg_field)
    }

    /**
     * Used at setup and by the refresh gesture. When preferredType is set it chooses the label and
     * visible fields; an unknown value shows the card label and fields. Without it the form starts
     * as card.
     */
    private fun setupPaymentMethod() {
        if (args.preferredType != null) {
            paymentMethod = args.preferredType!!
            binding.paymentMethodText.text = when (paymentMethod) {
                "card" -> {
                    showCardFields()
                    getString(R.string.f_add_new_payout_requisites_card_type)
                }
                "bank" -> {
                    showBankFields()
                    getString(R.string.f_add_new_payout_requisites_bank_type)
                }
                "qiwi" -> {
                    showQiwiFields()
                    getString(R.string.f_add_new_payout_requisites_qiwi_type)
                }
                else -> {
                    showCardFields()
                    getString(R.string.f_add_new_payout_requisites_card_type)
                }
            }
        } else {
            paymentMethod = "card"
            showCardFields()
            binding.paymentMethodText.setText(getString(R.string.f_add_new_payout_requisites_card_type))
        }
    }
}
