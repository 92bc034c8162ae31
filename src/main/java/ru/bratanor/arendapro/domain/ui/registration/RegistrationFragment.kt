/*
 * Shows a registration form, submits the entered name, phone and promo code through the view
 * model, and routes the user on once the server answers. The view model is built in onCreate and
 * the views are set up in onCreateView, where the brand media is requested before the three
 * observers are attached. The brand-media observer chooses between an embedded video, a network
 * image or the local logo. The registration observer handles two flows. When the arguments already
 * carry a phone number it saves the token and phone and opens access-code entry; otherwise it goes
 * to verification with the typed data.
 */
package ru.bratanor.arendapro.domain.ui.registration

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.yandex.metrica.YandexMetrica
import ru.bratanor.arendapro.R
import ru.bratanor.arendapro.data.remote.ApiService
import ru.bratanor.arendapro.data.repositories.AuthRepository
import ru.bratanor.arendapro.databinding.FragmentRegistrationBinding
import ru.bratanor.arendapro.domain.models.RegistrationArgs
import ru.bratanor.arendapro.domain.models.RegistrationBundle
import ru.bratanor.arendapro.domain.ui.input_phone_number.InputPhoneNumberFragment
import ru.bratanor.arendapro.utils.getImageDimensions
import ru.bratanor.arendapro.utils.hideKeyboard
import ru.bratanor.arendapro.utils.loadImageNetwork
import ru.bratanor.arendapro.utils.pxToDp
import ru.bratanor.arendapro.utils.screenWidthInPx
import ru.bratanor.arendapro.utils.showOkDialog

class RegistrationFragment : Fragment() {

    private lateinit var binding: FragmentRegistrationBinding
    private lateinit var viewModel: RegistrationViewModel
    /**
     * Stays null unless the navigation arguments carry registration data; its phone and authToken
     * decide which flow both the form and the result handler follow.
     */
    private var args: RegistrationArgs? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        args = RegistrationFragmentArgs.fromBundle(requireArguments()).registrationArgs
        val api = ApiService.retrofitApi
        // Uses the same "preferences" file that saveAuthTokenAndPhoneNumber later writes to.
        val repository = AuthRepository.getRepository(api, (activity as AppCompatActivity).getSharedPreferences("preferences", Context.MODE_PRIVATE))
        val factory = RegistrationViewModelFactory(repository)
        viewModel = ViewModelProvider(this, factory)[RegistrationViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentRegistrationBinding.inflate(inflater, container, false)

        val activity = this.activity as AppCompatActivity
        activity.window?.statusBarColor = ContextCompat.getColor(requireContext(), R.color.f_registration_status_bar_bg)
        // Dark status bar icons are chosen only when the resource string equals "black"; any other
        // value gives light icons.
        val isLight = getString(R.string.f_registration_status_bar) == "black"
        WindowInsetsControllerCompat(activity.window, activity.window.decorView).isAppearanceLightStatusBars = isLight
        activity.hideKeyboard()

        // Media area keeps a 16:9 ratio across the screen width
        val mediaWidth = requireContext().screenWidthInPx()
        // Integer division truncates before scaling, so a 1080 px screen gives 1080 / 16 = 67,
        // then 67 * 9 = 603 px rather than 607.
        val mediaHeight = (mediaWidth / 16) * 9
        (binding.mediaContainer.layoutParams as ConstraintLayout.LayoutParams).apply {
            height = mediaHeight
            binding.mediaContainer.layoutParams = this
        }

        YandexMetrica.reportEvent(getString(R.string.metrica_screen_registration))

        // Sizes the logo now, while it is hidden, so it is ready if the brand-media observer falls
        // back to showing it.
        setLogoImageSize()
        // All branded and content views start hidden, and the brand-media observer reveals them
        // once a response arrives. The swipe gesture is disabled, so the spinner is driven only by
        // the loading state.
        binding.logoImage.visibility = View.GONE
        binding.logoBackground.visibility = View.GONE
        binding.mediaContainer.visibility = View.GONE
        binding.logoMediaContainer.visibility = View.GONE
        binding.nestedScrollView.visibility = View.GONE
        binding.swipeRefreshLayout.isRefreshing = false
        binding.swipeRefreshLayout.isEnabled = false
        // The request is made before the observers are attached. A LiveData observer still
        // receives the latest value when it becomes active, so an early result is delivered.
        viewModel.getBrandMedia()

        setupUI()

        observeRegistrationChange()
        observeBrandMediaChange()
        observeLoadingChange()

        return binding.root
    }

