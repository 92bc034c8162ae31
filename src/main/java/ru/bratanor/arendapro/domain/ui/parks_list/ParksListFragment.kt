/*
 * Shows the user's list of parks (cabinets), lets them search it, and opens a chosen park only
 * after a terms confirmation. onCreate builds the repository and view model. onCreateView resets
 * view-model results, requests the list, wires search, the recycler, the menu and pull-to-refresh,
 * and subscribes to the view model's LiveData. A tap on a park, a single-park list or a
 * notification launch stores viewModel.selectedItem and requests the park user detail;
 * observeParkUserDetailChange then calls showTermsDialog, whose acceptance (directly or after a
 * successful password check) runs termsAccepted, which records consent in shared preferences and
 * navigates. Each observer ignores null, stops loading and resets its LiveData, so a result is
 * handled once.
 */
package ru.bratanor.arendapro.domain.ui.parks_list

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.content.SharedPreferences
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.customview.customView
import com.google.firebase.messaging.FirebaseMessaging
import com.yandex.metrica.YandexMetrica
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ru.bratanor.arendapro.R
import ru.bratanor.arendapro.data.db.getDatabase
import ru.bratanor.arendapro.data.remote.ApiService
import ru.bratanor.arendapro.data.repositories.UserRepository
import ru.bratanor.arendapro.databinding.FragmentParksListBinding
import ru.bratanor.arendapro.databinding.LayoutConfirmTermsAndConditionsBinding
import ru.bratanor.arendapro.domain.adapters.ParksListAdapter
import ru.bratanor.arendapro.domain.adapters.ParksListItemClickListener
import ru.bratanor.arendapro.domain.models.AutoRegistrationArgs
import ru.bratanor.arendapro.domain.models.BottomNavigationArgs
import ru.bratanor.arendapro.domain.models.ChatArgs
import ru.bratanor.arendapro.domain.models.NewsDetailArgs
import ru.bratanor.arendapro.domain.models.ParkContactsArgs
import ru.bratanor.arendapro.domain.models.ParksListArgs
import ru.bratanor.arendapro.domain.models.PhotocontrolPassingArgs
import ru.bratanor.arendapro.domain.models.RentalAgreementDetailArgs
import ru.bratanor.arendapro.data.remote.models.ParksListItem
import ru.bratanor.arendapro.utils.setFirstParkOpen
import ru.bratanor.arendapro.utils.showOkDialog
import ru.bratanor.arendapro.utils.showYesNoDialog
import ru.bratanor.arendapro.utils.hideKeyboard
import ru.bratanor.arendapro.utils.setHtmlText

/**
 * Hosts the park list; flow state such as the selected park and menu flags lives in the view
 * model, not in fields here.
 */
class ParksListFragment : Fragment() {

    private lateinit var viewModel: ParksListViewModel
    private lateinit var binding : FragmentParksListBinding
    private lateinit var adapter: ParksListAdapter
    private lateinit var args : ParksListArgs
    /**
     * Binding for the terms sheet's custom view, replaced on every showTermsDialog call; it stays
     * null until a park is opened for the first time.
     */
    private var confirmTermsBinding : LayoutConfirmTermsAndConditionsBinding? = null
    /**
     * The current terms bottom sheet; the chat, contacts and password-success paths dismiss it
     * before they move on.
     */
    private var confirmTermsDialog : MaterialDialog? = null

    /**
     * The "preferences" file, holding consent flags keyed by cabinet and user ids; logout wipes
     * most of it.
     */
    private lateinit var sharedPrefs : SharedPreferences

    private lateinit var userRepository: UserRepository

    //Пуш-токен сохраняем только один раз
    private var isSavedPushTokens: Boolean = false


