/*
 * A phone-number login screen that has two alternative layouts, branded and common, chosen by the
 * is_brand_app string resource, and that masks input to the +7 format. On submit, the visible
 * field's text is validated and passed to viewModel.authPhoneNumber. observeSendCallChange then
 * reacts to sendAuthCallResult by navigating to verification or showing an error dialog, while
 * observeLoadingChange drives the spinner. onCreate must build the view model before onCreateView
 * uses it, and the back button is intercepted to confirm leaving the app.
 */
package ru.bratanor.arendapro.domain.ui.input_phone_number

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.text.Editable
import android.text.method.LinkMovementMethod
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.google.android.material.textfield.TextInputEditText
import com.redmadrobot.inputmask.MaskedTextChangedListener
import com.yandex.metrica.YandexMetrica
import ru.bratanor.arendapro.R
import ru.bratanor.arendapro.data.remote.ApiService
import ru.bratanor.arendapro.data.repositories.AuthRepository
import ru.bratanor.arendapro.databinding.FragmentInputPhoneNumberBinding
import ru.bratanor.arendapro.utils.focusAndShowKeyboard
import ru.bratanor.arendapro.utils.getImageDimensions
import ru.bratanor.arendapro.utils.isValidPhoneNumber
import ru.bratanor.arendapro.utils.screenWidthInPx
import ru.bratanor.arendapro.utils.setAppResume
import ru.bratanor.arendapro.utils.setHtmlText
import ru.bratanor.arendapro.utils.showOkDialog
import ru.bratanor.arendapro.utils.showYesNoDialog
import ru.bratanor.arendapro.utils.stripUnderlines

class InputPhoneNumberFragment : Fragment() {

