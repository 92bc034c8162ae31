/*
 * Shows and edits a user's profile settings in a three-page pager for the park and user given in
 * the navigation arguments. onCreate builds the view model from a repository over the remote API,
 * the local database and shared preferences; onCreateView then wires the click listeners and
 * observes the view model's LiveData for loading, fetch, save, chat-creation and chat-title
 * results. Each successful fetch rebuilds the pager adapter, whose tab fragments hold the editable
 * fields. Saving reads those fields back, or the last fetched values for tabs never opened, and on
 * failure highlights the one field the server names. A save response flagged for logout clears
 * stored preferences and sends the user to phone input.
 */
package ru.bratanor.arendapro.domain.ui.profile_settings

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.afollestad.materialdialogs.MaterialDialog
import com.yandex.metrica.YandexMetrica
import ru.bratanor.arendapro.R
import ru.bratanor.arendapro.data.db.getDatabase
import ru.bratanor.arendapro.data.remote.ApiService
import ru.bratanor.arendapro.data.remote.models.ProfileSettingsData
import ru.bratanor.arendapro.data.repositories.UserRepository
import ru.bratanor.arendapro.databinding.FragmentProfileSettingsBinding
import ru.bratanor.arendapro.domain.models.ChatArgs
import ru.bratanor.arendapro.domain.models.ProfileSettingsArgs
import ru.bratanor.arendapro.utils.createChatDialog
import ru.bratanor.arendapro.utils.showOkDialog

class ProfileSettingsFragment : Fragment() {
    /**
     * Public and set in onCreateView, so it must not be touched before the view exists; the
     * tab-styling and save helpers all go through it.
     */
    lateinit var binding: FragmentProfileSettingsBinding
    lateinit var viewModel: ProfileSettingsViewModel
    /**
     * Read once from the navigation bundle in onCreate; its parkId and userId are passed to every
     * view-model request this fragment makes.
     */
    private lateinit var args: ProfileSettingsArgs
    /**
     * Opened on the "preferences" file in onCreate; the repository gets this instance, and the
     * logout branch clears keys from it.
     */
    private lateinit var sharedPrefs: SharedPreferences
    /**
     * Last page reported by pageChangeCallback; -1 means no page has been selected yet. It lets
     * setupTabLayoutViewPager put the user back on the same tab after a reload.
     */
    private var currentViewPagerPosition = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws if the fragment was started without a bundle, so this screen
        // must be reached through its navigation action.
        args = ProfileSettingsFragmentArgs.fromBundle(requireArguments()).profileSettingsArgs

        sharedPrefs = (activity as AppCompatActivity).getSharedPreferences(
            "preferences",
            Context.MODE_PRIVATE
        )

        // The repository needs the API, the database and the same preferences object that the
        // logout branch later edits.
        val repository = UserRepository.getRepository(
            ApiService.retrofitApi,
            getDatabase((activity as AppCompatActivity).application),
            sharedPrefs
        )

        // The factory hands the repository and args to the view model, which has no no-argument
        // constructor.
        val viewModelFactory = ProfileSettingsViewModelFactory(repository, args)

        // Scoped to this fragment, so the view model and its LiveData outlive a view re-creation
        // while the fragment itself stays alive.
        viewModel = ViewModelProvider(
            this,
            viewModelFactory
        )[ProfileSettingsViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment framework adds the returned root to the
        // container itself.
        binding = FragmentProfileSettingsBinding.inflate(inflater, container, false)

        YandexMetrica.reportEvent(getString(R.string.metrica_screen_profile_settings))

        // Listeners are set up before the observers so the pager already has its tab-styling
        // callback when the first fetch result builds an adapter.
        setupUI()
        // Every observer below uses viewLifecycleOwner, so it is removed with the view and added
        // again the next time onCreateView runs.
        observeProfileSettingsChange()
        observeSaveSettingsChange()
        observeLoadingChange()
        observeCreateChatChange()
        observeParkChatTitlesChange()

        return binding.root
    }