    private fun setupUI() {

        // With both a token and a phone supplied, the phone field is hidden and the button text
        // changes, because the phone comes from the arguments instead.
        if (args?.authToken !=null && args?.phone != null) {
            binding.phoneNumberLayout.visibility = View.GONE
            binding.nextButtonText.text = getString(R.string.f_registration_next_fore_button)
        }

        // Formats typed input with the "+7 ([000]) [000]-[00]-[00]" mask, so the field text
        // includes those separators.
        var listener = InputPhoneNumberFragment.MyMaskChangeListener("+7 ([000]) [000]-[00]-[00]", binding.phoneNumberText)
        binding.phoneNumberText.addTextChangedListener(listener)

        binding.nextButton.setOnClickListener {
            var surName: String? = binding.surnameText.text.toString()
            var firstName: String? = binding.nameText.text.toString()
            var thirdName: String? = binding.thirdNameText.text.toString().ifEmpty { null }
            // A phone from the arguments takes precedence over whatever is in the hidden field.
            var phoneNumber: String? = args?.phone ?: binding.phoneNumberText.text.toString()
            var promocode: String? = binding.promocodeText.text.toString().ifEmpty { null }


            // Surname and first name are sent even when empty, while the middle name and promo
            // code become null when blank. isApprove is true only when the phone came from the
            // arguments, and null otherwise.
            viewModel.register(
                firstName = firstName,
                lastName = surName,
                middleName = thirdName,
                phone = phoneNumber,
                promoCode = promocode,
                isApprove = if (args?.phone != null) true else null,
            )
        }

        binding.mediaVideo.settings.apply {
            // The video is shown as an iframe inside this WebView, which needs JavaScript to play.
            javaScriptEnabled = true
        }
    }

    private fun observeBrandMediaChange() {
        viewModel.brandMedia.observe(viewLifecycleOwner) { response ->
            response?.let {
                // Any brand-media response ends the loading state, whether it succeeded or not.
                viewModel.stopLoading()
                val success = response.success
                val brandMedia = response.media

                binding.logoMediaContainer.visibility = View.VISIBLE
                binding.nestedScrollView.visibility = View.VISIBLE

                // Without success or media, the local logo and its background are shown instead of
                // the media container.
                if (success && brandMedia != null) {

                    binding.logoImage.visibility = View.GONE
                    binding.logoBackground.visibility = View.GONE

                    binding.mediaContainer.visibility = View.VISIBLE
                    if (brandMedia.type == "video") {
                        binding.mediaVideo.visibility = View.VISIBLE
                        binding.mediaImage.visibility = View.GONE
                        // Reuses the 16:9 height set in onCreateView and converts both sizes to dp
                        // for the iframe's width and height attributes.
                        val mediaHeight = (binding.mediaContainer.layoutParams as ConstraintLayout.LayoutParams).height
                        val mediaHeightDp = requireContext().pxToDp(mediaHeight)
                        val mediaWidth = requireContext().screenWidthInPx()
                        val mediaWidthDp = requireContext().pxToDp(mediaWidth)

                        val html = "<body style=\"margin: 0; padding: 0\"><p><iframe frameborder=\"0\" src=\"${brandMedia.url}\" width=\"$mediaWidthDp\" height=\"$mediaHeightDp\" class=\"note-video-clip\" data-gtm-yt-inspected-31358727_90=\"true\" id=\"955616305\" data-gtm-yt-inspected-31358727_93=\"true\" data-gtm-yt-inspected-5=\"true\"></iframe></p></body>"
                        // Loads the HTML string directly with an empty base URL, so only the
                        // iframe's own src is fetched.
                        binding.mediaVideo.loadDataWithBaseURL("", html, "text/html", "UTF-8", "")
                        }
                    else {
                        binding.mediaVideo.visibility = View.GONE
                        binding.mediaImage.visibility = View.VISIBLE
                        binding.mediaImage.loadImageNetwork(brandMedia.url)
                    }
                }
                else{
                    binding.logoImage.visibility = View.VISIBLE
                    binding.logoBackground.visibility = View.VISIBLE
                    binding.mediaContainer.visibility = View.GONE
                }
            }
        }
    }