    /**
     * Reads the navigation args, registers the back handler and builds the dependencies; viewModel
     * and args must be set here because onCreateView and the observers use them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        args = ParksListFragmentArgs.fromBundle(requireArguments()).args

        //Обрабатываем нажатие системной кнопки назад
        val  backPressed = object : OnBackPressedCallback(true){
            override fun handleOnBackPressed() {
                // Back on this screen asks for confirmation and then finishes the whole activity
                // instead of popping the back stack.
                showYesNoDialog(requireContext(),getString(R.string.exit_app_title),
                    getString(R.string.exit_app_description),{ requireActivity().finish() },{},{})
            }
        }
        // The fragment is the lifecycle owner, so the callback only intercepts back while this
        // fragment is at least started.
        activity?.onBackPressedDispatcher?.addCallback(this, backPressed)

        sharedPrefs = (activity as AppCompatActivity).getSharedPreferences("preferences", Context.MODE_PRIVATE)

        //Initialize the viewModel
        val client = ApiService.retrofitApi
        val application = (activity as AppCompatActivity).application
        val db = application.getDatabase()
        // The repository is kept in a field so onDestroy can call cancelSavingPushTokenJobs on it.
        userRepository = UserRepository.getRepository(client, db, sharedPrefs)

        val viewModelFactory = ParksListViewModelFactory(userRepository)
        // The view model is scoped to the fragment and outlives the view, which is why
        // onCreateView resets its results before observing.
        viewModel = ViewModelProvider(this,viewModelFactory).get(ParksListViewModel::class.java)
    }

    /**
     * Runs on every view creation, including a return from another screen, so stale results left
     * from the last visit are cleared before the observers are attached.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentParksListBinding.inflate(inflater,container,false)

        //Сбрасываем состояния
        viewModel.resetParksListFragment()
        viewModel.resetParksListParkDetail()
        viewModel.resetParkChatTitles()
        viewModel.resetCreateChat()

        //Получаем данные
        viewModel.getParksList()

        //Статус бар
        (activity as AppCompatActivity).window.statusBarColor = ContextCompat.getColor(requireContext(), R.color.primaryDarkColor)
        // Status bar icons are drawn dark only when the primary_status_bar string equals "black".
        val lightStatusBar = getString(R.string.primary_status_bar) == "black"
        WindowInsetsControllerCompat((activity as AppCompatActivity).window, (activity as AppCompatActivity).window.decorView)
            .isAppearanceLightStatusBars = lightStatusBar

        //Событие в яндекс метрике
        YandexMetrica.reportEvent(getString(R.string.metrica_screen_parks_list))

        //Если переход по из уведомления
        if (args.isNotification) {
            // A notification launch selects the notified park and fetches its detail while the
            // list request is still pending.
            navigateNotification()
        }

        //Фильтрация
        searchFilterListener()

        // Creates the adapter; filterParksList and the list observer both depend on it being set.
        setupRecycler()

        //Меню
        binding.toolbarMenu.setOnClickListener {
            val popup = PopupMenu(requireContext(), binding.toolbarMenu,0,0,R.style.popupOverflowMenu)
            popup.inflate(R.menu.f_parks_list_menu)
            popup.setOnMenuItemClickListener { menuItem ->
                if (menuItem.itemId == R.id.exit) {
                    // Logout first fetches the current FCM token asynchronously; a failed task or
                    // a null token shows the cannot-exit dialog, and no logout request is made.
                    val firebaseToken = FirebaseMessaging.getInstance().token
                    firebaseToken.addOnCompleteListener { task ->
                        if (!task.isSuccessful) {
                            showOkDialog(
                                requireContext(),
                                null,
                                getString(R.string.f_a_code_cannot_exit),
                                {},
                                {}
                            )
                            return@addOnCompleteListener
                        } else {
                            val token = task.result
                            if (token != null) {
                                // The outcome arrives through killVerificationAuth in
                                // observeKillAuthChange.
                                viewModel.killAuth(token)
                            } else {
                                showOkDialog(
                                    requireContext(),
                                    null,
                                    getString(R.string.f_a_code_cannot_exit),
                                    {},
                                    {}
                                )
                            }
                        }
                    }

                    // Returns true only for the exit item; any other menu item returns false and
                    // is not handled here.
                    return@setOnMenuItemClickListener true
                }
                return@setOnMenuItemClickListener false
            }
            popup.show()
        }

        //Обновление
        binding.swipeRefreshLayout.setOnRefreshListener {
            // The spinner is not stopped here; observeLoadingChange drives it from isLoading.
            viewModel.getParksList()
        }


        //LiveData
        observeKillAuthChange()
        // All observers use viewLifecycleOwner, so they detach with the view. LiveData redelivers
        // the current value on reattach, which is why every handler resets its source after use.
        observeParksListChange()
        observeLoadingChange()
        observeParkUserDetailChange()
        observeCheckPasswordChange()
        observeCreateChatChange()


        return binding.root
    }

    /**
     * Handles the createChat result. On success with a selected park it dismisses the terms sheet,
     * clears the selection and opens the new chat. A failed response only stops loading and
     * resets, with no dialog.
     */
    private fun observeCreateChatChange() {
        viewModel.createChat.observe(viewLifecycleOwner){ response ->
            if (response == null) {
                return@observe
            }

            val chatId = response.data
            viewModel.stopLoading()
            if (response.success && chatId != null) {

                val selectedItem = viewModel.selectedItem

                if (selectedItem != null) {

                    confirmTermsDialog?.dismiss()

                    // This local ChatArgs shadows the fragment's args field inside this block.
                    val args = ChatArgs(
                        selectedItem.cabinet_id,
                        selectedItem.user_id,
                        chatId,
                        getString(R.string.f_parks_list_terms_create_chat)
                    )

                    //Убираем выбранный паркр
                    viewModel.selectedItem = null

                    findNavController().navigate(ParksListFragmentDirections.toChatFragment(args))
                }

            }
            // The reset runs for every non-null response, success or not, so the same result is
            // not replayed when the view is recreated.
            viewModel.resetCreateChat()
        }
    }

