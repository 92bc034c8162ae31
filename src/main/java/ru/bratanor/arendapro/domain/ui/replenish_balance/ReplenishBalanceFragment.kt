/*
 * Shows a balance top-up screen for the park and user given in the navigation arguments. The
 * screen lets the user pick an account and a card from bottom-sheet lists, enter an amount, and
 * then opens the returned payment form in a WebView. The view model holds the loaded card and
 * account lists, the current choices and the LiveData results of each request. Each request is
 * started from a click handler or from onCreateView. An observer handles each result once, turns
 * off loading, shows an error dialog or updates the UI, and then calls the matching reset method.
 */
package ru.bratanor.arendapro.domain.ui.replenish_balance

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebViewClient

import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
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
import ru.bratanor.arendapro.data.repositories.UserRepository
import ru.bratanor.arendapro.databinding.FragmentReplenishBalanceBinding
import ru.bratanor.arendapro.databinding.LayoutOneLineListBinding
import ru.bratanor.arendapro.domain.adapters.ReplenishBalanceAccountsListAdapter
import ru.bratanor.arendapro.domain.adapters.ReplenishBalanceAccountsListAdapterClickListener
import ru.bratanor.arendapro.domain.adapters.ReplenishBalanceCardsListAdapter
import ru.bratanor.arendapro.domain.adapters.ReplenishBalanceCardsListAdapterClickListener
import ru.bratanor.arendapro.domain.models.ChatArgs
import ru.bratanor.arendapro.domain.models.ReplenishBalanceAccountsListItem
import ru.bratanor.arendapro.domain.models.ReplenishBalanceArgs
import ru.bratanor.arendapro.domain.models.ReplenishBalanceCardsListItem
import ru.bratanor.arendapro.utils.showOkDialog
import ru.bratanor.arendapro.utils.createChatDialog
import ru.bratanor.arendapro.utils.hideKeyboard

/**
 * Every request uses args.parkId and args.userId. Clicks and observers share the view model's
 * chosenCard, chosenAccount, cardsList and accountsList.
 */
class ReplenishBalanceFragment : Fragment() {

    private lateinit var viewModel: ReplenishBalanceViewModel

    private lateinit var args: ReplenishBalanceArgs

    private lateinit var binding: FragmentReplenishBalanceBinding
    private lateinit var cardsAdapter: ReplenishBalanceCardsListAdapter
    private lateinit var accountsAdapter: ReplenishBalanceAccountsListAdapter

    /**
     * The arguments and view model are set up here and not in onCreateView because onCreateView
     * already needs both. The ViewModelProvider is scoped to this fragment, so the same view model
     * and its lists survive when the view is recreated.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        args = ReplenishBalanceFragmentArgs.fromBundle(requireArguments()).replenishBalanceArgs

        // The "preferences" file, the Retrofit API and the Room-style database are passed to
        // UserRepository.getRepository. The repository then goes into the factory together with
        // args.
        val sharedPreferences = (activity as AppCompatActivity).getSharedPreferences(
            "preferences", Context.MODE_PRIVATE
        )
        val api = ApiService.retrofitApi
        val dataBase = getDatabase((activity as AppCompatActivity).application)
        val userRepository = UserRepository.getRepository(api, dataBase, sharedPreferences)
        val viewModelFactory = ReplenishBalanceViewModelFactory(userRepository, args)
        viewModel = ViewModelProvider(
            this,
            viewModelFactory
        )[ReplenishBalanceViewModel::class.java]
    }

    /**
     * The info request runs each time the view is created, including on return from the back
     * stack. setupUI runs before the observers are registered. That order matters because it
     * initialises the lateinit cardsAdapter and accountsAdapter, which
     * observeReplenishBalanceInfoChange uses.
     */
    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View {

        binding = FragmentReplenishBalanceBinding.inflate(inflater, container, false)

        viewModel.getReplenishBalanceInfo(args.parkId, args.userId)

        YandexMetrica.reportEvent(getString(R.string.metrica_screen_replenish_balance))

        setupUI()

        // Every observer is tied to viewLifecycleOwner, so none of them fires after the view is
        // destroyed.
        observeDeleteSavedCard()
        observeCreateChatChange()
        observeReplenishBalance()
        observeReplenishBalanceInfoChange()
        observeLoadingChange()
        observeParkChatTitlesChange()

        return binding.root
    }