    private fun observeRegistrationChange() {
        viewModel.registration.observe(viewLifecycleOwner) { response ->
            response?.let {
                viewModel.stopLoading()
                val success = response.success
                val message = response.message
                val service = response.service
                if (success) {
                    // This branch belongs to the flow where the phone came in the arguments. The
                    // token stored is the one passed in, not one from the response.
                    if (args != null && args?.phone != null) {
                        saveAuthTokenAndPhoneNumber(args?.authToken!!, args?.phone!!)
                        navigateToInputAccessCode()
                        YandexMetrica.reportEvent("Успешная регистрация", "{\"Телефон\":\"${args?.phone}\"}")
                    } else {
                        var surName: String? = binding.surnameText.text.toString()
                        var firstName: String? = binding.nameText.text.toString()
                        var thirdName: String? = binding.thirdNameText.text.toString().ifEmpty { null }
                        var promocode: String? = binding.promocodeText.text.toString().ifEmpty { null }

                        // Read from the masked field, so the phone passed to verification keeps
                        // its mask formatting.
                        val phone = binding.phoneNumberText.text.toString()

                        val registerBundle = RegistrationBundle(
                            firstName = firstName,
                            lastName = surName,
                            middleName = thirdName,
                            promoCode = promocode,
                        )

                        // Passes the server message and service along with a true flag and the
                        // typed fields, so verification can complete registration.
                        findNavController().navigate(RegistrationFragmentDirections.toVerificationAuthenticationFragment(phone, message, true, registerBundle, service))
                    }
                } else {
                    // On failure the server message is shown in a dialog whose buttons only
                    // dismiss it.
                    requireContext().showOkDialog(message = message, okAction = {}, cancelAction = {})
                }
                // Runs after either outcome, once the response has been handled.
                viewModel.resetRegistration()
            }
        }
    }

    private fun saveAuthTokenAndPhoneNumber(authToken: String, phoneNumber: String) {
        val activity = this.activity as AppCompatActivity
        val sharedPreferences = activity.getSharedPreferences("preferences", Context.MODE_PRIVATE)
        // apply() writes asynchronously, so navigation can proceed without waiting for the disk
        // write.
        sharedPreferences.edit()
            .putString("token", authToken)
            .putString("phone_number", phoneNumber)
            .apply()
    }

    private fun navigateToInputAccessCode() {
        val directions = RegistrationFragmentDirections.toAccessCodeFragment()
        findNavController().navigate(directions)
    }

    private fun observeLoadingChange() {
        // A null value is ignored, leaving the spinner in its current state.
        viewModel.isLoading().observe(viewLifecycleOwner) { isLoading ->
            isLoading?.let {
                binding.swipeRefreshLayout.isRefreshing = it
            }
        }
    }

    private fun setLogoImageSize() {

        // The resource must hold a plain integer percentage, because toInt() throws on anything
        // else.
        val widthPercentage = getString(R.string.logo_width_percentage_registration).toInt()
        // For example, 40 percent of a 1080 px screen gives 1080 * 40 / 100 = 432 px.
        val width = context?.screenWidthInPx()?.times(widthPercentage)?.div(100)


        val size = context?.let { getImageDimensions(it, R.mipmap.logo) }
        val originalWidth = size?.width
        val originalHeight = size?.height

        // Stays 0.0 when the logo's dimensions are unavailable, and then the resize below is
        // skipped.
        var aspectRatio = 0.0

        if (originalWidth != null && originalHeight != null) {
            aspectRatio = originalWidth.toDouble() / originalHeight.toDouble()
        }

        if (width != null && aspectRatio != 0.0) {
            val layoutParams = binding.logoImage.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.width = width
            // Height follows the image's own ratio, so a 200x100 logo (ratio 2.0) at 432 px wide
            // becomes 216 px tall.
            layoutParams.height = (width / aspectRatio).toInt()
            binding.logoImage.layoutParams = layoutParams
            binding.logoImage.requestLayout()
            binding.logoImage.invalidate()
        }

    }
}