    private fun observeSaveSettingsChange() {
        // Handles the result of viewModel.saveSettings. Null values are skipped, which is what the
        // view model's reset leaves after a response has been handled.
        viewModel.saveProfileSettings.observe(viewLifecycleOwner) { response ->
            if (response == null) return@observe

            viewModel.stopLoading()
            // Old highlights are cleared first, so after a failed save only the field named in
            // this response stays marked.
            clearErrors()
            if (response.success) {
                if (response.logout == true) {
                    // Keep only the device id and the language after logout
                    val editor = sharedPrefs.edit()
                    // Example: with keys device_id, lang and some other key stored, only that
                    // other key is removed. The edits are committed together by apply below.
                    for (entry in sharedPrefs.all.toList()) {
                        if (entry.first != "device_id" && entry.first != "lang") {
                            editor.remove(entry.first)
                        }
                    }
                    editor.apply()
                    // The dialog cannot be dismissed by back or an outside touch, so pressing OK,
                    // which navigates to phone input, is the only way out.
                    MaterialDialog(requireContext()).show {
                        title(text = getString(R.string.f_profile_settings_logout_title))
                        message(text = getString(R.string.f_profile_settings_logout_message))
                        positiveButton(text = getString(R.string.ok_button)) {
                            findNavController().navigate(
                                ProfileSettingsFragmentDirections.toInputPhoneNumberFragment()
                            )
                        }
                        cancelable(false)
                        cancelOnTouchOutside(false)
                    }
                } else {
                    showOkDialog(
                        requireContext(),
                        message = getString(R.string.f_profile_settings_save_success),
                        positive = { },
                        negative = { }
                    )
                    // Fetches the settings again after a successful save; the new result rebuilds
                    // the pager through observeProfileSettingsChange, and with it the save bar is
                    // hidden.
                    viewModel.getProfileSettings(
                        parkId = args.parkId,
                        userId = args.userId
                    )
                }
            } else {
                // A hard cast: this branch assumes a fetch has already installed a
                // ProfileSettingsAdapter on the pager.
                val mainTab =
                    (binding.profileSettingsViewPager.adapter as ProfileSettingsAdapter).mainTabFragment
                val documentsTab =
                    (binding.profileSettingsViewPager.adapter as ProfileSettingsAdapter).documentsTabFragment

                showOkDialog(
                    requireContext(),
                    message = "Ошибка: ${response.message}",
                    positive = { },
                    negative = { }
                )

                // error_form_id picks the one field to mark. An id not listed here, or a tab whose
                // view was never created, leaves only the error dialog.
                when (response.error_form_id) {
                    "#last_name" -> {
                        if (mainTab.isBindingInitialized)
                            mainTab.binding.surnameText.setBackgroundResource(R.drawable.f_profile_settings_fields_error_bg)
                    }
                    "#first_name" -> {
                        if (mainTab.isBindingInitialized)
                            mainTab.binding.nameText.setBackgroundResource(R.drawable.f_profile_settings_fields_error_bg)
                    }
                    "#middle_name" -> {
                        if (mainTab.isBindingInitialized)
                            mainTab.binding.thirdNameText.setBackgroundResource(R.drawable.f_profile_settings_fields_error_bg)
                    }
                    "#gender" -> {
                        if (mainTab.isBindingInitialized)
                            mainTab.binding.genderContainer.setBackgroundResource(R.drawable.f_profile_settings_fields_error_bg)
                    }
                    "#birthday" -> {
                        if (mainTab.isBindingInitialized)
                            mainTab.binding.birthdateContainer.setBackgroundResource(R.drawable.f_profile_settings_fields_error_bg)
                    }
                    "#phone" -> {
                        if (mainTab.isBindingInitialized)
                            mainTab.binding.phoneNumberText.setBackgroundResource(R.drawable.f_profile_settings_fields_error_bg)
                    }
                    "#email" -> {
                        if (mainTab.isBindingInitialized)
                            mainTab.binding.emailText.setBackgroundResource(R.drawable.f_profile_settings_fields_error_bg)
                    }
                    "#passport" -> {
                        if (documentsTab.isBindingInitialized)
                            documentsTab.binding.passportNumberText.setBackgroundResource(R.drawable.f_profile_settings_fields_error_bg)
                    }
                    "#passport_issue" -> {
                        if (documentsTab.isBindingInitialized)
                            documentsTab.binding.issueDateContainer.setBackgroundResource(R.drawable.f_profile_settings_fields_error_bg)
                    }
                    "#passport_issued_by" -> {
                        if (documentsTab.isBindingInitialized)
                            documentsTab.binding.issuedByText.setBackgroundResource(R.drawable.f_profile_settings_fields_error_bg)
                    }
                    "#passport_department_code" -> {
                        if (documentsTab.isBindingInitialized)
                            documentsTab.binding.departmentCodeText.setBackgroundResource(R.drawable.f_profile_settings_fields_error_bg)
                    }
                    "#driver_license" -> {
                        if (documentsTab.isBindingInitialized)
                            documentsTab.binding.driverLicenseNumberText.setBackgroundResource(R.drawable.f_profile_settings_fields_error_bg)
                    }
                    "#driver_license_issue" -> {
                        if (documentsTab.isBindingInitialized)
                            documentsTab.binding.driverLicenseIssueDateContainer.setBackgroundResource(R.drawable.f_profile_settings_fields_error_bg)
                    }
                    "#address" -> {
                        if (documentsTab.isBindingInitialized)
                            documentsTab.binding.addressText.setBackgroundResource(R.drawable.f_profile_settings_fields_error_bg)
                    }
                }
            }
            // Hands the handled response back to the view model so the same save result is not
            // processed again.
            viewModel.resetSaveProfileSettings()
        }
    }