    /**
     * On success, the info is reloaded so the deleted card drops out of the card list. On failure,
     * only the server message is shown.
     */
    private fun observeDeleteSavedCard() {
        viewModel.deleteSavedCard.observe(viewLifecycleOwner) { response ->
            if (response != null) {

                viewModel.stopLoading()

                if (!response.success) {
                    requireContext().showOkDialog(
                        null,
                        response.message,
                        {}, {})

                    viewModel.resetDeleteSavedCard()

                } else {
                    requireContext().showOkDialog(
                        null,
                        getString(R.string.f_replenish_balance_delete_success),
                        {}, {})

                    viewModel.getReplenishBalanceInfo(args.parkId, args.userId)

                    viewModel.resetDeleteSavedCard()
                }
            }
        }
    }

    /**
     * Wires up every click handler. It also builds the two bottom-sheet dialogs once per view and
     * reuses them for each later click.
     */
    private fun setupUI() {

        binding.swipeRefreshLayout.setOnRefreshListener {
            viewModel.getReplenishBalanceInfo(args.parkId, args.userId)
        }

        binding.navigateBackMenu.setOnClickListener {
            findNavController().popBackStack()
        }

        //создание чата
        binding.createChatMenu.setOnClickListener {

            // The chat titles come from parkChatTitles. Until that data has loaded, a tap on the
            // menu does nothing.
            if (viewModel.parkChatTitles.value?.data == null)
                return@setOnClickListener

            requireContext().createChatDialog(
                layoutInflater,
                viewModel.parkChatTitles.value?.data!!
            ) { title ->
                viewModel.createChat(args.parkId, args.userId, title)
            }
        }

        // The request is sent only when an account and a card are chosen and the amount passes
        // validAmount. An invalid amount shows a dialog. If the amount is valid but no account or
        // card is chosen, nothing is sent.
        binding.replenishBalanceButton.setOnClickListener {
            (activity as? AppCompatActivity)?.hideKeyboard()

            val chosenAccountId = viewModel.chosenAccount?.id
            val chosenCardId = viewModel.chosenCard?.id
            // The save flag is read only while the save-card container is visible. That means it
            // is true only for an offer to save a card, and the checkmark's visibility acts as a
            // checkbox.
            val saveCard = if (binding.saveCardContainer.isVisible)
                binding.saveCardImage.isVisible
            else
                false
            val amount = binding.amountText.text.toString()

            if (!validAmount(amount))
                requireContext().showOkDialog(
                    null,
                    getString(R.string.f_replenish_balance_incorrect_amount),
                    {}, {})

            if (chosenAccountId != null && chosenCardId != null && validAmount(amount))
                viewModel.replenishBalance(
                    args.parkId, args.userId,
                    chosenAccountId,
                    chosenCardId,
                    saveCard,
                    amount
                )
        }

        // Only the chosen card's id is sent. The result arrives through observeDeleteSavedCard.
        binding.deleteCardButtonButton.setOnClickListener {
            val chosenCardId = viewModel.chosenCard?.id

            if (chosenCardId != null)
                viewModel.replenishBalanceDeleteSavedCard(
                    args.parkId, args.userId, chosenCardId)
        }

        // Toggles the checkmark. isInvisible is used rather than gone so the row keeps its size.
        binding.saveCardContainer.setOnClickListener {
            if (binding.saveCardImage.isVisible)
                binding.saveCardImage.isInvisible = true
            else
                binding.saveCardImage.isVisible = true
        }

        // The label toggles the same checkmark as the container, so either of them acts as the
        // checkbox.
        binding.saveCardLabel.setOnClickListener {
            if (binding.saveCardImage.isVisible)
                binding.saveCardImage.isInvisible = true
            else
                binding.saveCardImage.isVisible = true
        }

        //список карт

        val layoutDialogBinding = LayoutOneLineListBinding
            .inflate(layoutInflater, null, false)

        // One bottom sheet with rounded corners holds the card list. It is shown again each time
        // the card chooser is tapped.
        val dialog = MaterialDialog(requireContext(), BottomSheet(LayoutMode.WRAP_CONTENT)).apply {
            cornerRadius(literalDp = 15f)
            customView(view = layoutDialogBinding.root)
        }

        layoutDialogBinding.titlesRecycler.setHasFixedSize(true)
        layoutDialogBinding.titlesRecycler.layoutManager =
            LinearLayoutManager(layoutDialogBinding.root.context)

        // The item with id "new_card" shows the save-card option and hides the delete button. Any
        // other item does the reverse, because only an existing card can be deleted.
        cardsAdapter = ReplenishBalanceCardsListAdapter(ReplenishBalanceCardsListAdapterClickListener {
            viewModel.setChosenCard(it)

            if (it.id == "new_card") {
                binding.saveCardContainer.isVisible = true
                binding.saveCardLabel.isVisible = true
                binding.deleteCardButtonButton.isVisible = false

            } else {
                binding.saveCardContainer.isVisible = false
                binding.saveCardLabel.isVisible = false
                binding.deleteCardButtonButton.isVisible = true

            }

            binding.chooseCardText.text = it.name
            dialog.dismiss()
        })

        layoutDialogBinding.titlesRecycler.adapter = cardsAdapter

        binding.chooseCardContainer.setOnClickListener {

            dialog.apply {
                // The list is submitted again before each show so the sheet shows the view model's
                // current cardsList.
                cardsAdapter.submitList(viewModel.cardsList)
                show()
            }
        }

        //список аккаунтов

        val accountsDialogBinding = LayoutOneLineListBinding
            .inflate(layoutInflater, null, false)

        val accountsDialog = MaterialDialog(requireContext(), BottomSheet(LayoutMode.WRAP_CONTENT)).apply {
            cornerRadius(literalDp = 15f)
            customView(view = accountsDialogBinding.root)
        }

        accountsDialogBinding.titlesRecycler.setHasFixedSize(true)
        accountsDialogBinding.titlesRecycler.layoutManager =
            LinearLayoutManager(accountsDialogBinding.root.context)

        // Picking an account updates the title and the balance subtitle, then closes the sheet.
        accountsAdapter = ReplenishBalanceAccountsListAdapter(ReplenishBalanceAccountsListAdapterClickListener {
            viewModel.setChosenAccount(it)

            binding.chooseAccountTitle.text = it.name
            binding.chooseAccountSubtitle.text = getString(
                R.string.f_replenish_balance_accounts_list_subtitle,
                it.balance)

            accountsDialog.dismiss()
        })
        accountsDialogBinding.titlesRecycler.adapter = accountsAdapter

        binding.chooseAccountContainer.setOnClickListener {

            accountsDialog.apply {
                accountsAdapter.submitList(viewModel.accountsList)
                show()
            }
        }
    }

