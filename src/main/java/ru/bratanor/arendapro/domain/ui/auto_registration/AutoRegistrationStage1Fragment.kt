/*
 * Runs the first stage of a registration form. On creation it builds a UserRepository-backed
 * AutoRegistrationViewModel shared with the whole activity, resets it and requests the
 * registration data. Three LiveData observers then drive the screen: the data observer prefills
 * the fields once and shows the stage media, the submit observer decides what follows a submit,
 * and the loading observer toggles the spinner. Every edit is written straight into the view
 * model, so setupUI can refill the fields whenever the view is rebuilt. The Next and Finish
 * buttons both validate and then submit "stage1"; which one is visible, and what a successful
 * submit leads to, depends on the account type picked with the chips.
 */
package ru.bratanor.arendapro.domain.ui.auto_registration

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.datetime.datePicker
import com.yandex.metrica.YandexMetrica
import ru.bratanor.arendapro.R
import ru.bratanor.arendapro.data.db.getDatabase
import ru.bratanor.arendapro.data.remote.ApiService
import ru.bratanor.arendapro.data.repositories.UserRepository
import ru.bratanor.arendapro.databinding.FragmentAutoRegistrationStage1Binding
import ru.bratanor.arendapro.databinding.LayoutOneLineListBinding
import ru.bratanor.arendapro.domain.adapters.OneLineListAdapter
import ru.bratanor.arendapro.domain.adapters.OneLineListAdapterClickListener
import ru.bratanor.arendapro.domain.models.AutoRegistrationArgs
import ru.bratanor.arendapro.domain.ui.input_phone_number.InputPhoneNumberFragment
import ru.bratanor.arendapro.utils.beautifyPhone
import ru.bratanor.arendapro.utils.getDatetimeAutoReg
import ru.bratanor.arendapro.utils.isValidDate
import ru.bratanor.arendapro.utils.isValidPhoneNumber
import ru.bratanor.arendapro.utils.loadImageNetwork
import ru.bratanor.arendapro.utils.pxToDp
import ru.bratanor.arendapro.utils.screenWidthInPx
import ru.bratanor.arendapro.utils.showOkDialog

class AutoRegistrationStage1Fragment : Fragment() {
    /**
     * Assigned in onCreateView. Every method that touches views runs after that, from setupUI, the
     * observers or click listeners.
     */
    lateinit var binding: FragmentAutoRegistrationStage1Binding
    private lateinit var viewModel: AutoRegistrationViewModel
    /**
     * Navigation arguments read in onCreate. They are handed unchanged to the view model factory
     * and to the stage 2 navigation.
     */
    private lateinit var args: AutoRegistrationArgs

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        args = AutoRegistrationStage1FragmentArgs.fromBundle(requireArguments()).autoRegArgs
        // The repository is built from ApiService.retrofitApi, the database returned by
        // getDatabase and the private "preferences" shared preferences file.
        val sharedPref = (activity as AppCompatActivity).getSharedPreferences("preferences", Context.MODE_PRIVATE)
        val api = ApiService.retrofitApi
        val application = (activity as AppCompatActivity).application
        val dao = getDatabase(application)
        val repository = UserRepository.getRepository(api, dao, sharedPref)
        val viewModelFactory = AutoRegistrationViewModelFactory(repository, args)
        // Scoped to the activity, so other fragments asking the same provider get this same
        // instance. If one already exists, the factory is not called and its args are not applied.
        viewModel = ViewModelProvider(this.requireActivity(), viewModelFactory)[AutoRegistrationViewModel::class.java]
        // Set on every creation because, when an existing view model is reused, the factory never
        // receives the new args.
        viewModel.parkId = args.parkId
        viewModel.userId = args.userId
        // The activity-scoped view model outlives this fragment and keeps state from any earlier
        // pass through this screen. resetAll therefore runs first, before the new data request.
        viewModel.resetAll()
        viewModel.getAutoRegistrationData()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentAutoRegistrationStage1Binding.inflate(inflater, container, false)
        YandexMetrica.reportEvent(getString(R.string.metrica_screen_auto_registration_stage1))
        val layoutParams = binding.mediaContainer.layoutParams as ConstraintLayout.LayoutParams
        // 16:9 media area across the full screen width
        val height = screenWidthInPx(requireContext()) / 16 * 9
        // Integer division truncates before the multiply. A 1080 px wide screen gives 1080 / 16 =
        // 67, then 67 * 9 = 603 px instead of 607.5.
        layoutParams.height = height
        binding.mediaContainer.layoutParams = layoutParams

