/*
 * Shows a park member's payout period, payout method and the saved requisite in use for that
 * method, and lets them change these through a PayoutSettingsViewModel whose LiveData streams the
 * fragment observes. Each time the view is created it requests the settings, wires the click
 * handlers and subscribes to every result stream. A loaded response passes through
 * updatePayoutSettings into setSelectedPeriod and setSelectedMethod. These store the choice on the
 * view model, show or hide the save button by comparing it with the ids remembered as original,
 * and for the method pick which requisite panel is drawn. The click handlers read the current
 * settings straight from viewModel.payoutSettings. Saving, switching requisites and deleting all
 * end in a fresh getPayoutSettings call, so the screen is redrawn from what the server returns.
 */
package ru.bratanor.arendapro.domain.ui.payout_settings

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.widget.ImageViewCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.customview.customView
import com.yandex.metrica.YandexMetrica
import ru.bratanor.arendapro.R
import ru.bratanor.arendapro.data.db.getDatabase
import ru.bratanor.arendapro.data.remote.ApiService
import ru.bratanor.arendapro.data.remote.models.Announcement
import ru.bratanor.arendapro.data.remote.models.PaymentMethod
import ru.bratanor.arendapro.data.remote.models.PaymentPeriod
import ru.bratanor.arendapro.data.remote.models.PayoutSettingsData
import ru.bratanor.arendapro.data.repositories.UserRepository
import ru.bratanor.arendapro.databinding.FragmentPayoutSettingsBinding
import ru.bratanor.arendapro.databinding.LayoutChangeSavedPayoutRequisitesBinding
import ru.bratanor.arendapro.databinding.LayoutPayoutSettingsListBinding
import ru.bratanor.arendapro.domain.adapters.PayoutSettingsItemListener
import ru.bratanor.arendapro.domain.adapters.PayoutSettingsListAdapter
import ru.bratanor.arendapro.domain.adapters.SavedRequisitesItemListener
import ru.bratanor.arendapro.domain.adapters.SavedRequisitesListAdapter
import ru.bratanor.arendapro.domain.adapters.SavedRequisitesTypesDomain
import ru.bratanor.arendapro.domain.models.ChatArgs
import ru.bratanor.arendapro.domain.models.NewsDetailArgs
import ru.bratanor.arendapro.domain.models.PayoutSettingsArgs
import ru.bratanor.arendapro.domain.models.PayoutSettingsItem
import ru.bratanor.arendapro.domain.models.RequisitesListArgs
import ru.bratanor.arendapro.domain.models.SavedBankRequisiteDomain
import ru.bratanor.arendapro.domain.models.SavedCardRequisiteDomain
import ru.bratanor.arendapro.domain.models.SavedQiwiRequisiteDomain
import ru.bratanor.arendapro.utils.createChatDialog
import ru.bratanor.arendapro.utils.dayText
import ru.bratanor.arendapro.utils.formatCardNumber
import ru.bratanor.arendapro.utils.loadSvg
import ru.bratanor.arendapro.utils.setHtmlText
import ru.bratanor.arendapro.utils.showOkDialog

/**
 * Screen fragment; parkId and userId from its navigation argument go into every view model request
 * and every outgoing navigation.
 */
class PayoutSettingsFragment : Fragment() {

    /**
     * Assigned in onCreateView. Two dialog builders declare a local named binding that shadows
     * this field, so inside them the name refers to the dialog's own layout and not to the screen.
     */
    private lateinit var binding: FragmentPayoutSettingsBinding
    /**
     * Read from the navigation bundle in onCreate, before onCreateView uses it for the first
     * request.
     */
    lateinit var args: PayoutSettingsArgs
    lateinit var viewModel: PayoutSettingsViewModel
    /**
     * Ids of the period and method the server marked as selected at the last load, kept to decide
     * whether the save button is shown. They stay empty until a load finds a selected entry, and a
     * later load with no selected entry leaves the previous value in place.
     */
    private var originalPeriodId = ""
    private var originalMethodId = ""