    private lateinit var viewModel: InputPhoneNumberViewModel
    /**
     * Assigned in onCreateView; as a Kotlin lateinit, reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentInputPhoneNumberBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Enabled from the start, so back never pops this screen. Only the positive answer reports
        // the exit event, finishes the activity and calls setAppResume(false), while negative and
        // neutral just close the dialog.
        val callBack = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                showYesNoDialog(requireContext(), getString(R.string.exit_app_title), getString(R.string.exit_app_description),
                    positive = {
                        YandexMetrica.reportEvent(getString(R.string.metrica_event_exit_app))
                        (getActivity() as AppCompatActivity).finish()
                        setAppResume(false)
                    },
                    negative = {},
                    neutral = {}
                )
            }
        }

        // Registered with the fragment as lifecycle owner, so the callback is active only while
        // the fragment is started and is dropped when it is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(this, callBack)

        val apiService = ApiService.retrofitApi
        // The repository receives the private "preferences" file of the hosting activity.
        val sharedPreferences: SharedPreferences = (getActivity() as AppCompatActivity).getSharedPreferences("preferences", Context.MODE_PRIVATE)
        val repository = AuthRepository.getRepository(apiService,sharedPreferences)
        val factory = InputPhoneNumberViewModelFactory(repository)


        // Scoped to this fragment, so the same view model instance outlives view re-creation and
        // configuration changes; the factory supplies the repository it needs.
        viewModel = ViewModelProvider(this, factory).get(InputPhoneNumberViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentInputPhoneNumberBinding.inflate(inflater, container, false)
        // Runs on every view creation, before any observer is attached below.
        viewModel.resetRegistrationBrandMedia()

        // status bar
        // status bar background color
        val activity = getActivity() as AppCompatActivity
        activity.window.statusBarColor = ContextCompat.getColor(requireContext(),
            R.color.f_ph_number_status_bar_bg)
        // status bar content color
        val isBlack = getString(R.string.f_ph_number_status_bar) == "black"
        // A light status bar appearance means dark icons, so the resource value "black" turns this
        // on and any other value gives light icons.
        WindowInsetsControllerCompat(activity.window, activity.window.decorView).isAppearanceLightStatusBars = isBlack

        // Check if app is brand
        val isBrandApp: Boolean = getString(R.string.is_brand_app) == "true"

        if (isBrandApp) {

            // Set layout visibility
            binding.commonLayout.visibility = View.GONE
            binding.brandedLayout.visibility = View.VISIBLE


            // Show brand contacts
            val isEnableRegistration = getString(R.string.enable_registration) == "true"
            if (getString(R.string.enable_brand_contacts) == "true") {
                binding.brandedContactsButton.visibility = View.VISIBLE
            } else {
                binding.brandedContactsButton.visibility = View.GONE
            }


            // Show terms & confidentiality on primary screen
            val mainDomain = getString(R.string.server_domain)
            if (mainDomain.isEmpty()) {
                binding.brandedTermsContainer.visibility = View.GONE
            } else {
                binding.brandedTermsContainer.visibility = View.VISIBLE
                binding.brandedTermsDescription.isClickable = true
                binding.brandedTermsDescription.isFocusable = true
                binding.brandedTermsDescription.movementMethod = LinkMovementMethod.getInstance()
                val brandedDescription = getString(
                    R.string.f_i_phone_number_terms_description,
                    "<a href=\"https://$mainDomain/offer\">",
                    "</a>",
                    "<a href=\"https://$mainDomain/privacy\">",
                    "</a>")
                setHtmlText(binding.brandedTermsDescription, brandedDescription)
                binding.brandedTermsDescription.stripUnderlines()
            }

            // Change button's text
            binding.brandedSendPhoneNumberText.text = if (isEnableRegistration) {
                getString(R.string.f_i_ph_number_send_phone_number_force_registration)
            } else {
                getString(R.string.f_i_ph_number_send_phone_number)
            }

        } else {

            // Set layout visibility
            binding.commonLayout.visibility = View.VISIBLE
            binding.brandedLayout.visibility = View.GONE

            binding.sendPhoneNumberText.text = getString(R.string.f_i_ph_number_send_phone_number)
        }

        YandexMetrica.reportEvent(getString(R.string.metrica_screen_phone_number))

        setLogoImageSize()

        // Disable starting loading visible object
        binding.swipeRefreshLayout.setRefreshing(false)
        // The SwipeRefreshLayout serves only as a loading indicator: pulling is disabled and
        // observeLoadingChange sets its refreshing state.
        binding.swipeRefreshLayout.setEnabled(false)


        if (isBrandApp) {

            binding.brandedContactsButton.setOnClickListener {
                findNavController().navigate(InputPhoneNumberFragmentDirections.toBrandContactsFragment())
            }

            // Phone number input
            focusAndShowKeyboard(binding.brandedPhoneNumberText)

            // Button
            binding.brandedSendPhoneNumberButton.setOnClickListener { submitPhoneNumber() }


            // Bracketed zeros are required digits, so typing 9161234567 shows "+7 (916)
            // 123-45-67"; this formatted text is what gets validated and sent.
            val phoneMask = "+7 ([000]) [000]-[00]-[00]"

            val listener = MyMaskChangeListener(phoneMask, binding.brandedPhoneNumberText)
            // Only the field of the active layout gets a mask listener; the hidden layout's field
            // stays unmasked.
            binding.brandedPhoneNumberText.addTextChangedListener(listener)


        } else {

            binding.sendPhoneNumberButton.setOnClickListener { submitPhoneNumber() }

            // Phone number input
            focusAndShowKeyboard(binding.phoneNumberText)


            val phoneMask = "+7 ([000]) [000]-[00]-[00]"

            val listener = MyMaskChangeListener(phoneMask, binding.phoneNumberText)
            binding.phoneNumberText.addTextChangedListener(listener)

        }

        // Key listeners go on both fields regardless of layout, while submitPhoneNumber itself
        // picks the visible field.
        submitOnEnter()
        observeSendCallChange()
        observeLoadingChange()

        return binding.root
    }


    /**
     * Enter submits only on ACTION_DOWN and consumes that event; every other key event, including
     * the Enter release, returns false and goes on to normal handling.
     */
    private fun submitOnEnter() {
        binding.phoneNumberText.setOnKeyListener { view, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN) {
                when (keyCode) {
                    KeyEvent.KEYCODE_ENTER -> {
                        submitPhoneNumber()
                        return@setOnKeyListener true
                    }
                }
            }
            return@setOnKeyListener false
        }