    /**
     * The chat menu stays INVISIBLE rather than gone, so it keeps its place in the toolbar, until
     * the titles request succeeds.
     */
    private fun observeParkChatTitlesChange() {
        viewModel.parkChatTitles.observe(viewLifecycleOwner) { response ->
            if (response != null) {
                binding.createChatMenu.visibility =
                    if (viewModel.parkChatTitles.value?.success == true)
                        View.VISIBLE
                    else
                        View.INVISIBLE
            }
        }
    }

    /**
     * Commas become dots before the checks. Any character other than a digit or a dot fails at
     * once. For example, "99,89" becomes "99.89", which has four non-zero digits and one dot, so
     * it passes.
     */
    private fun validAmount(amount: String): Boolean {
        // "120" -> true
        // "1.2" -> true
        // "99.89" -> true
        // "99.89.9" -> false
        // "99,89" -> conversion to true
        // "n99.8" -> false

        val str = amount.replace(",", ".")
        var decimalMarksCount = 0
        var numbersCount = 0

        // Only digits 1 to 9 count towards numbersCount. So "0", "0.00", "." and an empty string
        // all return false, while "0.5" passes with a count of 1.
        for (c in str.indices) {
            if (str[c] in '1'..'9')
                numbersCount++

            if (str[c] == '.'){
                decimalMarksCount++
            } else {
                if (str[c] <'0' || str[c] >'9')
                    return false
            }
        }

        if (numbersCount == 0)
            return false

        // Allows one decimal mark at most. For example, "99.89.9" has two marks and fails.
        return decimalMarksCount < 2
    }

    /**
     * A successful response replaces the form with a WebView that loads data.formUrl.
     */
    private fun observeReplenishBalance() {
        viewModel.replenishBalance.observe(viewLifecycleOwner) { response ->
            if (response != null) {

                viewModel.stopLoading()

                if (!response.success || response.data == null) {
                    requireContext().showOkDialog(
                        null,
                        response.message,
                        {}, {})

                    viewModel.resetReplenishBalance()
                    return@observe
                }

                // Hiding the swipe-refresh layout hides the whole form, so the payment page takes
                // its place.
                binding.swipeRefreshLayout.isVisible = false
                binding.replenishBalanceWebViewContainer.isVisible = true

                binding.replenishBalanceWebView.webViewClient = object: WebViewClient() {

                }

                // JavaScript is switched on before loadUrl, so the payment page can run its
                // scripts.
                binding.replenishBalanceWebView.settings.javaScriptEnabled = true
                binding.replenishBalanceWebView.loadUrl(response.data.formUrl)

                viewModel.resetReplenishBalance()
            }
        }
    }