    /**
     * SETTING_* tells createPayoutSettingsListDialog which list it is showing. METHOD_* is
     * compared with PaymentMethod.type to choose the requisite panel and the saved-requisite list.
     */
    companion object {
        const val SETTING_METHOD = "method"
        const val SETTING_PERIOD = "period"
        const val METHOD_CARD = "card"
        const val METHOD_QIWI = "qiwi"
        const val METHOD_BANK = "bank"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws if the fragment was created without an arguments bundle, so this
        // screen must be opened through navigation with PayoutSettingsArgs.
        args =
            PayoutSettingsFragmentArgs.fromBundle(requireArguments()).payoutSettingsArgs

        // Assumes the host activity is an AppCompatActivity; the cast throws otherwise. The
        // preferences file is opened in private mode and handed to the repository.
        val sharedPreferences =
            (activity as AppCompatActivity).getSharedPreferences(
                "preferences",
                Context.MODE_PRIVATE
            )
        val retrofitApi = ApiService.retrofitApi
        val application = (activity as AppCompatActivity).application
        val database = getDatabase(application)
        // The factory is how the repository and the args reach the view model's constructor, since
        // ViewModelProvider builds it.
        val factory = PayoutSettingsViewModelFactory(
            UserRepository.getRepository(retrofitApi, database, sharedPreferences),
            args
        )
        // Scoped to this fragment, so the view model and its LiveData outlive view recreation. Its
        // stored selections therefore survive while the view is rebuilt.
        viewModel = ViewModelProvider(this, factory)[PayoutSettingsViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentPayoutSettingsBinding.inflate(inflater, container, false)

        // Runs every time the view is created, including on return to this screen from the back
        // stack. Requisites edited on other screens are therefore reloaded here.
        viewModel.getPayoutSettings(args.parkId, args.userId)
        // Sends a screen-view event to AppMetrica under the name held in the metrica string
        // resource.
        YandexMetrica.reportEvent(getString(R.string.metrica_screen_payout_settings))

        setListeners()

        // Observers are tied to viewLifecycleOwner, so they detach with the view. LiveData hands
        // its latest value to each new observer, which is why the one-shot result streams are
        // reset after being handled: otherwise a recreated view would show the same dialog or
        // navigate again.
        observePayoutSettingsChange()
        observeChangePayoutRequisitesChange()
        observeLoadingChange()
        observeSavePayoutSettingsChange()
        observeCreateChatChange()
        observeDeleteRequisitesChange()
        observeParkChatTitlesChange()

        return binding.root
    }

    /**
     * Handles the result of deleting a saved requisite. A failure shows the server message; a
     * success restyles the card and reloads the settings. Both paths clear the result.
     */
    private fun observeDeleteRequisitesChange() {
        viewModel.deletePayoutRequisites.observe(viewLifecycleOwner) { response ->
            if (response != null) {

                if (!response.success) {
                    requireContext().showOkDialog(
                        message = response.message,
                        positive = {},
                        negative = {}
                    )
                    viewModel.resetDeletePayoutRequisites()
                } else {
                    // The reload does not always restyle the card. When no saved card stays
                    // selected, savedBankCardsVisible returns before touching the colours, so a
                    // branded look from the deleted card would otherwise remain.
                    updateUIDefaultCard()
                    viewModel.getPayoutSettings(args.parkId, args.userId)
                    viewModel.resetDeletePayoutRequisites()
                }
            }
        }
    }

    /**
     * Handles the save result. The spinner is stopped first in both cases. A success reloads the
     * settings so the original ids catch up with the saved choice and the save button hides again.
     */
    private fun observeSavePayoutSettingsChange() {
        viewModel.savePayoutSettings.observe(viewLifecycleOwner) { response ->
            if (response != null) {
                viewModel.stopLoading()

                if (response.success) {
                    viewModel.getPayoutSettings(args.parkId, args.userId)
                } else {
                    requireContext().showOkDialog(
                        message = response.message,
                        positive = {},
                        negative = {}
                    )
                    // The requisite field the server refused is marked
                    when (response.error_form_id) {
                        "#payment_bic" -> binding.bic.setBackgroundResource(R.drawable.f_add_new_payout_requisites_fields_error_bg)
                        "#payment_account" -> binding.account.setBackgroundResource(R.drawable.f_add_new_payout_requisites_fields_error_bg)
                    }
                }

                // Cleared after either branch, so the error dialog and the field marking do not
                // repeat when the view is recreated.
                viewModel.resetSavePayoutSettings()

            }
        }
    }

    /**
     * Handles switching to another saved requisite, which the sheet in changeRequisitesContainer
     * triggers. A success reloads the settings, and the reload redraws the panel from the newly
     * selected entry.
     */
    private fun observeChangePayoutRequisitesChange() {
        viewModel.changePayoutRequisites.observe(viewLifecycleOwner) { response ->
            if (response != null) {

                if (!response.success) {
                    requireContext().showOkDialog(
                        message = response.message,
                        positive = {},
                        negative = {}
                    )
                    viewModel.resetChangePayoutRequisites()
                } else {
                    viewModel.getPayoutSettings(args.parkId, args.userId)
                    viewModel.resetChangePayoutRequisites()
                }
            }
        }
    }

    /**
     * Handles the chat-creation result requested from the chat-title dialog. A success opens the
     * chat screen with the response data and the title the view model kept; anything else shows
     * the server message.
     */
    private fun observeCreateChatChange() {
        viewModel.createChat.observe(viewLifecycleOwner) { response ->
            if (response != null) {
                viewModel.stopLoading()

                if (response.success && response.data != null) {

                    // Reset before navigating, so coming back to this screen does not deliver the
                    // same success and navigate to the chat a second time.
                    viewModel.resetCreateChat()
                    findNavController().navigate(
                        PayoutSettingsFragmentDirections.toChatFragment(
                            ChatArgs(
                                args.parkId,
                                args.userId,
                                response.data!!,
                                viewModel.newChatTitle
                            )
                        )
                    )
                } else {
                    requireContext().showOkDialog(
                        message = response.message,
                        positive = {},
                        negative = {}
                    )

                    viewModel.resetCreateChat()
                }
            }
        }
    }

    private fun setListeners() {

        // Pull-to-refresh reloads the settings; the spinner is switched off by the isLoading
        // observer once the payoutSettings observer calls stopLoading.
        binding.swipeRefreshLayout.setOnRefreshListener {
            viewModel.getPayoutSettings(args.parkId, args.userId)
        }

        binding.navigateBackMenu.setOnClickListener {
            findNavController().popBackStack()
        }

        // Does nothing until the chat titles have loaded with data. After that the chosen title is
        // passed to viewModel.createChat, and the outcome arrives in observeCreateChatChange.
        binding.createChatMenu.setOnClickListener {
            val parkChatTitlesResponse = viewModel.parkChatTitles.value
            parkChatTitlesResponse?.data ?: return@setOnClickListener

            createChatDialog(
                context = requireContext(),
                layoutInflater = layoutInflater,
                parkChatTitles = viewModel.parkChatTitles.value?.data!!,
                onTitleSelected = { title -> viewModel.createChat(args.parkId, args.userId, title) }
            )
        }

        // Navigate to Requisites list
        binding.requisitesSettingsButton.setOnClickListener {
            // A missing response, missing permissions map or missing key all count as no
            // permission. The same lookup style guards the other edit actions below.
            val canEdit = viewModel.payoutSettings.value?.data?.permissions?.get("edit_payment_data") ?: false

            if (!canEdit) {
                requireContext().showOkDialog(
                    message = getString(R.string.f_payout_settings_no_rights_to_change_requisites),
                    positive = {},
                    negative = {}
                )
                return@setOnClickListener
            }

            findNavController().navigate(
                PayoutSettingsFragmentDirections.toRequisitesListFragment(
                    RequisitesListArgs(
                        args.parkId, args.userId
                    )
                )
            )
        }

        // Navigate to announcement detail
        binding.announcementDetail.setOnClickListener {
            // Opens the first announcement, which is the only one updateAnnouncement shows. The
            // container is visible only when that list is non-empty.
            findNavController().navigate(
                PayoutSettingsFragmentDirections.toNewsDetailFragment(
                    NewsDetailArgs(
                        args.parkId, args.userId, viewModel.payoutSettings.value?.data?.announcements!![0].news_id, viewModel.payoutSettings.value?.data?.announcements!![0].title
                    )
                )
            )
        }

        // Navigate to Payout settings list : period
        binding.paymentPeriodContainer.setOnClickListener {

            // Period and method edits need "edit_payment_settings", while requisite edits need
            // "edit_payment_data". Without it this tap does nothing and shows no message.
            val canEdit = viewModel.payoutSettings.value?.data?.permissions?.get("edit_payment_settings") ?: false
            val payoutSettings = viewModel.payoutSettings.value ?: return@setOnClickListener

            if (canEdit && payoutSettings.data != null) {
                // Every item starts unselected. The highlighted row comes from the selectedId that
                // createPayoutSettingsListDialog passes to the adapter, not from this flag.
                val periods = payoutSettings.data?.periods?.map {
                    PayoutSettingsItem(
                        id = it.id,
                        type = it.type,
                        name = it.name,
                        description = it.description,
                        isSelected = false
                    )
                }

                createPayoutSettingsListDialog(SETTING_PERIOD, periods)
            }
        }

        // Navigate to Payout settings list : method
        binding.paymentMethodContainer.setOnClickListener {

            val canEdit = viewModel.payoutSettings.value?.data?.permissions?.get("edit_payment_settings") ?: false
            val payoutSettings = viewModel.payoutSettings.value ?: return@setOnClickListener

            if (canEdit && payoutSettings.data != null) {
                // Built the same way as the period list. The chosen item is resolved back to the
                // full PaymentMethod by id in the dialog's listener.
                val methods = payoutSettings.data?.methods?.map {
                    PayoutSettingsItem(
                        id = it.id,
                        type = it.type,
                        name = it.name,
                        description = it.description,
                        isSelected = false
                    )
                }

                createPayoutSettingsListDialog(SETTING_METHOD, methods)
            }
        }

        // Choose one of the saved requisites of the selected method
        binding.changeRequisitesContainer.setOnClickListener {

            // Guarded like the requisites-list button, but with its own message text.
            val canEdit = viewModel.payoutSettings.value?.data?.permissions?.get("edit_payment_data") ?: false

            if (!canEdit) {
                requireContext().showOkDialog(
                    message = getString(R.string.f_payout_settings_not_have_permissions),
                    positive = {},
                    negative = {}
                )
                return@setOnClickListener
            }

            // Local layout for the bottom sheet; from here to the end of this handler, binding
            // means this sheet and not the screen.
            val binding =
                LayoutChangeSavedPayoutRequisitesBinding.inflate(layoutInflater, null, false)

            val dialog =
                MaterialDialog(requireContext(), BottomSheet(LayoutMode.WRAP_CONTENT)).apply {
                    cornerRadius(15f)
                    customView(view = binding.root)
                }

            // Saved requisites of every type come with the settings; only the list matching the
            // selected method's type is converted below.
            val savedRequisites = viewModel.payoutSettings.value?.data?.settings?.saved_requisites

            // A null or unknown method type gives an empty list, and a null savedRequisites also
            // ends as an empty list through the elvis. In both cases the title is never set and
            // the sheet is not shown.
            val items =
                when (viewModel.selectedMethod?.type) {
                    METHOD_QIWI -> {
                        binding.title.text =
                            getString(R.string.layout_change_saved_requisites_qiwi_title)
                        savedRequisites?.qiwiItemsToDomainModels()
                    }
                    METHOD_CARD -> {
                        binding.title.text =
                            getString(R.string.layout_change_saved_requisites_card_title)
                        savedRequisites?.cardItemsToDomainModels()
                    }
                    METHOD_BANK -> {
                        binding.title.text =
                            getString(R.string.layout_change_saved_requisites_bank_title)
                        savedRequisites?.bankItemsToDomainModels()
                    }
                    else -> listOf()
                }
                    ?: listOf()

            // This sheet only picks an existing requisite, so the add-new and apply rows are
            // hidden. A tap applies the choice at once through the listener.
            binding.addNewRequisiteContainer.visibility = View.GONE
            binding.applySelectedContainer.visibility = View.GONE

            binding.savedRequisitesRecycler.setHasFixedSize(true)
            binding.savedRequisitesRecycler.layoutManager = LinearLayoutManager(requireContext())
            // The chosen item's id goes to changePayoutRequisites. The sheet closes straight away,
            // and the server's answer comes back through observeChangePayoutRequisitesChange.
            val adapter = SavedRequisitesListAdapter(SavedRequisitesItemListener { selected ->
                changeSavedRequisiteSelected(selected)
                dialog.dismiss()
            })
            binding.savedRequisitesRecycler.adapter = adapter
            // Runs once the adapter has applied the list, and asks the recycler to measure and
            // draw again with the items in place.
            adapter.submitList(items) {
                binding.savedRequisitesRecycler.requestLayout()
                binding.savedRequisitesRecycler.invalidate()
            }

            // show dialog only if there is elements to display
            if (items.isNotEmpty()) {
                dialog.show()
            }

        }

        binding.saveChangesContainer.setOnClickListener {
            // Either id is null when no entry of that kind has been selected; it is passed on as
            // null.
            val selectedPeriodId = viewModel.selectedPeriod?.id
            val selectedMethodId = viewModel.selectedMethod?.id

            val payoutSettingsData = viewModel.payoutSettings.value?.data

            // The requisite fields are taken from the settings block of the last loaded response,
            // not from the saved requisite shown in the panel. Any field that is missing is sent
            // as an empty string.
            val paymentBic = payoutSettingsData?.settings?.payment_bic ?: ""
            val paymentAccount = payoutSettingsData?.settings?.payment_account ?: ""
            val paymentReceiver = payoutSettingsData?.settings?.payment_receiver ?: ""
            val paymentReceiverInn = payoutSettingsData?.settings?.payment_receiver_inn ?: ""
            val cardNumber = payoutSettingsData?.settings?.card_number ?: ""
            val qiwiNumber = payoutSettingsData?.settings?.qiwi_number ?: ""

            viewModel.savePayoutSettings(
                args.parkId,
                args.userId,
                selectedMethodId, selectedPeriodId, paymentBic, paymentAccount,
                paymentReceiver, paymentReceiverInn, cardNumber, qiwiNumber
            )
        }

    }

    /**
     * INVISIBLE keeps the menu's space in the toolbar. The menu is shown only when the titles
     * response reports success == true, so a null success also hides it.
     */
    private fun observeParkChatTitlesChange() {
        viewModel.parkChatTitles.observe(viewLifecycleOwner) { response ->
            if (response != null) {
                binding.createChatMenu.visibility =
                    if (viewModel.parkChatTitles.value?.success != true) View.INVISIBLE else View.VISIBLE
            }
        }
    }

    /**
     * Sends the id of whichever variant was tapped. A null id is sent as an empty string rather
     * than skipped.
     */
    fun changeSavedRequisiteSelected(selected: SavedRequisitesTypesDomain) {
        when (selected) {
            is SavedRequisitesTypesDomain.Card -> viewModel.changePayoutRequisites(
                args.parkId,
                args.userId,
                selected.card.id ?: ""
            )
            is SavedRequisitesTypesDomain.Bank -> viewModel.changePayoutRequisites(
                args.parkId,
                args.userId,
                selected.bankAccount.id ?: ""
            )
            is SavedRequisitesTypesDomain.Qiwi -> viewModel.changePayoutRequisites(
                args.parkId,
                args.userId,
                selected.qiwi.id ?: ""
            )
        }
    }

    /**
     * Builds one bottom-sheet list for either setting. The type picks the title and which current
     * selection is highlighted. A tap looks up the full period or method by id in the current
     * settings and applies it. If the id is not found, nothing changes but the sheet still closes.
     */
    private fun createPayoutSettingsListDialog(
        type: String,
        items: List<PayoutSettingsItem>?
    ) {

        val binding =
            LayoutPayoutSettingsListBinding.inflate(layoutInflater, null, false)

        val dialog = MaterialDialog(requireContext(), BottomSheet()).apply {
            cornerRadius(15f)
            customView(view = binding.root)
        }

        // The sheet is shown before its title and list are filled in; the list appears once
        // submitList delivers it.
        dialog.show()

        binding.title.text =
            getString(if (type == SETTING_METHOD) R.string.layout_payout_settings_method_title else R.string.layout_payout_settings_period_title)

        // Null when nothing of this kind is selected, in which case no row is highlighted.
        val selectedId: String? =
            if (type == SETTING_METHOD) viewModel.selectedMethod?.id else viewModel.selectedPeriod?.id

        val adapter = PayoutSettingsListAdapter(
            selectedId,
            type,
            PayoutSettingsItemListener { item ->
                if (type == SETTING_METHOD) {
                    viewModel.payoutSettings.value?.data?.methods?.find { it.id == item.id }
                        ?.let { setSelectedMethod(it) }
                } else {
                    viewModel.payoutSettings.value?.data?.periods?.find { it.id == item.id }
                        ?.let { setSelectedPeriod(it) }
                }
                dialog.dismiss()
            }
        )

        binding.payoutSettingsRecycler.setHasFixedSize(true)
        binding.payoutSettingsRecycler.layoutManager =
            LinearLayoutManager(binding.root.context)
        binding.payoutSettingsRecycler.adapter = adapter

        adapter.submitList(items)

    }

    private fun observePayoutSettingsChange() {
        // Only the success path with data draws settings. The spinner is stopped for every
        // non-null response, including the resets posted by viewModel.resetPayoutSettings if they
        // arrive as non-null values.
        viewModel.payoutSettings.observe(viewLifecycleOwner) { response ->
            if (response != null) {
                viewModel.stopLoading()

                if (response.success && response.data != null) {

                    // The announcement is drawn before the settings; both read from the same
                    // response.
                    updateAnnouncement(response.data!!.announcements)
                    updatePayoutSettings(response.data!!)

                } else {
                    requireContext().showOkDialog(
                        message = response.message,
                        positive = {},
                        negative = {}
                    )

                    // Only a failed response is reset; a successful one stays in the LiveData
                    // because the click handlers read it as the current state. With it goes the
                    // announcement, whose click reads it.
                    viewModel.resetPayoutSettings()
                    updateAnnouncement(null)
                }
            }
        }
    }

    /**
     * Applies a fresh response to the screen and records what the server considers selected. The
     * original ids are taken before the setSelected calls because those calls compare against
     * them. Example: the server marks P2 and M1, so the originals become P2/M1.
     * setSelectedPeriod(P2) compares against the method still held from before;
     * setSelectedMethod(M1) runs last with P2 already stored, so its GONE is the state that
     * remains.
     */
    private fun updatePayoutSettings(data: PayoutSettingsData) {

        // Both passes (this one and the one after it) take the first entry with selected == true;
        // with none selected, nothing is taken.
        data.periods?.filter { it.selected }?.firstOrNull()?.let { originalPeriodId = it.id }
        data.methods?.filter { it.selected }?.firstOrNull()?.let { originalMethodId = it.id }

        // If nothing is marked selected, the view model keeps its previous period or method and
        // the screen shows it unchanged.
        data.periods?.filter { it.selected }?.firstOrNull()?.let { setSelectedPeriod(it) }
        data.methods?.filter { it.selected }?.firstOrNull()?.let { setSelectedMethod(it) }

        // Without "edit_payment_data" a notice is shown and the save row and its shadow are
        // hidden, so no save is possible from this screen.
        val canEdit = data.permissions?.get("edit_payment_data") ?: false

        binding.disableEditingRequisitesContainer.visibility =
            if (!canEdit) View.VISIBLE else View.GONE
        binding.actionContainer.visibility = if (canEdit) View.VISIBLE else View.GONE
        binding.actionContainerShadow.visibility = if (!canEdit) View.GONE else View.VISIBLE
    }

    /**
     * Stores the period and redraws its name and description. Save is shown when either choice
     * differs from the originals. Example: originals P1/M1, user picks P2, so save is shown;
     * picking P1 again hides it while the method is still M1.
     */
    fun setSelectedPeriod(
        period: PaymentPeriod
    ) {
        viewModel.selectedPeriod = period
        binding.paymentPeriodText.text = period.name

        binding.saveChangesContainer.visibility =
            if (originalPeriodId == period.id && originalMethodId == viewModel.selectedMethod?.id
            ) View.GONE
            else View.VISIBLE

        binding.paymentPeriodDescription.setHtmlText(period.description)
    }

    /**
     * Same comparison as setSelectedPeriod, plus a switch of the requisite panel to the method's
     * type. A null or unknown type leaves the panel as it was.
     */
    fun setSelectedMethod(
        method: PaymentMethod,
    ) {
        viewModel.selectedMethod = method

        binding.paymentMethodText.text = method.name

        binding.saveChangesContainer.visibility =
            if (originalPeriodId == viewModel.selectedPeriod?.id && originalMethodId == method.id
            ) View.GONE
            else View.VISIBLE

        binding.paymentMethodDescription.setHtmlText(method.description)

        method.type?.let {
            when (it) {
                METHOD_BANK -> savedBankAccountsVisible()
                METHOD_CARD -> savedBankCardsVisible()
                METHOD_QIWI -> savedQiwiCardsVisible()
            }
        }
    }

    /**
     * Every row of every method type is hidden first, so each panel then turns on only its own
     * rows and switching types leaves nothing behind.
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
    }

    /**
     * The guard makes the call a no-op unless QIWI is the current method.
     */
    private fun savedQiwiCardsVisible() {
        if (viewModel.selectedMethod?.type != METHOD_QIWI) return

        hideAllActiveRequisites()

        binding.savedRequisitesContainer.visibility = View.VISIBLE
        binding.savedRequisitesTitle.text =
            getString(R.string.f_payout_settings_saved_requisites_qiwi_title)
        binding.requisitesNameLabel.text =
            getString(R.string.f_payout_settings_requisites_qiwi_title)

        // A QIWI panel has no branding, so the neutral card style is applied in case a branded
        // card was shown before.
        updateUIDefaultCard()

        // Keeps only entries whose isSelected is exactly true; null counts as not selected.
        val selectedItems = viewModel.payoutSettings.value?.data?.settings?.saved_requisites?.qiwiItemsToDomainModels()
            ?.filter {(it as SavedRequisitesTypesDomain.Qiwi).qiwi.isSelected == true}
            ?.map {it as SavedRequisitesTypesDomain.Qiwi}

        // With no selected entry, the empty-state text is shown and an all-null QIWI placeholder
        // is stored. selectedRequisites therefore still matches the method type.
        if (selectedItems.isNullOrEmpty()) {
            binding.noItemsText.visibility = View.VISIBLE
            viewModel.selectedRequisites =
                SavedRequisitesTypesDomain.Qiwi(SavedQiwiRequisiteDomain(null, null, null, null))
            return
        }

        binding.qiwiNumberLabel.visibility = View.VISIBLE
        binding.qiwiNumber.visibility = View.VISIBLE

        // When several entries are flagged, the first one is used.
        viewModel.selectedRequisites = selectedItems[0]

        if (selectedItems[0].qiwi.requisiteTitle.isNullOrEmpty().not()) {
            binding.requisitesNameLabel.visibility = View.VISIBLE
            binding.requisitesName.visibility = View.VISIBLE
            binding.requisitesName.text = selectedItems[0].qiwi.requisiteTitle
        }

        binding.qiwiNumber.text = selectedItems[0].qiwi.qiwiNumber
    }

    /**
     * Card panel. Unlike QIWI and bank, it restyles the card before knowing whether a selected
     * entry exists, and on the empty path it returns without restyling.
     */
    private fun savedBankCardsVisible() {
        if (viewModel.selectedMethod?.type != METHOD_CARD) return

        hideAllActiveRequisites()

        binding.savedRequisitesContainer.visibility = View.VISIBLE
        binding.requisitesNameLabel.text = getString(R.string.f_payout_settings_requisites_card_title)
        binding.savedRequisitesTitle.text =
            getString(R.string.f_payout_settings_saved_requisites_card_title)

        val selectedItems = viewModel.payoutSettings.value?.data?.settings?.saved_requisites?.cardItemsToDomainModels()
            ?.filter {(it as SavedRequisitesTypesDomain.Card).card.isSelected == true}
            ?.map {it as SavedRequisitesTypesDomain.Card}

        if (selectedItems.isNullOrEmpty()) {
            binding.noItemsText.visibility = View.VISIBLE
            viewModel.selectedRequisites =
                SavedRequisitesTypesDomain.Card(SavedCardRequisiteDomain(null, null, null, null, null, null, null, null))
            return
        }

        // The branded look needs both a background colour and an image; otherwise the neutral
        // style is used.
        if (selectedItems[0].card.background != null && selectedItems[0].card.image != null) {
            updateUIBrandedCard(selectedItems[0].card.textColor!!)
            // The background is stored without the leading '#'. Color.parseColor accepts #RRGGBB
            // or #AARRGGBB. Exactly "FFFFFF", compared case-sensitively, gets the outlined
            // drawable; any other value, such as "1A73E8", tints the solid one.
            val cardColor = "#${selectedItems[0].card.background}"
            if (cardColor == "#FFFFFF") {
                binding.savedRequisitesContainer.background = ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.background_blank_stroke_10dp
                )
            } else {
                binding.savedRequisitesContainer.background = ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.background_blank_10dp
                ).apply { this?.setTint(Color.parseColor(cardColor)) }
            }

            // The "change" title and its icon take the card colour, so they match the branded
            // card.
            binding.changeRequisitesTitle.setTextColor(Color.parseColor(cardColor))

            val iconDrawable = DrawableCompat.wrap(binding.changeRequisitesIcon.drawable)
            DrawableCompat.setTint(iconDrawable, Color.parseColor(cardColor))

            binding.savedRequisiteImage.loadSvg(selectedItems[0].card.image!!)
            // Clears the tint that updateUIDefaultCard put on the wallet icon, so the loaded SVG
            // keeps its own colours.
            ImageViewCompat.setImageTintList(binding.savedRequisiteImage, null)
        } else {
            updateUIDefaultCard()
        }