        binding.brandedPhoneNumberText.setOnKeyListener { view, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN) {
                when (keyCode) {
                    KeyEvent.KEYCODE_ENTER ->
                    {
                        submitPhoneNumber()
                        return@setOnKeyListener true
                    }
                }
            }
            return@setOnKeyListener false
        }
    }


    /**
     * Bound to viewLifecycleOwner, so the observer detaches when the view is destroyed. Null
     * values are skipped, and resetSendAuthCall runs after either branch has handled a result.
     */
    private fun observeSendCallChange() {
        viewModel.sendAuthCallResult.observe(viewLifecycleOwner){ response ->
            if (response != null) {
                viewModel.stopLoading()

                val phoneNumberText = if (getString(R.string.is_brand_app) == "true") {
                    binding.brandedPhoneNumberText
                } else {
                    binding.phoneNumberText
                }

                // The phone is read from the field when the response arrives, so it is the masked
                // text currently shown.
                val phone = phoneNumberText.text.toString()

                if (response.success) {
                    navigateToVerifyPhoneFragment(phone, response.message, response.service)

                } else {
                    // On failure, the server message is shown, and either button puts focus and
                    // the keyboard back on the field.
                    showOkDialog(requireContext(), null, response.message,
                        positive = {
                            focusAndShowKeyboard(phoneNumberText)
                        },
                        negative = {
                            focusAndShowKeyboard(phoneNumberText)
                        })
                }

                viewModel.resetSendAuthCall()
            }
        }
    }


    private fun navigateToVerifyPhoneFragment(phone: String, message: String?, authMethod: String?) {
        // Forwards the masked phone text, the server message and the service string as navigation
        // arguments.
        findNavController().navigate(InputPhoneNumberFragmentDirections.toVerificationAuthenticationFragment(phone, message, false, null, authMethod))
    }


    /**
     * Uses the same brand flag as onCreateView to pick the visible field, so validation and
     * sending always use the field the user typed in.
     */
    private fun submitPhoneNumber() {
        // Get formatted phone number
        val phoneNumberText: TextInputEditText = if (getString(R.string.is_brand_app) == "true") {
            binding.brandedPhoneNumberText
        } else {
            binding.phoneNumberText
        }

        val phone = phoneNumberText.text.toString()
        // Invalid input never reaches the view model; the user gets a dialog and the field regains
        // focus.
        if (isValidPhoneNumber(phone)) {
            viewModel.authPhoneNumber(phone,true)
        } else {
            showOkDialog(requireContext(), null, getString(R.string.f_i_ph_number_invalid_phone_number),
                positive = {
                    focusAndShowKeyboard(phoneNumberText)
                },
                negative = {
                    focusAndShowKeyboard(phoneNumberText)
                })
        }

    }


    private fun observeLoadingChange() {
        viewModel.isLoading().observe(viewLifecycleOwner) { isLoading ->
                binding.swipeRefreshLayout.isRefreshing = isLoading ?: return@observe

        }
    }


    /**
     * Sizes both logos to a percentage of screen width while keeping the bitmap's proportions. For
     * example, a screen of 1080 px at 40 percent gives 1080*40/100 = 432 px (integer math), and a
     * 600x300 logo (ratio 2.0) gets a height of 432/2.0 = 216. The resource must be an integer
     * string, or toInt throws NumberFormatException.
     */
    private fun setLogoImageSize() {
        val logoWidthPercentage = getString(R.string.logo_width_percentage_input_phone_number).toInt()
        val desiredWidth: Int? = context?.let {
            screenWidthInPx(it) * logoWidthPercentage / 100
        }

        val imageDimensions = context?.let { getImageDimensions(it, R.mipmap.logo) }
        val originalWidth = imageDimensions?.width
        val originalHeight = imageDimensions?.height

        // A ratio of 0.0 marks missing context or dimensions and makes the block below skip
        // resizing, so the layout's own sizes remain.
        val aspectRatio: Double = if (originalWidth != null && originalHeight != null) {
            originalWidth.toDouble() / originalHeight.toDouble()
        } else {
            0.0
        }


        // Set image width, height
        if (desiredWidth != null && aspectRatio != 0.0) {
            // Small logo
            val imageParams = binding.logoImage.layoutParams as ConstraintLayout.LayoutParams
            imageParams.width = desiredWidth
            imageParams.height = (desiredWidth / aspectRatio).toInt()
            binding.logoImage.setLayoutParams(imageParams)
            binding.logoImage.requestLayout()
            binding.logoImage.invalidate()

            // Brand logo
            val brandedImageParams = binding.brandedLogoImage.layoutParams as ConstraintLayout.LayoutParams
            brandedImageParams.width = desiredWidth
            brandedImageParams.height = (desiredWidth / aspectRatio).toInt()
            binding.brandedLogoImage.setLayoutParams(brandedImageParams)
            binding.brandedLogoImage.requestLayout()
            binding.brandedLogoImage.invalidate()
        }

    }

    // Custom input mask: a lone "8" is replaced with the "+7 (" prefix
    class MyMaskChangeListener(format: String, private val editText: EditText) : MaskedTextChangedListener(format,editText){
        /**
         * Replacing the text fires text watchers again, so the listener removes itself first to
         * avoid re-entering this method. It then sets the cursor at 4, the length of "+7 (", and
         * re-attaches itself. The edit is also forwarded to the base class's listener, when one is
         * set. Any input other than a lone "8" goes through the normal mask.
         */
        override fun afterTextChanged(edit: Editable?) {
            if (edit.toString() == "8") {
                editText.removeTextChangedListener(this)

                edit?.replace(0, edit.length, "+7 (")
                editText.setSelection(4)

                editText.addTextChangedListener(this)
                listener?.afterTextChanged(edit)
            } else{
                super.afterTextChanged(edit)
            }
        }
    }

}
