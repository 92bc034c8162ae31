/*
 * Shows a photo control for a car and lets the driver take each requested photo and submit them.
 * onCreate reads the screen arguments, takes over Back, builds the view model and listens for
 * camera results; onCreateView wires the buttons and the four observers. The view model's detail
 * and settings responses drive the header and the list of photo rows. A row tap records the photo
 * type in the view model and opens the camera, and the camera's result is stored under that type
 * before the list is redrawn. Sending passes the view model's taken photos to the server and
 * reloads the detail on success.
 */
package ru.bratanor.arendapro.domain.ui.photocontrol_passing

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController

import ru.bratanor.arendapro.R
import ru.bratanor.arendapro.data.db.getDatabase
import ru.bratanor.arendapro.data.remote.ApiService
import ru.bratanor.arendapro.data.repositories.UserRepository
import ru.bratanor.arendapro.databinding.FragmentPhotocontrolPassingBinding
import ru.bratanor.arendapro.domain.models.BottomNavigationArgs
import ru.bratanor.arendapro.domain.models.PhotocontrolPassingArgs
import ru.bratanor.arendapro.domain.ui.camera.CameraFragment
import ru.bratanor.arendapro.utils.showOkDialog

/**
 * A photo control of the driver's car: the photos it asks for, each taken on the camera screen,
 * then sent together.
 */
class PhotocontrolPassingFragment : Fragment() {

