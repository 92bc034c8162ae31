/*
 * Sets a file in the app's cache directory when the view is created, and passes it to
 * DeviceCamera.takePicture, whose callback shows the shot and unhides the comment field and the
 * done button. Done publishes the file's path and the comment as a fragment result and pops this
 * screen. Close pops it without a result.
 */
package ru.bratanor.arendapro.domain.ui.camera

import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController

import java.io.File

import ru.bratanor.arendapro.databinding.FragmentCameraBinding
import ru.bratanor.arendapro.stubs.camera.DeviceCamera

/**
 * Takes one photo with the back camera: the shot is shown with a comment field, and done hands the
 * photo's file and the comment back to the screen that opened the camera.
 */
class CameraFragment : Fragment() {

    /**
     * Keys of the result: PHOTO_RESULT is the request key the opening screen must listen on, and
     * the other two are the keys inside the result Bundle.
     */
    companion object {
        const val PHOTO_RESULT = "camera_photo"
        const val PHOTO_PATH = "path"
        const val PHOTO_COMMENT = "comment"
    }

    private lateinit var binding: FragmentCameraBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCameraBinding.inflate(inflater, container, false)
        // Named from the current time in milliseconds, once per created view, so taking the shot
        // again in the same view writes to the same file.
        val photo = File(requireContext().cacheDir, "photo_${System.currentTimeMillis()}.jpg")

        // Hidden until a shot exists, so done can't be tapped before takePicture has called back.
        binding.commentLayout.isVisible = false
        binding.doneButton.isVisible = false

        binding.takePhotoButton.setOnClickListener {
            // Disabled while a capture runs, so a second tap can't start another one; the callback
            // enables it again.
            binding.takePhotoButton.isEnabled = false
            binding.takePhotoProgress.isVisible = true
            DeviceCamera.takePicture(photo) {
                binding.takePhotoProgress.isVisible = false
                binding.takePhotoButton.isEnabled = true
                // decodeFile returns null for a file it can't decode, and setImageBitmap(null)
                // then shows no image.
                binding.resultImage.setImageBitmap(BitmapFactory.decodeFile(it.path))
                binding.resultImage.isVisible = true
                binding.commentLayout.isVisible = true
                binding.doneButton.isVisible = true
            }
        }

        binding.doneButton.setOnClickListener {
            // Sends the path of the file made for this view together with the comment's text,
            // which is an empty string when nothing was typed.
            setFragmentResult(PHOTO_RESULT, bundleOf(PHOTO_PATH to photo.path, PHOTO_COMMENT to binding.commentText.text.toString()))
            // The opening screen gets the result once it is started again after this pop.
            findNavController().popBackStack()
        }

        binding.closeButton.setOnClickListener {
            // Leaves without setting a result, so the opening screen receives nothing.
            findNavController().popBackStack()
        }

        return binding.root
    }
}