    //Пишем в парк: создаём чат, observeCreateChatChange его откроет
    private fun openChatFromMenu(selectedItem: ParksListItem) {
        // This only starts chat creation; the navigation happens in observeCreateChatChange once
        // createChat emits.
        viewModel.createChat(selectedItem.cabinet_id, selectedItem.user_id,
            getString(R.string.f_parks_list_terms_create_chat))
    }

    //Контакты парка
    private fun openContactsFromMenu(selectedItem: ParksListItem) {
        // The sheet is dismissed before navigating so it is not left open over the contacts
        // screen.
        confirmTermsDialog?.dismiss()
        findNavController().navigate(ParksListFragmentDirections.toParkContactsFragment(
            ParkContactsArgs(selectedItem.cabinet_id, selectedItem.user_id)))
    }

    /**
     * Handles the password check that the terms sheet's next button starts. On success,
     * termsAccepted also stores the password flag. On failure it offers a fallback using flags set
     * earlier by observeParkUserDetailChange: a chat first, otherwise contacts, otherwise a plain
     * message. The sheet stays open on failure.
     */
    private fun observeCheckPasswordChange() {
        viewModel.checkPassword.observe(viewLifecycleOwner){ response ->

            if (response == null){
                return@observe
            }

            viewModel.stopLoading()

            if (response.success){
                val selectedItem = viewModel.selectedItem
                if (selectedItem != null) {
                    confirmTermsDialog?.dismiss()
                    termsAccepted(selectedItem,true)
                }
            }else{
                val selectedItem = viewModel.selectedItem
                if (selectedItem != null) {
                    if (viewModel.hasChatMenu) {
                        // When both the chat and contacts menus are available, the chat offer wins
                        // because this branch is checked first.
                        MaterialDialog(requireContext()).apply {
                            cornerRadius(15f)
                            message(text = getString(R.string.f_parks_list_terms_unable_to_get_contacts))
                            positiveButton(text = context.getString(R.string.f_parks_list_terms_park_create_chat)) {
                                openChatFromMenu(selectedItem)
                            }
                            show()
                        }
                    } else if (viewModel.hasParkContacts) {
                        MaterialDialog(requireContext()).apply {
                            cornerRadius(15f)
                            message(text = getString(R.string.f_parks_list_terms_unable_to_get_contacts))
                            positiveButton(text = context.getString(R.string.f_parks_list_terms_park_contacts)) {
                                openContactsFromMenu(selectedItem)
                            }
                            show()
                        }
                    } else {
                        showOkDialog(
                            requireContext(),
                            null,
                            getString(R.string.f_parks_list_terms_unable_to_get_contacts),
                            {},
                            {}
                        )
                    }
                }
            }

            viewModel.resetCheckPassword()
        }
    }