    /**
     * Restores the normal backgrounds on every field that the error branch above can mark. Fields
     * of a tab whose binding was never initialized are skipped, since they cannot carry a
     * highlight yet.
     */
    private fun clearErrors() {
        // Like the save branch, this assumes the pager already holds the adapter from a successful
        // fetch.
        val mainTab =
            (binding.profileSettingsViewPager.adapter as ProfileSettingsAdapter).mainTabFragment
        val documentsTab =
            (binding.profileSettingsViewPager.adapter as ProfileSettingsAdapter).documentsTabFragment

        if (mainTab.isBindingInitialized) {
            mainTab.binding.surnameText.setBackgroundResource(R.drawable.f_profile_settings_main_fields_bg)
            mainTab.binding.nameText.setBackgroundResource(R.drawable.f_profile_settings_main_fields_bg)
            mainTab.binding.thirdNameText.setBackgroundResource(R.drawable.f_profile_settings_main_fields_bg)
            mainTab.binding.genderContainer.setBackgroundResource(R.drawable.f_profile_settings_main_clickable_fields_bg)
            mainTab.binding.birthdateContainer.setBackgroundResource(R.drawable.f_profile_settings_main_clickable_fields_bg)
            mainTab.binding.phoneNumberText.setBackgroundResource(R.drawable.f_profile_settings_main_fields_bg)
            mainTab.binding.emailText.setBackgroundResource(R.drawable.f_profile_settings_main_fields_bg)
        }

        if (documentsTab.isBindingInitialized) {
            documentsTab.binding.passportNumberText.setBackgroundResource(R.drawable.f_profile_settings_documents_fields_bg)
            documentsTab.binding.issuedByText.setBackgroundResource(R.drawable.f_profile_settings_documents_fields_bg)
            documentsTab.binding.issueDateContainer.setBackgroundResource(R.drawable.f_profile_settings_documents_clickable_fields_bg)
            documentsTab.binding.departmentCodeText.setBackgroundResource(R.drawable.f_profile_settings_documents_clickable_fields_bg)
            documentsTab.binding.driverLicenseNumberText.setBackgroundResource(R.drawable.f_profile_settings_documents_fields_bg)
            documentsTab.binding.driverLicenseIssueDateContainer.setBackgroundResource(R.drawable.f_profile_settings_documents_clickable_fields_bg)
            documentsTab.binding.addressText.setBackgroundResource(R.drawable.f_profile_settings_documents_fields_bg)
        }
    }