    private lateinit var binding: FragmentPhotocontrolPassingBinding
    lateinit var args: PhotocontrolPassingArgs
    lateinit var viewModel: PhotocontrolPassingViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // fromBundle throws if the arguments lack the screen's argument object, so the fragment
        // cannot start without it.
        args = PhotocontrolPassingFragmentArgs.fromBundle(
            requireArguments()
        ).photocontrolPassingArgs
        // Registered with this fragment as lifecycle owner, so it intercepts Back only while the
        // fragment is at least started and is removed when the fragment is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                navigateBack()
            }
        })

        val prefs = (activity as AppCompatActivity).getSharedPreferences("preferences", Context.MODE_PRIVATE)
        // Scoped to this fragment, so the factory runs only when no view model exists yet. A
        // recreated fragment therefore gets the same instance, with its taken photos and current
        // photo type.
        viewModel = ViewModelProvider(
            this,
            PhotocontrolPassingViewModelFactory(
                UserRepository.getRepository(
                    retrofitApi = ApiService.retrofitApi,
                    appDatabase = getDatabase(
                        (activity as AppCompatActivity).application
                    ),
                    prefs = prefs
                ),
                photocontrolPassingArgs = args
            )
        )[PhotocontrolPassingViewModel::class.java]

        // The camera screen hands back the file of the photo and the comment.
        setFragmentResultListener(CameraFragment.PHOTO_RESULT) { _, result ->
            viewModel.takenPhotos[viewModel.photoType!!] =
                result.getString(CameraFragment.PHOTO_PATH)!! to result.getString(CameraFragment.PHOTO_COMMENT).orEmpty()
            // Fragment results are delivered once this fragment is started again, after its view
            // and binding exist, so redrawing here marks the new photo as taken.
            showPhotos()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPhotocontrolPassingBinding.inflate(inflater, container, false)

        // The refresh layout serves only as a progress indicator driven by isLoading, so pulling
        // to refresh is turned off.
        binding.swipeRefreshLayout.isRefreshing = false
        binding.swipeRefreshLayout.isEnabled = false

        binding.navigateBackMenu.setOnClickListener {
            navigateBack()
        }

        binding.sendButton.setOnClickListener {
            // The ids come from the screen arguments. The photos sent are whatever the view model
            // holds at this moment, which may be none.
            viewModel.passPhotocontrol(args.parkId, args.userId, args.photocontrolId)
        }

        // The observers are tied to the view lifecycle and are added again each time the view is
        // rebuilt, for instance on return from the camera. LiveData then replays the last stored
        // response.
        observeLoadingChange()
        observePhotocontrolDetailChange()
        observePhotocontrolSettingsChange()
        observePhotocontrolPassingChange()

        return binding.root
    }

    // Opened from a notification there is no park behind this screen: back opens the park.
    private fun navigateBack() {
        if (args.fromNotification) {
            findNavController().navigate(
                PhotocontrolPassingFragmentDirections.toBottomNavigationFragment(
                    BottomNavigationArgs(parkId = args.parkId, userId = args.userId, isNotification = true)
                )
            )
        } else {
            findNavController().popBackStack()
        }
    }

    private fun observePhotocontrolDetailChange() {
        viewModel.photocontrolDetail.observe(viewLifecycleOwner) { response ->
            if (response != null) {
                // Any non-null response ends loading, whether it succeeded or not.
                viewModel.stopLoading()
                if (response.success && response.data != null) {
                    binding.toolbarTitle.text = response.data.title
                    // The car line is a format string filled with the car's name and number.
                    binding.carText.text = getString(R.string.f_photocontrol_passing_car, response.data.car_name, response.data.car_number)
                    binding.statusText.text = response.data.status_text
                    // A passed control asks for nothing more.
                    binding.photosList.isVisible = !response.data.passed
                    binding.sendButton.isVisible = !response.data.passed
                } else {
                    showOkDialog(context = requireContext(), message = response.message)
                    // Only failures are cleared, so the dialog is not shown again when the view is
                    // rebuilt; a success stays stored and is redrawn from it.
                    viewModel.resetPhotocontrolDetail()
                }
            }
        }
    }

    private fun observePhotocontrolSettingsChange() {
        viewModel.photocontrolSettings.observe(viewLifecycleOwner) { response ->
            if (response != null) {
                viewModel.stopLoading()
                if (response.success) {
                    // showPhotos reads the rows from the view model's stored settings, which here
                    // is this same response.
                    showPhotos()
                } else {
                    showOkDialog(context = requireContext(), message = response.message)
                    viewModel.resetPhotocontrolSettings()
                }
            }
        }
    }

    /** One row for each photo asked for, telling whether it is taken; a tap takes it (again). */
    private fun showPhotos() {
        // Cleared first so that repeated calls, one per camera result and one per settings
        // delivery, do not stack rows.
        binding.photosList.removeAllViews()
        // With no settings or no data list, the list stays empty.
        viewModel.photocontrolSettings.value?.data?.forEach { photo ->
            val row = layoutInflater.inflate(R.layout.item_photocontrol_photo_row, binding.photosList, false) as TextView
            row.text = getString(
                if (viewModel.takenPhotos.containsKey(photo.type)) R.string.f_photocontrol_passing_photo_taken
                else R.string.f_photocontrol_passing_photo_missing,
                photo.name
            )
            row.setOnClickListener {
                // Recorded before navigating so the camera result listener knows which entry to
                // fill; that listener fails on a null type.
                viewModel.photoType = photo.type
                findNavController().navigate(PhotocontrolPassingFragmentDirections.toCameraFragment())
            }
            binding.photosList.addView(row)
        }
    }

    private fun observePhotocontrolPassingChange() {
        viewModel.photocontrolPassing.observe(viewLifecycleOwner) { response ->
            if (response != null) {
                viewModel.stopLoading()
                // The server message is shown for both success and failure, and the response is
                // cleared at once so it is shown only once.
                showOkDialog(context = requireContext(), message = response.message)
                viewModel.resetPhotocontrolPassing()
                if (response.success) {
                    // Reloading the detail refreshes the status, and a passed control then hides
                    // the list and the send button.
                    viewModel.getPhotocontrolDetail(args.parkId, args.userId, args.photocontrolId)
                }
            }
        }
    }

    private fun observeLoadingChange() {
        viewModel.isLoading().observe(viewLifecycleOwner) {
            // Null, the initial state, leaves the indicator as it is.
            if (it != null) {
                binding.swipeRefreshLayout.isRefreshing = it
            }
        }
    }
}