    /**
     * Handles the park user detail for viewModel.selectedItem. It stores the chat, contacts and
     * auto-registration flags on the view model before showing the terms sheet, because the
     * password-failure path and termsAccepted read them later.
     */
    private fun observeParkUserDetailChange() {
        viewModel.parkUserDetail.observe(viewLifecycleOwner) { response ->
            if (response == null) {
                return@observe
            }

            val parkUserDetail = response.data
            viewModel.stopLoading()
            if(response.success && parkUserDetail != null){
                val selectedItem = viewModel.selectedItem
                if (selectedItem != null) {
                    // This Boolean decides whether the terms sheet asks for a password and whether
                    // termsAccepted stores the password flag.
                    val hasPassword = parkUserDetail.user.password

                    //Меню
                    val menuChats = parkUserDetail.menu?.find { it.id == "chats" && it.available }
                    viewModel.hasChatMenu = menuChats != null

                    val menuContacts = parkUserDetail.menu?.find { it.id == "contacts" && it.available }
                    viewModel.hasParkContacts = menuContacts != null

                    val autoRegistration = parkUserDetail.auto_registration
                    // When the detail has no auto_registration block, showAutoRegistration keeps
                    // whatever value it already had.
                    if (autoRegistration != null) {
                        viewModel.showAutoRegistration = autoRegistration.show_form
                    }

                    // A park opened from a notification has no domain of its own; its detail gives it.
                    showTermsDialog(selectedItem.copy(domain = selectedItem.domain.ifEmpty { parkUserDetail.server.domain ?: "" }),hasPassword) { termsAccepted(selectedItem, hasPassword) }
                }

            }else{
                // A failed or empty detail shows a generic error, and selectedItem stays set.
                showOkDialog(requireContext(), null,
                    getString(R.string.f_parks_list_park_detail_error),
                    {},
                    {})
            }
            viewModel.resetParkUserDetail()
        }
    }

    /**
     * Records consent under two separate keys, the raw cabinet_id and the raw user_id. For
     * example, cabinet "c1" with user "u1" writes "c1" and "u1", and with a password also
     * "password:c1u1". Then it navigates either by the notification bundle or to the park's main
     * screen.
     */
    private fun termsAccepted(selectedItem: ParksListItem,hasPassword: Boolean) {
        /*  Сохраняем то, что согласились с договором */
        sharedPrefs.edit().putBoolean(selectedItem.cabinet_id, true).putBoolean(selectedItem.user_id, true).apply()
        if (hasPassword) {
            sharedPrefs.edit().putBoolean("password:${selectedItem.cabinet_id}${selectedItem.user_id}", true).apply()
        }

        //Если переход по из уведомления
        if (args.isNotification) {
            // A notification launch navigates by the bundle's event type, not by selectedItem. An
            // unrecognised type navigates nowhere and leaves the selection set.
            val eventType = args.notificationBundle?.eventType
            when(eventType){
                "new_rent" ->{
                    val cabinetId = args.notificationBundle?.cabinetId!!
                    val userId = args.notificationBundle?.userId!!
                    val contractId = args.notificationBundle?.contractId!!
                    val arg = RentalAgreementDetailArgs(cabinetId,userId,contractId,5,true)

                    //Убираем выбранный паркр
                    viewModel.selectedItem = null

                    //Отмечаем открытие парка
                    setFirstParkOpen(true)

                    findNavController().navigate(ParksListFragmentDirections.toRentalAgreementDetailFragment(arg))
                }
                "chats" ->{
                    val cabinetId = args.notificationBundle?.cabinetId!!
                    val userId = args.notificationBundle?.userId!!
                    val chatId = args.notificationBundle?.chatId!!
                    val title = args.notificationBundle?.title!!
                    val arg = ChatArgs(
                        cabinetId,
                        userId,
                        chatId,
                        title,
                        1,
                        true,
                    )

                    //Убираем выбранный паркр
                    viewModel.selectedItem = null

                    //Отмечаем открытие парка
                    setFirstParkOpen(true)

                    findNavController().navigate(ParksListFragmentDirections.toChatFragment(arg))
                }
                "photo_control" ->{
                    val cabinetId = args.notificationBundle?.cabinetId!!
                    val userId = args.notificationBundle?.userId!!
                    val photocontrolId = args.notificationBundle?.photocontrolId!!
                    val arg = PhotocontrolPassingArgs(cabinetId,userId,photocontrolId,
                        fromNotification = true)

                    //Убираем выбранный паркр
                    viewModel.selectedItem = null

                    //Отмечаем открытие парка
                    setFirstParkOpen(true)

                    findNavController().navigate(ParksListFragmentDirections.toPhotocontrolPassingFragment(arg))
                }
                "news" ->{
                    val cabinetId = args.notificationBundle?.cabinetId!!
                    val userId = args.notificationBundle?.userId!!
                    val newsId = args.notificationBundle?.newsId!!
                    val title = args.notificationBundle?.title!!
                    val arg = NewsDetailArgs(cabinetId,userId,newsId,title,
                        isNotification = true)

                    //Убираем выбранный паркр
                    viewModel.selectedItem = null

                    //Отмечаем открытие парка
                    setFirstParkOpen(true)

                    findNavController().navigate(ParksListFragmentDirections.toNewsDetailFragment(arg))
                }
                else ->{

                }
            }
        }else{
            /*  Переходим в нижнее меню парка */
            with(selectedItem){
                // The last parameter is the cabinet count from the current list value, or 1 when
                // no list value is present.
                val arg = BottomNavigationArgs(cabinet_id , user_id , status , status_text, user_name, domain, user_photo, cabinet_name,viewModel.parksList.value?.cabinets?.size ?: 1)
                val argAutoRegistration = AutoRegistrationArgs(cabinet_id, user_id)

                //Переходим, только если всё ещё находимся на списке парков
                if (findNavController().currentDestination?.id != R.id.parksListFragment) {
                    return
                }

                //Убираем выбранный паркр
                viewModel.selectedItem = null

                // When the park detail asked for the auto-registration form, it replaces the
                // bottom navigation; only the bottom navigation path marks the park as opened.
                if (viewModel.showAutoRegistration) {
                    findNavController().navigate(
                        ParksListFragmentDirections.toAutoRegistrationFragment(argAutoRegistration)
                    )
                } else {
                    //Отмечаем открытие парка
                    setFirstParkOpen(true)
                    findNavController().navigate(ParksListFragmentDirections.toBottomNavigationFragment(arg))
                }
            }
        }


    }