    /**
     * Kept in one field so setupTabLayoutViewPager can unregister and re-register the same object;
     * a new object on each load would stack duplicate callbacks.
     */
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            currentViewPagerPosition = position
        }
    }

    /**
     * Called on every successful load. Each call creates a new adapter and new tab fragments, and
     * registers the one page-change callback on the pager in place of the last load's.
     */
    private fun setupTabLayoutViewPager(profileSettingsData: ProfileSettingsData) {
        // A new adapter starts the pager from its first page, which is why the remembered position
        // is restored at the end.
        binding.profileSettingsViewPager.adapter = ProfileSettingsAdapter(profileSettingsData, this)
        binding.profileSettingsViewPager.unregisterOnPageChangeCallback(pageChangeCallback)
        binding.profileSettingsViewPager.registerOnPageChangeCallback(pageChangeCallback)
        // Example: if the user was on the documents page (1) when the reload arrived, the new
        // adapter opens on page 0 and this call moves it back to 1.
        binding.profileSettingsViewPager.setCurrentItem(currentViewPagerPosition)
    }

    private fun observeProfileSettingsChange() {
        // Handles each fetch result: success with data shows the content and rebuilds the tabs;
        // anything else swaps the content for the error view.
        viewModel.profileSettings.observe(viewLifecycleOwner) { response ->
            if (response == null) return@observe

            viewModel.stopLoading()
            if (response.success && response.data != null) {
                // The save bar is hidden because the rebuilt tabs start from the fetched values
                // and so hold no edits yet.
                binding.saveChangesContainer.isVisible = false
                binding.saveChangesContainerShadow.isVisible = false
                binding.content.visibility = View.VISIBLE
                binding.errorContainer.visibility = View.GONE
                setupTabLayoutViewPager(response.data)
            } else {
                // The message is shown twice: in a dialog and in the error view that replaces the
                // content.
                showOkDialog(
                    requireContext(),
                    message = response.message,
                    positive = { },
                    negative = { }
                )
                binding.content.visibility = View.GONE
                binding.errorContainer.visibility = View.VISIBLE
                binding.errorText.text = response.message
                viewModel.resetProfileSettings()
            }
        }
    }

    private fun setupUI() {
        // Pull-to-refresh repeats the fetch; the result comes back through
        // observeProfileSettingsChange.
        binding.swipeRefreshLayout.setOnRefreshListener {
            viewModel.getProfileSettings(parkId = args.parkId, userId = args.userId)
        }

        binding.navigateBackMenu.setOnClickListener {
            findNavController().popBackStack()
        }

        // Opens the chat-title picker only when chat titles have loaded; otherwise the tap does
        // nothing.
        binding.createChatMenu.setOnClickListener {
            val parkChatTitles = viewModel.parkChatTitles.value
            if (parkChatTitles?.data == null) return@setOnClickListener

            // The lambda receives the picked title id, asks the view model to create the chat, and
            // stores the id for observeCreateChatChange, which passes it on in ChatArgs.
            createChatDialog(
                requireContext(),
                layoutInflater,
                viewModel.parkChatTitles.value?.data!!
            ) {
                viewModel.createChat(
                    parkId = args.parkId,
                    userId = args.userId,
                    chatTitleId = it
                )
                viewModel.newChatTitle = it
            }
        }

        // This second callback only restyles the tab strip, so swiping and tapping leave it in the
        // same state. It is registered once here, apart from the position-tracking callback.
        binding.profileSettingsViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                unselectAllTabs()
                selectTab(position)
            }
        })

        // Each tab button styles itself right away and scrolls the pager; the page callback above
        // then runs the same styling again for that position.
        binding.mainTab.setOnClickListener {
            unselectAllTabs()
            selectTab(0)
            binding.profileSettingsViewPager.setCurrentItem(0, true)
        }

        binding.documentsTab.setOnClickListener {
            unselectAllTabs()
            selectTab(1)
            binding.profileSettingsViewPager.setCurrentItem(1, true)
        }

        binding.photosTab.setOnClickListener {
            unselectAllTabs()
            selectTab(2)
            binding.profileSettingsViewPager.setCurrentItem(2, true)
        }

        // Gathers all fourteen values to save. For each tab, the typed field values are used if
        // that tab's binding is initialized; otherwise the values from the last successful fetch
        // are used.
        binding.saveChangesButton.setOnClickListener {
            val mainTab =
                (binding.profileSettingsViewPager.adapter as ProfileSettingsAdapter).mainTabFragment
            val documentsTab =
                (binding.profileSettingsViewPager.adapter as ProfileSettingsAdapter).documentsTabFragment

            // Read once so that every field of a tab comes from the same source.
            val isMainFragmentBindingInitialized = mainTab.isBindingInitialized
            val isDocumentsFragmentBindingInitialized = documentsTab.isBindingInitialized

            // Tabs that were never opened fall back to the loaded values
            val profileSettings = viewModel.profileSettings.value

            saveSettings(
                lastName = if (isMainFragmentBindingInitialized)
                    mainTab.binding.surnameText.text.toString() else profileSettings?.data?.last_name.orEmpty(),
                firstName = if (isMainFragmentBindingInitialized)
                    mainTab.binding.nameText.text.toString() else profileSettings?.data?.first_name.orEmpty(),
                middleName = if (isMainFragmentBindingInitialized)
                    mainTab.binding.thirdNameText.text.toString() else profileSettings?.data?.middle_name.orEmpty(),
                gender = if (isMainFragmentBindingInitialized) mainTab.binding.genderText.text.toString()
                    .let {
                        // Turns the shown label back into the code sent to the server: the male
                        // label gives "1", the female label gives "2", and any other text gives
                        // the string "NULL".
                        when (it) {
                            getString(R.string.f_profile_settings_gender_male) -> "1"
                            getString(R.string.f_profile_settings_gender_female) -> "2"
                            else -> "NULL"
                        }
                    } else profileSettings?.data?.gender.orEmpty(),
                birthday = if (isMainFragmentBindingInitialized)
                    mainTab.binding.birthdateText.text.toString().let {
                        // A date with any character other than a digit or a dot is sent as an
                        // empty string; "01/02/2000" is sent as "", and "01.02.2000" is sent
                        // unchanged.
                        if (isCorrectDate(it)) it else ""
                    }
                else profileSettings?.data?.birthday.orEmpty(),
                phone = if (isMainFragmentBindingInitialized)
                    mainTab.binding.phoneNumberText.text.toString() else profileSettings?.data?.phone.orEmpty(),
                email = if (isMainFragmentBindingInitialized)
                    mainTab.binding.emailText.text.toString() else profileSettings?.data?.email.orEmpty(),
                passport = if (isDocumentsFragmentBindingInitialized) documentsTab.binding.passportNumberText.text.toString()
                else profileSettings?.data?.passport.orEmpty(),
                passportIssue = if (isDocumentsFragmentBindingInitialized)
                    documentsTab.binding.issueDateText.text.toString().let {
                        if (isCorrectDate(it)) it else ""
                    } else profileSettings?.data?.passport_issue.orEmpty(),
                passportIssuedBy = if (isDocumentsFragmentBindingInitialized)
                    documentsTab.binding.issuedByText.text.toString() else profileSettings?.data?.passport_issued_by.orEmpty(),
                passportDepartmentCode = if (isDocumentsFragmentBindingInitialized)
                    documentsTab.binding.departmentCodeText.text.toString() else profileSettings?.data?.passport_department_code.orEmpty(),
                driverLicense = if (isDocumentsFragmentBindingInitialized)
                    documentsTab.binding.driverLicenseNumberText.text.toString() else profileSettings?.data?.driver_license.orEmpty(),
                driverLicenseIssue = if (isDocumentsFragmentBindingInitialized)
                    documentsTab.binding.driverLicenseIssueDateText.text.toString().let {
                        if (isCorrectDate(it)) it else ""
                    } else profileSettings?.data?.driver_license_issue.orEmpty(),
                address = if (isDocumentsFragmentBindingInitialized)
                    documentsTab.binding.addressText.text.toString() else profileSettings?.data?.address.orEmpty()
            )
        }
    }

    private fun observeParkChatTitlesChange() {
        // The chat button stays INVISIBLE, so it keeps its place in the layout, until a successful
        // chat-title response has arrived.
        viewModel.parkChatTitles.observe(viewLifecycleOwner) { response ->
            if (response == null) return@observe

            binding.createChatMenu.apply {
                // Reads the LiveData's current value rather than the lambda argument; inside the
                // observer both are the same response.
                visibility = if (viewModel.parkChatTitles.value.let {
                        it == null || !it.success
                    }
                ) View.INVISIBLE else View.VISIBLE
            }
        }
    }

    // A date is accepted if it consists of digits and dots only
    private fun isCorrectDate(date: String): Boolean {
        // Only the characters are checked, not the day, month or year. An empty string passes, so
        // an empty date stays empty when sent.
        for (char in date) {
            if (char != '.' && char !in '0'..'9') return false
        }
        return true
    }

    /**
     * Resets all three tab buttons to the unselected look: no background, unselected text color,
     * and an unselected icon tint. selectTab then styles one of them.
     */
    private fun unselectAllTabs() {
        binding.mainTab.background = null
        binding.mainTabText.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.f_profile_settings_unselected_tab
            )
        )
        // DrawableCompat.wrap makes the tint work on older platform versions; the wrapped drawable
        // is not set back on the view, so this relies on wrap tinting the view's own drawable.
        DrawableCompat.setTint(
            DrawableCompat.wrap(binding.mainTabIcon.drawable),
            ContextCompat.getColor(
                requireContext(),
                R.color.f_profile_settings_unselected_tab
            )
        )

        binding.documentsTab.background = null
        binding.documentsTabText.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.f_profile_settings_unselected_tab
            )
        )
        DrawableCompat.setTint(
            DrawableCompat.wrap(binding.documentsTabIcon.drawable),
            ContextCompat.getColor(
                requireContext(),
                R.color.f_profile_settings_unselected_tab
            )
        )

        binding.photosTab.background = null
        binding.photosTabText.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.f_profile_settings_unselected_tab
            )
        )
        DrawableCompat.setTint(
            DrawableCompat.wrap(binding.photosTabIcon.drawable),
            ContextCompat.getColor(
                requireContext(),
                R.color.f_profile_settings_unselected_tab
            )
        )
    }

    /**
     * Applies the selected background, text color and icon tint to the tab at index 0, 1 or 2. Any
     * other index changes nothing, so it should follow unselectAllTabs as every call site does.
     */
    private fun selectTab(index: Int) {
        when (index) {
            0 -> {
                binding.mainTab.setBackgroundResource(R.drawable.f_profile_settings_selected_tab)
                binding.mainTabText.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.f_profile_settings_selected_tab
                    )
                )
                DrawableCompat.setTint(
                    DrawableCompat.wrap(binding.mainTabIcon.drawable),
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.f_profile_settings_selected_tab
                    )
                )
            }
            1 -> {
                binding.documentsTab.setBackgroundResource(R.drawable.f_profile_settings_selected_tab)
                binding.documentsTabText.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.f_profile_settings_selected_tab
                    )
                )
                DrawableCompat.setTint(
                    DrawableCompat.wrap(binding.documentsTabIcon.drawable),
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.f_profile_settings_selected_tab
                    )
                )
            }
            2 -> {
                binding.photosTab.setBackgroundResource(R.drawable.f_profile_settings_selected_tab)
                binding.photosTabText.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.f_profile_settings_selected_tab
                    )
                )
                DrawableCompat.setTint(
                    DrawableCompat.wrap(binding.photosTabIcon.drawable),
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.f_profile_settings_selected_tab
                    )
                )
            }
        }
    }

    /**
     * Public so that other code can refresh the save bar. The safe casts mean that with no adapter
     * yet, both tabs are null and the bar is hidden instead of failing.
     */
    fun setSaveButtonVisibility() {
        val mainTab =
            (binding.profileSettingsViewPager.adapter as? ProfileSettingsAdapter)?.mainTabFragment
        val documentsTab =
            (binding.profileSettingsViewPager.adapter as? ProfileSettingsAdapter)?.documentsTabFragment

        // The bar shows if either the main or the documents tab reports changes; the photos tab is
        // not checked.
        if (mainTab?.isThereAnyChanges == true || documentsTab?.isThereAnyChanges == true) {
            binding.saveChangesContainer.isVisible = true
            binding.saveChangesContainerShadow.isVisible = true
        } else {
            binding.saveChangesContainer.isVisible = false
            binding.saveChangesContainerShadow.isVisible = false
        }
    }

    private fun observeLoadingChange() {
        // The swipe spinner follows isLoading; the result observers call stopLoading, so it also
        // stops after a failed request.
        viewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading == null) return@observe

            binding.swipeRefreshLayout.isRefreshing = isLoading
        }
    }

    private fun observeCreateChatChange() {
        // Handles the result of viewModel.createChat. On success, response.data is the new chat
        // id, and newChatTitle, stored by the picker callback, supplies the title.
        viewModel.createChat.observe(viewLifecycleOwner) { response ->
            if (response == null) return@observe

            viewModel.stopLoading()
            if (response.success && response.data != null) {
                // Reset before navigating, so when the user returns and the observer is attached
                // again, the same response does not open the chat a second time.
                viewModel.resetCreateChat()
                val arg = ChatArgs(
                    parkId = args.parkId,
                    userId = args.userId,
                    chatId = response.data,
                    chatTitle = viewModel.newChatTitle
                )
                findNavController().navigate(
                    ProfileSettingsFragmentDirections.toChatFragment(arg)
                )
            } else {
                showOkDialog(
                    requireContext(),
                    message = response.message,
                    positive = { },
                    negative = { }
                )
                viewModel.resetCreateChat()
            }
        }
    }

    /**
     * Reports the change event to the analytics service, then forwards every value by name, so the
     * differing parameter order at the call site does not matter.
     */
    private fun saveSettings(
        lastName: String,
        firstName: String,
        middleName: String,
        gender: String,
        phone: String,
        email: String,
        birthday: String,
        passport: String,
        passportIssue: String,
        passportIssuedBy: String,
        passportDepartmentCode: String,
        driverLicense: String,
        driverLicenseIssue: String,
        address: String
    ) {
        YandexMetrica.reportEvent(getString(R.string.metrica_event_profile_settings_changed))
        viewModel.saveSettings(
            lastName = lastName,
            firstName = firstName,
            middleName = middleName,
            gender = gender,
            phone = phone,
            email = email,
            birthday = birthday,
            passport = passport,
            passportIssue = passportIssue,
            passportIssuedBy = passportIssuedBy,
            passportDepartmentCode = passportDepartmentCode,
            driverLicense = driverLicense,
            driverLicenseIssue = driverLicenseIssue,
            address = address,
        )
    }

    /**
     * Creates all three tab fragments up front and keeps them as properties, so the host fragment
     * can reach their bindings and change flags directly.
     */
    class ProfileSettingsAdapter(
        data: ProfileSettingsData,
        fragment: Fragment
    ) : FragmentStateAdapter(fragment) {

        companion object {
            /**
             * Must match the positions that createFragment handles, 0 to 2.
             */
            const val ITEMS_COUNT = 3
        }

        val mainTabFragment: MainLayoutFragment = MainLayoutFragment.newInstance(data)
        val documentsTabFragment: DocumentsLayoutFragment = DocumentsLayoutFragment.newInstance(data)
        val photosTabFragment: PhotosLayoutFragment = PhotosLayoutFragment.newInstance(data)

        override fun getItemCount(): Int {
            return ITEMS_COUNT
        }

        /**
         * Returns the prebuilt instances instead of new ones, so the properties above are the
         * fragments the pager actually shows. Any position outside 0 to 2 throws.
         */
        override fun createFragment(position: Int): Fragment =
            when (position) {
                0 -> mainTabFragment
                1 -> documentsTabFragment
                2 -> photosTabFragment
                else -> throw IllegalArgumentException("Unknown tab position")
            }
    }

    /**
     * Public entry that fills in the park and user ids from the navigation args and asks the view
     * model for the photos.
     */
    fun getProfileSettingsPhotos() {
        viewModel.getProfileSettingsPhotos(
            parkId = args.parkId,
            userId = args.userId
        )
    }

    /**
     * Public entry that adds the park and user ids to a photo save request; type and photo are
     * passed on unchanged as photoType and photo.
     */
    fun saveProfileSettingsPhoto(type: String, photo: String) {
        viewModel.saveProfileSettingsPhoto(
            parkId = args.parkId,
            userId = args.userId,
            photoType = type,
            photo = photo
        )
    }
}