        // setupUI must run before the observers. It registers the text watchers that copy
        // prefilled values into the view model, and it restores the fields from the view model
        // when the view is recreated on return from the back stack while onCreate is not repeated.
        setupUI()
        observeSubmitAutoRegistration()
        observeAutoRegistrationData()
        observeLoadingChange()

        return binding.root
    }

    private fun observeAutoRegistrationData() {
        // LiveData redelivers its latest value to each new view lifecycle, so this block also runs
        // whenever the view is rebuilt.
        viewModel.autoRegistrationData.observe(this.viewLifecycleOwner) {
            if (it != null) {
                viewModel.stopLoading()
                // A response that failed or has no data shows its message in a dialog whose OK
                // callback leaves this screen with popBackStack.
                if (!it.success || it.data == null) {
                    showOkDialog(
                        requireContext(),
                        null,
                        it.message,
                        { findNavController().popBackStack() }, {}, false
                    )
                    viewModel.resetAutoRegistrationData()
                }
            }

            // Runs on every emission, including null ones, so the media always follows the latest
            // data or hides when getMediaFor finds nothing.
            setMedia()

            val user = it?.data?.user
            if (user != null) {
                // Server values fill the form only once per view model state. Later redeliveries
                // then cannot overwrite what the user has typed since.
                if (!viewModel.dataUpdated) {
                    viewModel.dataUpdated = true

                    user.last_name?.let {
                        viewModel.surname = it
                        binding.surnameText.setText(it)
                    }
                    user.first_name?.let {
                        viewModel.name = it
                        binding.nameText.setText(it)
                    }
                    user.middle_name?.let {
                        viewModel.thirdName = it
                        binding.thirdNameText.setText(it)
                    }
                    user.phone?.let {
                        // setText also fires the phone text watchers from setupUI, so
                        // viewModel.phone finally holds whatever the field shows.
                        viewModel.phone = beautifyPhone(it)
                        binding.phoneNumberText.setText(viewModel.phone)
                    }
                    user.birthday?.let {
                        viewModel.birthdate = getDatetimeAutoReg(it)
                        binding.birthdateText.setText(viewModel.birthdate)
                    }
                    user.region?.let {
                        // "0" is the no-region marker, the same value setupUI checks. A real id is
                        // turned into its display name through the regions map.
                        if (it != "0") {
                            viewModel.selectedRegionId = it
                            binding.regionText.setText(viewModel.autoRegistrationData.value?.data?.regions?.get(viewModel.selectedRegionId))
                        }
                    }
                    // The license fields have no view on this screen. They are only stored in the
                    // view model, with their dates converted by getDatetimeAutoReg like the
                    // birthday.
                    user.documents?.driver_license?.let { viewModel.setDriverLicenseNumber(it) }
                    user.documents?.driver_license_issue?.let { viewModel.setDriverLicenseIssue(getDatetimeAutoReg(it)) }
                    user.documents?.driver_license_expire?.let { viewModel.setDriverLicenseEnd(getDatetimeAutoReg(it)) }
                    user.documents?.driver_license_issue_country?.let { viewModel.setSelectedDriverLicenseCountryId(it) }
                }
            }
        }
    }

    /**
     * Shows the media for key "1" from getMediaFor. An "image" type is loaded into mediaImage; any
     * other type is embedded as an iframe in the mediaVideo WebView. The iframe size comes from
     * pxToDp applied to the full screen width and to the container height set in onCreateView.
     */
    private fun setMedia() {
        val layoutParams = binding.mediaContainer.layoutParams as ConstraintLayout.LayoutParams
        val midiaHeight = pxToDp(requireContext(), layoutParams.height)
        val midiaWidth = pxToDp(requireContext(), screenWidthInPx(requireContext()))

        val mediarow = viewModel.getMediaFor("1")
        if (mediarow != null) {
            binding.mediaContainer.visibility = View.VISIBLE
            if (mediarow.type == "image") {
                binding.mediaVideo.visibility = View.GONE
                binding.mediaImage.visibility = View.VISIBLE
                binding.mediaImage.loadImageNetwork(mediarow.url)
            } else {
                binding.mediaVideo.visibility = View.VISIBLE
                binding.mediaImage.visibility = View.GONE
                // htmlEncode escapes quotes, ampersands and angle brackets, so the URL stays
                // inside the src attribute of the generated markup.
                val src = TextUtils.htmlEncode(mediarow.url.toString())
                val html =
                    """<body style="margin: 0; padding: 0"><p><iframe frameborder="0" src="${src}" width="${midiaWidth}" height="${midiaHeight}" class="note-video-clip" data-gtm-yt-inspected-31358727_90="true" id="955616305" data-gtm-yt-inspected-31358727_93="true" data-gtm-yt-inspected-5="true"></iframe></p></body>"""
                // javaScriptEnabled is switched on in setupUI, which runs before the first
                // setMedia call.
                binding.mediaVideo.loadDataWithBaseURL("", html, "text/html", "UTF-8", "")
            }
        } else {
            // With no media row, the whole container is hidden.
            binding.mediaContainer.visibility = View.GONE
        }
    }

    /**
     * Null values are ignored. Every non-null response ends with resetSubmitAutoRegistration after
     * it has been handled.
     */
    private fun observeSubmitAutoRegistration() {
        viewModel.autoRegistrationSubmit.observe(viewLifecycleOwner) {
            it?.let {
                viewModel.stopLoading()
                // The application id is stored whenever the response has one, even when success is
                // false.
                if (it.data?.application_id != null)
                    viewModel.setApplicationId(it.data.application_id)

                if (it.success) {
                    // On success, "agent" and "courier_walk" (the types with the finish button)
                    // finish here with the final message, or a default text if there is none. The
                    // driver types go on to stage 2. Any other type gets no follow-up in this branch.
                    when (viewModel.accountType) {
                        "agent", "courier_walk" -> {
                            // Prefers final_message from the loaded registration data and falls
                            // back to the built-in success text. OK leaves the screen.
                            showOkDialog(
                                requireContext(),
                                null,
                                if (viewModel.autoRegistrationData.value?.data?.final_message != null)
                                    viewModel.autoRegistrationData.value?.data?.final_message
                                else
                                    getString(R.string.f_auto_reg_success),
                                { findNavController().popBackStack() },
                                {},
                                false
                            )
                        }
                        "taxi_driver", "cargo_driver", "courier_driver" -> {
                            // The same args are passed on, so stage 2 receives the navigation
                            // arguments this stage started with.
                            findNavController().navigate(AutoRegistrationStage1FragmentDirections.toStage2Fragment(args))
                        }
                        else -> { }
                    }
                } else {
                    // Failures show the server message with no-op callbacks, leaving the user on
                    // the form to correct and resubmit.
                    showOkDialog(requireContext(), null, it.message, {}, {})
                }

                viewModel.resetSubmitAutoRegistration()
            }
        }
    }

    private fun setupUI() {
        binding.mediaVideo.settings.javaScriptEnabled = true
        // Pull-to-refresh is disabled. The layout serves only as a loading indicator, driven by
        // observeLoadingChange.
        binding.swipeRefreshLayout.isEnabled = false
        binding.swipeRefreshLayout.isRefreshing = false

        // Restores the text fields after the view is recreated. Empty values are skipped, so those
        // fields keep their layout defaults.
        if (viewModel.surname.isNotEmpty()) binding.surnameText.setText(viewModel.surname)
        if (viewModel.name.isNotEmpty()) binding.nameText.setText(viewModel.name)
        if (viewModel.thirdName.isNotEmpty()) binding.thirdNameText.setText(viewModel.thirdName)
        if (viewModel.phone.isNotEmpty()) binding.phoneNumberText.setText(viewModel.phone)

        // Re-applies chip highlighting and Next/Finish visibility for the stored type. An empty or
        // unknown type leaves chips and buttons untouched.
        when (viewModel.accountType) {
            "taxi_driver" -> setAccountTypeTaxiDriver()
            "cargo_driver" -> setAccountTypeCargoDriver()
            "courier_driver" -> setAccountTypeCarMotoCourier()
            "courier_walk" -> setAccountTypeWalkCourier()
            "agent" -> setAccountTypeAgent()
            else -> { }
        }

        setMedia()

        binding.dismissButton.setOnClickListener {
            // Goes back to bottomNavigationFragment if it is anywhere in the back queue, otherwise
            // to parksListFragment. Passing false keeps the target destination itself on the
            // stack.
            val isBottomNavigationFragmentOnBackstack =
                findNavController().backQueue.find { it.destination.id == R.id.bottomNavigationFragment } != null
            if (isBottomNavigationFragmentOnBackstack)
                findNavController().popBackStack(R.id.bottomNavigationFragment, false)
            else
                findNavController().popBackStack(R.id.parksListFragment, false)
        }

        binding.selfEmployedCheckmarkImage.visibility =
            if (viewModel.isSelfEmployed) View.VISIBLE
            else View.INVISIBLE
        // Shows the stored region's name, or the "unspecified" text when the id is the "0" marker.
        binding.regionText.text =
            if (viewModel.selectedRegionId != "0")
                viewModel.autoRegistrationData.value?.data?.regions?.get(viewModel.selectedRegionId)
            else
                getString(R.string.f_auto_reg_stage1_region_unspecified)

        // An empty birthdate shows the "unknown" placeholder instead of blank text.
        binding.birthdateText.text = viewModel.birthdate.ifEmpty {
            getString(R.string.f_auto_reg_stage1_birthday_unknown)
        }

        // Next and Finish do the same submit, and only one of them is visible at a time. The
        // follow-up after success is chosen by account type in observeSubmitAutoRegistration.
        binding.nextButton.setOnClickListener {
            if (!validate()) return@setOnClickListener
            viewModel.submit("stage1")
        }
        binding.finishButton.setOnClickListener {
            if (!validate()) return@setOnClickListener
            viewModel.submit("stage1")
        }

        // The mask listener is added before the watcher below that copies the field text into
        // viewModel.phone.
        val listener = InputPhoneNumberFragment.MyMaskChangeListener(
            "+7 ([000]) [000]-[00]-[00]",
            binding.phoneNumberText
        )
        binding.phoneNumberText.addTextChangedListener(listener)
        // Toggles the flag and the checkmark together, so the image always mirrors
        // viewModel.isSelfEmployed.
        binding.selfEmployedCheckmarkContainer.setOnClickListener {
            if (viewModel.isSelfEmployed) {
                viewModel.isSelfEmployed = false
                binding.selfEmployedCheckmarkImage.visibility = View.INVISIBLE
            }
            else {
                viewModel.isSelfEmployed = true
                binding.selfEmployedCheckmarkImage.visibility = View.VISIBLE
            }
        }
        binding.birthdateContainer.setOnClickListener {
            val dialog = MaterialDialog(requireContext())
            dialog.cornerRadius(15f)
            // The picked date is formatted by datePickerAutoReg and stored as the string that
            // validate later checks with isValidDate.
            dialog.datePicker { materialDialog: MaterialDialog, date ->
                viewModel.birthdate = materialDialog.datePickerAutoReg(date)
                binding.birthdateText.text = viewModel.birthdate
            }
            dialog.show()
        }
        binding.chipTaxiDriver.setOnClickListener {
            setAccountTypeTaxiDriver()
        }
        binding.chipCargoDriver.setOnClickListener {
            setAccountTypeCargoDriver()
        }
        binding.chipWalkCourier.setOnClickListener {
            setAccountTypeWalkCourier()
        }
        binding.chipCarMotoCourier.setOnClickListener {
            setAccountTypeCarMotoCourier()
        }
        binding.chipAgent.setOnClickListener {
            setAccountTypeAgent()
        }
        binding.regionContainer.setOnClickListener {
            setupRegionsList()
        }

        // Each watcher copies its field into the view model after every change, including the
        // programmatic setText calls made during prefill and restore.
        binding.surnameText.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                viewModel.surname = s.toString()
            }
        })
        binding.nameText.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                viewModel.name = s.toString()
            }
        })
        binding.thirdNameText.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                viewModel.thirdName = s.toString()
            }
        })
        binding.phoneNumberText.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                viewModel.phone = s.toString()
            }
        })
    }

    /**
     * Checks the fields in a fixed order and stops at the first failure, showing only that field's
     * message. Surname, name and middle name each need at least two characters, so "Li" passes and
     * "L" does not. An empty account type is rejected last.
     */
    private fun validate(): Boolean {
        if (viewModel.surname.length < 2) {
            showOkDialog(
                requireContext(),
                null,
                getString(R.string.f_auto_reg_stage1_incorrect_surname),
                {},
                {}
            )
            return false
        }
        if (viewModel.name.length < 2) {
            showOkDialog(
                requireContext(),
                null,
                getString(R.string.f_auto_reg_stage1_incorrect_name),
                {},
                {}
            )
            return false
        }
        if (viewModel.thirdName.length < 2) {
            showOkDialog(
                requireContext(),
                null,
                getString(R.string.f_auto_reg_stage1_incorrect_third_name),
                {},
                {}
            )
            return false
        }
        if (!viewModel.phone.isValidPhoneNumber()) {
            showOkDialog(
                requireContext(),
                null,
                getString(R.string.f_auto_reg_stage1_incorrect_phone),
                {},
                {}
            )
            return false
        }
        if (!viewModel.birthdate.isValidDate()) {
            showOkDialog(
                requireContext(),
                null,
                getString(R.string.f_auto_reg_stage1_incorrect_birthdate),
                {},
                {}
            )
            return false
        }
        if (viewModel.accountType.isEmpty()) {
            showOkDialog(
                requireContext(),
                null,
                getString(R.string.f_auto_reg_stage1_incorrect_account_type),
                {},
                {}
            )
            return false
        }
        return true
    }

    private fun setupRegionsList() {
        // Does nothing until regions have loaded. The map's values, in its iteration order, become
        // the rows of a bottom-sheet list.
        viewModel.autoRegistrationData.value?.data?.regions?.let { regions ->
            val adapter: OneLineListAdapter
            val regionsList: List<String> = regions.values.toList()
            val rv = LayoutOneLineListBinding.inflate(layoutInflater, null, false)
            val dialog = MaterialDialog(requireContext(), BottomSheet(LayoutMode.WRAP_CONTENT))
            dialog.cornerRadius(15f)
            dialog.customView(null, rv.root)
            dialog.show()

            rv.titlesRecycler.setHasFixedSize(true)
            rv.titlesRecycler.layoutManager = LinearLayoutManager(rv.root.context)

            // A tapped name is shown directly. Its id is then found by scanning the map for an
            // equal value.
            adapter = OneLineListAdapter(OneLineListAdapterClickListener {
                binding.regionText.text = it
                // If two ids share a name, the last match in iteration order is kept.
                regions.forEach { entry ->
                    if (entry.value == it) viewModel.selectedRegionId = entry.key
                }
                dialog.dismiss()
            })
            rv.titlesRecycler.adapter = adapter
            adapter.submitList(regionsList)
        }
    }

    /**
     * Each setAccountType method clears every chip, then highlights one and stores its type. Taxi,
     * cargo and car/moto courier show Next, which leads to stage 2 after a successful submit. Walk
     * courier and agent show Finish, which ends with the final message.
     */
    private fun setAccountTypeTaxiDriver() {
        clearAccountType()
        binding.finishButton.visibility = View.GONE
        binding.nextButton.visibility = View.VISIBLE
        viewModel.accountType = "taxi_driver"
        binding.chipTaxiDriver.background = ContextCompat.getDrawable(requireContext(), R.drawable.f_auto_reg_chip_selected_bg)
        binding.chipTaxiDriverText.setTextColor(ContextCompat.getColor(requireContext(), R.color.f_auto_reg_chip_selected_text))
    }

    private fun setAccountTypeCargoDriver() {
        clearAccountType()
        binding.finishButton.visibility = View.GONE
        binding.nextButton.visibility = View.VISIBLE
        viewModel.accountType = "cargo_driver"
        binding.chipCargoDriver.background = ContextCompat.getDrawable(requireContext(), R.drawable.f_auto_reg_chip_selected_bg)
        binding.chipCargoDriverText.setTextColor(ContextCompat.getColor(requireContext(), R.color.f_auto_reg_chip_selected_text))
    }

    /**
     * Walk courier uses Finish, matching the "courier_walk" branch of the submit observer.
     */
    private fun setAccountTypeWalkCourier() {
        clearAccountType()
        binding.finishButton.visibility = View.VISIBLE
        binding.nextButton.visibility = View.GONE
        viewModel.accountType = "courier_walk"
        binding.chipWalkCourier.background = ContextCompat.getDrawable(requireContext(), R.drawable.f_auto_reg_chip_selected_bg)
        binding.chipWalkCourierText.setTextColor(ContextCompat.getColor(requireContext(), R.color.f_auto_reg_chip_selected_text))
    }

    private fun setAccountTypeCarMotoCourier() {
        clearAccountType()
        binding.finishButton.visibility = View.GONE
        binding.nextButton.visibility = View.VISIBLE
        viewModel.accountType = "courier_driver"
        binding.chipCarMotoCourier.background = ContextCompat.getDrawable(requireContext(), R.drawable.f_auto_reg_chip_selected_bg)
        binding.chipCarMotoCourierText.setTextColor(ContextCompat.getColor(requireContext(), R.color.f_auto_reg_chip_selected_text))
    }

    /**
     * Agent uses Finish, matching the "agent" branch of the submit observer.
     */
    private fun setAccountTypeAgent() {
        clearAccountType()
        binding.finishButton.visibility = View.VISIBLE
        binding.nextButton.visibility = View.GONE
        viewModel.accountType = "agent"
        binding.chipAgent.background = ContextCompat.getDrawable(requireContext(), R.drawable.f_auto_reg_chip_selected_bg)
        binding.chipAgentText.setTextColor(ContextCompat.getColor(requireContext(), R.color.f_auto_reg_chip_selected_text))
    }

    /**
     * Resets all five chips to the unselected background and text color, so exactly one is
     * highlighted after any setAccountType call.
     */
    private fun clearAccountType() {
        binding.chipTaxiDriver.background = ContextCompat.getDrawable(requireContext(), R.drawable.f_auto_reg_chip_bg)
        binding.chipTaxiDriverText.setTextColor(ContextCompat.getColor(requireContext(), R.color.f_auto_reg_chip_text))
        binding.chipCargoDriver.background = ContextCompat.getDrawable(requireContext(), R.drawable.f_auto_reg_chip_bg)
        binding.chipCargoDriverText.setTextColor(ContextCompat.getColor(requireContext(), R.color.f_auto_reg_chip_text))
        binding.chipWalkCourier.background = ContextCompat.getDrawable(requireContext(), R.drawable.f_auto_reg_chip_bg)
        binding.chipWalkCourierText.setTextColor(ContextCompat.getColor(requireContext(), R.color.f_auto_reg_chip_text))
        binding.chipCarMotoCourier.background = ContextCompat.getDrawable(requireContext(), R.drawable.f_auto_reg_chip_bg)
        binding.chipCarMotoCourierText.setTextColor(ContextCompat.getColor(requireContext(), R.color.f_auto_reg_chip_text))
        binding.chipAgent.background = ContextCompat.getDrawable(requireContext(), R.drawable.f_auto_reg_chip_bg)
        binding.chipAgentText.setTextColor(ContextCompat.getColor(requireContext(), R.color.f_auto_reg_chip_text))
    }

    /**
     * Null values are skipped. True shows the refresh spinner, and false hides it.
     */
    private fun observeLoadingChange() {
        viewModel.isLoading.observe(viewLifecycleOwner) {
            it?.let {
                binding.swipeRefreshLayout.isRefreshing = it
            }
        }
    }
}