    /**
     * Builds a ParksListItem that holds only the notification's cabinet and user ids, with the
     * other text fields empty. It is stored as the selection, and the park detail request then
     * continues the normal terms flow.
     */
    private fun navigateNotification() {
        if(!args.isNotification)
            return

        val cabinetId = args.notificationBundle?.cabinetId!!
        val userId = args.notificationBundle?.userId!!

        val selectedItem = ParksListItem(cabinetId , "" ,userId , "", "" , "" ,"", 1 ,"","")

        //Selected item
        viewModel.selectedItem = selectedItem

        // Unlike the tap and single-park paths, this call passes no third argument.
        viewModel.getParkUserDetail(selectedItem.cabinet_id, selectedItem.user_id)
    }

    /**
     * Handles the logout result. On success it reports the event, resets the park detail
     * permissions, wipes preferences, clears the selection and opens phone-number input. On
     * failure it shows the cannot-exit dialog.
     */
    private fun observeKillAuthChange() {
        viewModel.killVerificationAuth.observe(viewLifecycleOwner){ response ->
            if (response == null) {
                return@observe
            }

            viewModel.stopLoading()
            if (response.success) {
                //Событие в яндекс метрике
                YandexMetrica.reportEvent(getString(R.string.metrica_event_exit_account))

                //Сбрасываем все разрешения Мой парк карточки
                viewModel.resetParksListParkDetail()

                //Забыли кто мы
                val editor = sharedPrefs.edit()
                // Every key except device_id and lang is removed, including the consent flags, so
                // after the next login each park asks for terms again.
                for (key in sharedPrefs.all) {
                    if (key.key != "device_id" && key.key != "lang"){
                        editor.remove(key.key)
                    }
                }
                editor.apply()

                //Убираем выбранный паркр
                viewModel.selectedItem = null

                //Переходим к авторизации
                findNavController().navigate(ParksListFragmentDirections.toInputPhoneNumberFragment())
            }else {
                showOkDialog(requireContext(),null,
                    getString(R.string.f_a_code_cannot_exit),{}, {})
            }
            viewModel.resetKillAuth()
        }
    }