        binding.cardNumberLabel.visibility = View.VISIBLE
        binding.cardNumber.visibility = View.VISIBLE

        // The first selected card, as in the QIWI panel; the same choice is made for bank accounts
        // below.
        viewModel.selectedRequisites = selectedItems[0]

        if (selectedItems[0].card.requisiteTitle.isNullOrEmpty().not()) {
            binding.requisitesNameLabel.visibility = View.VISIBLE
            binding.requisitesName.visibility = View.VISIBLE
            binding.requisitesName.text = selectedItems[0].card.requisiteTitle
        }

        binding.cardNumber.text = formatCardNumber(selectedItems[0].card.cardNumber)


        // The bank name row is shown only when the card carries one.
        if (selectedItems[0].card.bankName.isNullOrEmpty().not()) {
            binding.cardBankNameLabel.visibility = View.VISIBLE
            binding.cardBankName.visibility = View.VISIBLE
            binding.cardBankName.text = selectedItems[0].card.bankName
        }

    }

    /**
     * Bank account panel. BIC and account rows are always shown for a selected entry; the name,
     * bank name, receiver and receiverInn rows appear only when non-empty.
     */
    private fun savedBankAccountsVisible() {
        if (viewModel.selectedMethod?.type != METHOD_BANK) return

        hideAllActiveRequisites()

        binding.savedRequisitesContainer.visibility = View.VISIBLE
        binding.requisitesNameLabel.text = getString(R.string.f_payout_settings_requisites_bank_title)
        binding.savedRequisitesTitle.text =
            getString(R.string.f_payout_settings_saved_requisites_bank_title)

        // Neutral style for the same reason as in the QIWI panel.
        updateUIDefaultCard()

        val selectedItems = viewModel.payoutSettings.value?.data?.settings?.saved_requisites?.bankItemsToDomainModels()
            ?.filter {(it as SavedRequisitesTypesDomain.Bank).bankAccount.isSelected == true}
            ?.map {it as SavedRequisitesTypesDomain.Bank}

        // With nothing selected, the all-null bank placeholder keeps selectedRequisites typed as
        // Bank.
        if (selectedItems.isNullOrEmpty()) {
            binding.noItemsText.visibility = View.VISIBLE
            viewModel.selectedRequisites =
                SavedRequisitesTypesDomain.Bank(SavedBankRequisiteDomain(null, null, null, null, null, null, null, null))
            return
        }

        if (selectedItems[0].bankAccount.requisiteTitle.isNullOrEmpty().not()) {
            binding.requisitesNameLabel.visibility = View.VISIBLE
            binding.requisitesName.visibility = View.VISIBLE
            binding.requisitesName.text = selectedItems[0].bankAccount.requisiteTitle
        }

        binding.bicLabel.visibility = View.VISIBLE
        binding.bic.visibility = View.VISIBLE
        binding.accountLabel.visibility = View.VISIBLE
        binding.account.visibility = View.VISIBLE

        viewModel.selectedRequisites = selectedItems[0]

        binding.bic.text = selectedItems[0].bankAccount.bic
        binding.account.text = selectedItems[0].bankAccount.accountNumber

        if (selectedItems[0].bankAccount.bicBankName.isNullOrEmpty().not()) {
            binding.bicBankNameLabel.visibility = View.VISIBLE
            binding.bicBankName.visibility = View.VISIBLE
            binding.bicBankName.text = selectedItems[0].bankAccount.bicBankName
        }

        if (selectedItems[0].bankAccount.receiver.isNullOrEmpty().not()) {
            binding.receiverLabel.visibility = View.VISIBLE
            binding.receiver.visibility = View.VISIBLE
            binding.receiver.text = selectedItems[0].bankAccount.receiver
        }

        if (selectedItems[0].bankAccount.receiverInn.isNullOrEmpty().not()) {
            binding.receiverInnLabel.visibility = View.VISIBLE
            binding.receiverInn.visibility = View.VISIBLE
            binding.receiverInn.text = selectedItems[0].bankAccount.receiverInn
        }
    }

    /**
     * Neutral card styling. Every view that updateUIBrandedCard or the branded card path recolours
     * is reset here as well, along with the container backgrounds and both icons, so leaving a
     * branded card restores the plain look completely.
     */
    private fun updateUIDefaultCard() {
        // Bold labels in the neutral style; the branded style switches them to light.
        val robotoBoldTypeface = ResourcesCompat.getFont(requireContext(), R.font.roboto_bold)
        //update card colors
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
        binding.requisitesNameLabel.typeface = robotoBoldTypeface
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
        binding.cardNumberLabel.typeface = robotoBoldTypeface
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
        binding.cardBankNameLabel.typeface = robotoBoldTypeface
        binding.cardBankName.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.f_payout_settings_saved_requisites_text
            )
        )
        //update change requisites frame
        binding.changeRequisitesContainer.background = ContextCompat.getDrawable(
            requireContext(),
            R.drawable.f_payout_settings_change_requisites_bg
        )
        // The wallet image replaces any SVG a branded card loaded, and is then tinted.
        binding.savedRequisiteImage.setImageResource(R.drawable.ic_saved_requisites_wallet)
        DrawableCompat.setTint(
            DrawableCompat.wrap(binding.savedRequisiteImage.drawable),
            ContextCompat.getColor(
                requireContext(),
                R.color.f_payout_settings_saved_requisites_icon
            )
        )

        DrawableCompat.setTint(
            DrawableCompat.wrap(binding.changeRequisitesIcon.drawable),
            ContextCompat.getColor(
                requireContext(),
                R.color.f_payout_settings_change_requisites
            )
        )

        binding.changeRequisitesTitle.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.f_payout_settings_change_requisites,
            )
        )
    }

    /**
     * textColor "white" picks the white variants; any other string, "black" or otherwise, picks
     * the black ones.
     */
    private fun updateUIBrandedCard(textColor: String) {
        val robotoLightTypeface = ResourcesCompat.getFont(requireContext(), R.font.roboto_light)
        //update colors
        val titleResId = if (textColor == "white") R.color.f_payout_settings_saved_requisites_title_branded_white else R.color.f_payout_settings_saved_requisites_title_branded_black
        val textResId = if (textColor == "white") R.color.f_payout_settings_saved_requisites_text_branded_white else R.color.f_payout_settings_saved_requisites_text_branded_black

        binding.savedRequisitesTitle.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                titleResId
            )
        )
        binding.requisitesNameLabel.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                titleResId
            )
        )
        binding.requisitesNameLabel.typeface = robotoLightTypeface
        binding.requisitesName.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                textResId
            )
        )
        binding.cardNumberLabel.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                titleResId
            )
        )
        binding.cardNumberLabel.typeface = robotoLightTypeface
        binding.cardNumber.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                textResId
            )
        )
        binding.cardBankNameLabel.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                titleResId
            )
        )
        binding.cardBankNameLabel.typeface = robotoLightTypeface
        binding.cardBankName.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                textResId
            )
        )

        val changeRequisitesContainerResId = if (textColor == "white") R.color.f_payout_settings_change_requisites_branded_white_bg else R.color.f_payout_settings_change_requisites_branded_black_bg
        // If the drawable lookup returns null, the tint is skipped and the container background
        // ends up cleared.
        val changeRequisitesContainerBg = ContextCompat.getDrawable(
            requireContext(),
            R.drawable.f_payout_settings_change_requisites_branded_bg
        )
        changeRequisitesContainerBg?.setTint(
            ContextCompat.getColor(requireContext(), changeRequisitesContainerResId)
        )

        binding.changeRequisitesContainer.background = changeRequisitesContainerBg
    }

    /**
     * Only the first announcement is shown. A null creator name shows as empty text, and a null or
     * empty list hides the whole block.
     */
    private fun updateAnnouncement(announcements: List<Announcement>?) {
        if (!announcements.isNullOrEmpty()) {

            binding.announcementContainer.visibility = View.VISIBLE
            binding.announcementTitle.text = announcements[0].title
            binding.announcementAuthor.text = announcements[0].creator_name ?: ""

            // The date is formatted by dayText from utils.
            binding.announcementCreatedDate.text =
                dayText(announcements[0].date)

        } else {
            binding.announcementContainer.visibility = View.GONE
        }
    }

    /**
     * The swipe-refresh spinner mirrors isLoading. Nothing in this fragment turns it on; the
     * payoutSettings, save and chat observers call stopLoading to turn it off.
     */
    private fun observeLoadingChange() {
        viewModel.isLoading.observe(viewLifecycleOwner) {
            if (it != null) {
                binding.swipeRefreshLayout.isRefreshing = it
            }
        }
    }

}
