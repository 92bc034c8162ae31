/*
 * Document photos tab of the profile settings screen. Each time its view is built, it loads the
 * stored photos through the parent ProfileSettingsFragment's view model. Each photo shows a check
 * mark when the server returns an address for it. When editing is allowed, a tap on a row
 * remembers that row's type and opens the picker. The picked file is read, Base64-encoded and
 * handed to the parent to save, and a successful save starts a fresh load of the photos.
 */
package ru.bratanor.arendapro.domain.ui.profile_settings

import android.os.Bundle
import android.os.Parcelable
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import ru.bratanor.arendapro.data.remote.models.ProfileSettingsData
import ru.bratanor.arendapro.databinding.FragmentPhotosLayoutBinding
import ru.bratanor.arendapro.utils.loadImageNetwork
import ru.bratanor.arendapro.utils.showOkDialog

/**
 * The photos of the driver's documents. Tapping one opens the system picker; the picked image
 * replaces that photo on the server, and the photos are loaded again.
 */
class PhotosLayoutFragment : Fragment() {

    companion object {
        private const val PARCELABLE_DATA = "data"

        @JvmStatic
        fun newInstance(data: ProfileSettingsData): PhotosLayoutFragment {
            return PhotosLayoutFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(PARCELABLE_DATA, data)
                }
            }
        }
    }

    private lateinit var binding: FragmentPhotosLayoutBinding
    private lateinit var data: ProfileSettingsData

    // The type of the photo being replaced while the picker is open
    private var photoType: String? = null

    /**
     * A field initializer, because activity result launchers must be registered before the
     * fragment reaches the created state.
     */
    private val pickImage = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        val type = photoType ?: return@registerForActivityResult
        // The whole file is read into memory, and NO_WRAP keeps the Base64 text on a single line.
        val bytes = uri?.let { requireContext().contentResolver.openInputStream(it)?.use { stream -> stream.readBytes() } }
            ?: return@registerForActivityResult
        (parentFragment as ProfileSettingsFragment).saveProfileSettingsPhoto(type, Base64.encodeToString(bytes, Base64.NO_WRAP))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        data = requireArguments().getParcelable<Parcelable>(PARCELABLE_DATA) as ProfileSettingsData
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPhotosLayoutBinding.inflate(inflater, container, false)
        val parent = parentFragment as ProfileSettingsFragment
        // As on the documents tab, a missing "edit_itself" entry counts as permission to edit
        val canEditForUser = data.permissions["edit_itself"] ?: true
        for ((type, views) in photoViews()) {
            views.first.setOnClickListener {
                // When editing is not allowed, the row ignores taps and the picker never opens.
                if (!canEditForUser) return@setOnClickListener
                photoType = type
                pickImage.launch("image/*")
            }
        }

        parent.viewModel.profileSettingsPhotos.observe(viewLifecycleOwner) { response ->
            if (response == null) return@observe

            // Any non-null response ends loading.
            parent.viewModel.stopLoading()
            if (response.success) {
                // A photo's check mark shows that the server has it
                for ((type, views) in photoViews()) {
                    val url = response.data?.get(type)
                    // With no data map, every check mark is hidden, and an image is loaded only
                    // for a type that has an address.
                    views.third.isVisible = url != null
                    if (url != null) views.second.loadImageNetwork(url)
                }
            } else {
                showOkDialog(requireContext(), message = response.message)
                // Only failures are cleared; a stored success is replayed and redrawn when the
                // view is built again.
                parent.viewModel.resetProfileSettingsPhotos()
            }
        }

        parent.viewModel.saveProfileSettingsPhoto.observe(viewLifecycleOwner) { response ->
            if (response == null) return@observe

            parent.viewModel.stopLoading()
            if (response.success) {
                // A successful save reloads every photo rather than updating one row, so each row
                // shows what the server now holds.
                parent.getProfileSettingsPhotos()
            } else {
                showOkDialog(requireContext(), message = response.message)
            }
            // Cleared after both outcomes, so a handled save is not replayed to the next view.
            parent.viewModel.resetSaveProfileSettingsPhoto()
        }

        // Runs on every view creation, so the photos are fetched again whenever the tab's view is
        // rebuilt.
        parent.getProfileSettingsPhotos()
        return binding.root
    }

    /**
     * Each photo type of the server with its row, image and check mark.
     */
    private fun photoViews() = mapOf(
        "passport_main" to Triple(binding.passportMainLayout, binding.passportMainImage, binding.passportMainConfirmation),
        "passport_address" to Triple(binding.passportAddressLayout, binding.passportAddressImage, binding.passportAddressConfirmation),
        "driver_license_front" to Triple(binding.driverLicenseFrontLayout, binding.driverLicenseFrontImage, binding.driverLicenseFrontConfirmation),
        "driver_license_back" to Triple(binding.driverLicenseBackLayout, binding.driverLicenseBackImage, binding.driverLicenseBackConfirmation),
        "car_sts_front" to Triple(binding.carSTSFrontLayout, binding.carSTSFrontImage, binding.carSTSFrontConfirmation),
        "car_sts_back" to Triple(binding.carSTSBackLayout, binding.carSTSBackImage, binding.carSTSBackConfirmation),
        "car_osago_front" to Triple(binding.carOsagoFrontLayout, binding.carOsagoFrontImage, binding.carOsagoFrontConfirmation),
        "car_osago_back" to Triple(binding.carOsagoBackLayout, binding.carOsagoBackImage, binding.carOsagoBackConfirmation),
        "form" to Triple(binding.formLayout, binding.formImage, binding.formConfirmation),
        "snils" to Triple(binding.snilsLayout, binding.snilsImage, binding.snilsConfirmation)
    )
}