    /**
     * Rebuilds both lists from the response maps and applies the default choices. It also sets the
     * message banner and the save-card option.
     */
    private fun observeReplenishBalanceInfoChange() {
        viewModel.replenishBalanceInfo.observe(viewLifecycleOwner) { response ->
            if (response != null) {

                viewModel.stopLoading()

                if (!response.success || response.data == null) {
                    requireContext().showOkDialog(
                        null,
                        response.message,
                        {}, {})

                    viewModel.resetReplenishBalanceInfo()
                    return@observe
                }

                //карты запис.
                binding.deleteCardButtonButton.isVisible = false
                // Both lists are cleared first, so each refresh replaces the entries instead of
                // adding to them.
                viewModel.cardsList.clear()
                viewModel.accountsList.clear()

                // заполнение string model (KEY - список карт)
                for ((key, value) in response.data.cards_list) {
                    viewModel.cardsList.add(ReplenishBalanceCardsListItem(id = key, name = value))
                }

                //аккаунты
                for ((key, value) in response.data.accounts) {
                    viewModel.accountsList.add(ReplenishBalanceAccountsListItem(
                        id = key,
                        name = value.name,
                        balance = value.balance
                    ))
                }

                //submit items
                cardsAdapter.submitList(viewModel.cardsList)
                accountsAdapter.submitList(viewModel.accountsList)

                //default choose card
                if (viewModel.cardsList.isNotEmpty()) {
                    // With no last-used card, the first card is chosen. Otherwise the card whose
                    // id matches is chosen. If none matches, no default is set, so chosenCard
                    // keeps its earlier value.
                    if (response.data.last_payment_card.isNullOrEmpty()) {
                        viewModel.setChosenCard(viewModel.cardsList[0])
                        binding.chooseCardText.text = viewModel.cardsList[0].name

                    } else {
                        // A linear search is used because the lists hold plain items with no index
                        // by id.
                        var lastCard: ReplenishBalanceCardsListItem? = null
                        for (card in viewModel.cardsList)
                            if (card.id == response.data.last_payment_card) {
                                lastCard = card
                                break
                            }

                        if (lastCard != null) {
                            viewModel.setChosenCard(lastCard)
                            binding.chooseCardText.text = lastCard.name
                            binding.deleteCardButtonButton.isVisible = true
                            binding.saveCardContainer.isVisible = false
                            binding.saveCardLabel.isVisible = false
                        }
                    }
                }

                //default choose account

                if (viewModel.accountsList.isNotEmpty()) {
                    viewModel.setChosenAccount(viewModel.accountsList[0])

                    binding.chooseAccountTitle.text = viewModel.accountsList[0].name
                    binding.chooseAccountSubtitle.text = getString(R.string.f_replenish_balance_accounts_list_subtitle,
                        viewModel.accountsList[0].balance)
                }

                // Only the first message is shown. A null or empty list hides the banner.
                if (response.data.messages.isNullOrEmpty()) {
                    binding.messageContainer.isVisible = false

                } else {
                    binding.message.text = response.data.messages[0]
                    binding.messageContainer.isVisible = true
                }

                // This check runs after the card defaults and overrides them. The save-card option
                // is shown only when bindings are allowed and there is no last-used card, even if
                // the default first card is not "new_card".
                if (response.data.allow_bindings && response.data.last_payment_card.isNullOrEmpty()) {
                    binding.saveCardContainer.isVisible = true
                    binding.saveCardLabel.isVisible = true

                } else {
                    binding.saveCardContainer.isVisible = false
                    binding.saveCardLabel.isVisible = false
                }
            }
        }
    }

    /**
     * The create-chat result is reset before navigating, so on return to this screen it is not
     * handled again and does not open the chat a second time.
     */
    private fun observeCreateChatChange() {
        viewModel.createChat.observe(viewLifecycleOwner) { response ->
            if (response != null) {

                viewModel.stopLoading()

                if (!response.success || response.data == null) {
                    requireContext().showOkDialog(
                        null,
                        response.message,
                        {}, {}
                    )
                    viewModel.resetCreateChat()
                    return@observe
                }

                viewModel.resetCreateChat()

                // The new chat's title comes from the view model's newChatTitle. The chat itself
                // is identified by the response data.
                val chatArgs = ChatArgs(args.parkId, args.userId, response.data, viewModel.newChatTitle)

                findNavController().navigate(
                    ReplenishBalanceFragmentDirections.toChatFragment(chatArgs)
                )
            }
        }
    }

    /**
     * The swipe-refresh spinner follows the view model's loading state. Each result observer above
     * also calls stopLoading.
     */
    private fun observeLoadingChange() {
        viewModel.isLoading().observe(viewLifecycleOwner) {
            if (it != null) {

                binding.swipeRefreshLayout.isRefreshing = it
            }
        }
    }
}