    /**
     * Wires live filtering, the keyboard search action, and clearing the field through its
     * right-hand icon.
     */
    private fun searchFilterListener() {
        binding.searchText.addTextChangedListener(object: TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Filtering runs after every edit, so results update as the user types.
                filterParksList(s.toString())
            }

        })

        binding.searchText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                (activity as AppCompatActivity).hideKeyboard()
                // The search key hides the keyboard and re-filters with the same text, returning
                // true to consume the action.
                filterParksList(binding.searchText.text.toString())
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }

        //Нажатие на правую иконку очищает поиск
        binding.searchText.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                // A release counts as a tap on the icon when its x is at or past the view's right
                // edge minus the icon width; for example, right 1000 and width 48 clear on x ≥
                // 952.
                if (event.rawX >= (v.right - binding.searchText.compoundDrawables[2].bounds.width())) {
                    // Setting empty text fires afterTextChanged, and an empty query matches every
                    // item, so the full list comes back.
                    binding.searchText.setText("")
                    return@setOnTouchListener true
                }
            }
            // Other touches return false, so the EditText keeps its normal focus and cursor
            // handling.
            return@setOnTouchListener false
        }
    }

    /**
     * Case-insensitive substring match on cabinet_name, user_name, user_role_name or domain; for
     * example, "tax" matches "Taxi Park". A null user_name never matches, and a missing list
     * submits null.
     */
    private fun filterParksList(query: String) {
        val filteredList = viewModel.parksList.value?.cabinets?.filter { item -> item.cabinet_name.contains(query,true) ||  (item.user_name?.contains(query,true) == true) || item.user_role_name.contains(query,true) || item.domain.contains(query,true)}
        adapter.submitList(filteredList)
    }


    /**
     * Handles the list response. An empty or failed response shows the empty-state container, and
     * a failure also shows the server's message.
     */
    private fun observeParksListChange() {
        viewModel.parksList.observe(viewLifecycleOwner){ response ->

            if(response == null){
                return@observe
            }
            viewModel.stopLoading()
            val cabinets = response.cabinets
            if (response.success && cabinets != null) {
                if (cabinets.isEmpty()){
                    binding.noItemsContainer.visibility = View.VISIBLE
                }else{
                    binding.noItemsContainer.visibility = View.GONE
                    //Save push tokens here
                    savePushToken()
                    // Reapplies the current search text rather than submitting the raw list, so a
                    // refresh keeps the filter.
                    filterParksList(binding.searchText.text.toString())
                    //Если парк один, сразу его открываем
                    if (cabinets.size == 1){
                        viewModel.selectedItem = cabinets[0]
                        viewModel.getParkUserDetail(cabinets[0].cabinet_id, cabinets[0].user_id, true)
                    }
                }
            } else {
                showOkDialog(requireContext(),null,
                    response.message, {}, {})
                binding.noItemsContainer.visibility = View.VISIBLE
            }
        }
    }

    /**
     * The isInitialized check avoids an UninitializedPropertyAccessException if onCreate stopped
     * before assigning the repository.
     */
    override fun onDestroy() {
        super.onDestroy()

        //Отменяем сохранение пуш-токенов
        if (this::userRepository.isInitialized) {
            userRepository.cancelSavingPushTokenJobs()
        }
    }

    /**
     * The flag is set before the token is fetched, so a failed fetch is not retried by this
     * instance.
     */
    private fun savePushToken() {
        if(isSavedPushTokens)
            return
        isSavedPushTokens = true

        val firebaseToken = FirebaseMessaging.getInstance().token
        firebaseToken.addOnCompleteListener { task ->
            if(!task.isSuccessful)
                return@addOnCompleteListener
            val token = task.result
            token?.let {
                // The coroutine runs on the main dispatcher in a new scope that is not tied to the
                // view lifecycle.
                CoroutineScope(Dispatchers.Main).launch {
                    userRepository.savePushTokenAsync(token)
                }
            }

        }
    }

    /**
     * Sets up a fixed-size linear list whose item tap begins the open-park flow.
     */
    private fun setupRecycler() {
        binding.parksListRecycler.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(this@ParksListFragment.context)
            adapter = ParksListAdapter(
                ParksListItemClickListener {
                    // A tap stores the park as the selection and requests its detail;
                    // observeParkUserDetailChange continues from there.
                    viewModel.selectedItem = it
                    viewModel.getParkUserDetail(it.cabinet_id, it.user_id, true)
                }
            ).also {
                // Inside apply, `adapter` refers to the RecyclerView property, so the fragment
                // field is set explicitly here.
                this@ParksListFragment.adapter = it
            }
        }

    }

    /**
     * Either runs execute at once, when the stored consent flags already cover this park, or shows
     * a non-cancelable sheet. The sheet carries offer and privacy links built from the park's
     * domain and, when required, a password field. Without a password, accepting dismisses the
     * sheet and runs execute; with one, it starts a password check instead.
     */
    private fun showTermsDialog(parksListItem: ParksListItem, hasPassword: Boolean = false, execute:()-> Unit) {
        (activity as AppCompatActivity).hideKeyboard()

        val hasTermsOffer = sharedPrefs.getBoolean(parksListItem.cabinet_id, false)
        val hasTermsPrivacy = sharedPrefs.getBoolean(parksListItem.user_id, false)
        val hasTermsPassword = sharedPrefs.getBoolean("password:${parksListItem.cabinet_id}${parksListItem.user_id}", false)

        val termsLinkOffer = "<a href=\"https://${parksListItem.domain}/offer\">"
        val termsLinkPrivacy = "<a href=\"https://${parksListItem.domain}/privacy\">"
        // The format string receives an opening and closing anchor for the offer page, then the
        // same pair for the privacy page.
        val text = getString(R.string.f_parks_list_terms_description, termsLinkOffer,"</a>",termsLinkPrivacy,"</a>")

        // A new binding and dialog replace the previous fields on each call, so a dismiss
        // elsewhere only reaches the latest sheet. The sheet is built even when it will not be
        // shown.
        confirmTermsBinding = LayoutConfirmTermsAndConditionsBinding.inflate(layoutInflater,null,false)
        confirmTermsDialog = MaterialDialog(requireContext(), BottomSheet(LayoutMode.WRAP_CONTENT)).apply {
            cornerRadius(15f)
            // Back presses and outside taps don't close the sheet; only the cancel button or a
            // completed flow does.
            cancelable(false)
            cancelOnTouchOutside(false)
            customView(view = confirmTermsBinding?.root)
        }
        confirmTermsBinding?.let {
            with(it){
                description.movementMethod = LinkMovementMethod.getInstance()
                description.setHtmlText(text)
                passwordLayout.visibility = if(hasPassword) View.VISIBLE else View.GONE
                cancelButton.setOnClickListener { confirmTermsDialog?.dismiss() }
                nextButton.setOnClickListener {
                    if (!acceptTerms.isChecked){
                        showOkDialog(requireContext(),null,getString(R.string.f_parks_list_terms_not_checked),
                            {},{})
                        return@setOnClickListener
                    }

                    if (hasPassword) {

                        val passwordText = confirmTermsBinding?.passwordText?.text?.toString() ?: ""
                        // Passwords shorter than 5 characters are rejected before any request; for
                        // example, "abcd" shows the incorrect-password dialog.
                        if (passwordText.length < 5){
                            showOkDialog(requireContext(),null,
                                getString(R.string.f_parks_list_terms_password_incorrect),
                                {},{})
                            return@setOnClickListener
                        }

                        // The sheet stays open here; observeCheckPasswordChange dismisses it on
                        // success or offers a fallback on failure.
                        viewModel.checkPassword(parksListItem.cabinet_id,parksListItem.user_id,passwordText)

                    } else {
                        confirmTermsDialog?.dismiss()
                        execute()
                    }
                }
            }
        }

        // A park that needs a password requires all three flags. For example, if the offer and
        // privacy flags were saved before a password became required, the sheet is shown again.
        if (hasPassword) {
            if (hasTermsOffer && hasTermsPrivacy && hasTermsPassword){
                execute()
            } else{
                confirmTermsDialog?.show()
            }
        } else if (hasTermsOffer && hasTermsPrivacy) {
            execute()
        } else {
            confirmTermsDialog?.show()
        }
    }

    /**
     * Mirrors isLoading onto the swipe spinner, ignoring null values.
     */
    private fun observeLoadingChange() {
        viewModel.isLoading.observe(viewLifecycleOwner){
            if (it != null){
                binding.swipeRefreshLayout.isRefreshing = it
            }
        }
    }


}
