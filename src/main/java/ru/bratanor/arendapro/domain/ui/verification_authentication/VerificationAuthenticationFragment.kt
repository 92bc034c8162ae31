/*
 * Drives the screen where the user types the code sent to a phone. It builds its view model on
 * AuthRepository, sends the phone, the typed code and the optional registration data to checkCode,
 * and reacts to each verifyAuthCode response. A response leads to saving the token and opening the
 * access code screen, to the registration form, or to a dialog with the server's message. The
 * loading flag drives the swipe layout's spinner.
 */
package ru.bratanor.arendapro.domain.ui.verification_authentication

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import ru.bratanor.arendapro.data.remote.ApiService
import ru.bratanor.arendapro.data.repositories.AuthRepository
import ru.bratanor.arendapro.databinding.FragmentVerificationAuthenticationBinding
import ru.bratanor.arendapro.domain.models.RegistrationArgs
import ru.bratanor.arendapro.utils.focusAndShowKeyboard
import ru.bratanor.arendapro.utils.showOkDialog

/**
 * Checks the code sent to the phone. A known driver (or a registration completed with the code)
 * is logged in and sets or enters the access code; a phone that belongs to no driver goes on to
 * the registration form with the token the server gave for it.
 */
class VerificationAuthenticationFragment : Fragment() {

    private lateinit var binding: FragmentVerificationAuthenticationBinding
    private lateinit var viewModel: VerificationAuthenticationViewModel
    private lateinit var args: VerificationAuthenticationFragmentArgs
    private lateinit var sharedPreferences: SharedPreferences

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // fromBundle throws if phone or any other required key is missing, so the screen fails
        // here rather than later.
        args = VerificationAuthenticationFragmentArgs.fromBundle(requireArguments())
        // The cast requires the host activity to be an AppCompatActivity; the same "preferences"
        // file later receives the token.
        sharedPreferences = (activity as AppCompatActivity).getSharedPreferences("preferences", Context.MODE_PRIVATE)
        val repository = AuthRepository.getRepository(ApiService.retrofitApi, sharedPreferences)
        val factory = VerificationAuthenticationViewModelFactory(repository)
        // Scoped to this fragment, so the view model and its running request survive a view
        // rebuild or configuration change.
        viewModel = ViewModelProvider(this, factory)[VerificationAuthenticationViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentVerificationAuthenticationBinding.inflate(inflater, container, false)

        binding.messageText.text = args.message
        // The swipe layout only works as a loading spinner here.
        binding.swipeRefreshLayout.isEnabled = false
        focusAndShowKeyboard(binding.codeText)

        binding.confirmButton.setOnClickListener {
            // The code is sent exactly as typed; no length or empty check is made here.
            viewModel.checkCode(args.phone, binding.codeText.text.toString(), args.registrationBundle)
        }

        observeVerifyAuthCodeChange()
        observeLoadingChange()

        return binding.root
    }

    private fun observeVerifyAuthCodeChange() {
        viewModel.verifyAuthCode.observe(viewLifecycleOwner) { response ->
            if (response == null) {
                // Null means no response yet, or one that was already handled and cleared by
                // resetVerifyAuthCode.
                return@observe
            }
            viewModel.stopLoading()
            if (response.success && response.registered) {
                // apply writes to disk asynchronously, so navigation does not wait, while the
                // in-memory preferences already hold the token.
                sharedPreferences.edit()
                    .putString("token", response.token)
                    .putString("phone_number", args.phone)
                    .apply()
                findNavController().navigate(VerificationAuthenticationFragmentDirections.toAccessCodeFragment())
            } else if (response.success) {
                findNavController().navigate(VerificationAuthenticationFragmentDirections.toRegistrationFragment(
                    RegistrationArgs(authToken = response.token, phone = args.phone)))
            } else {
                // Both dialog buttons put focus and the keyboard back on the code field so the
                // user can retype.
                showOkDialog(requireContext(), null, response.message,
                    positive = { focusAndShowKeyboard(binding.codeText) },
                    negative = { focusAndShowKeyboard(binding.codeText) })
            }
            // Clearing after handling stops the response from being delivered again when the view
            // is rebuilt, which would repeat the navigation or the dialog.
            viewModel.resetVerifyAuthCode()
        }
    }

    private fun observeLoadingChange() {
        viewModel.isLoading().observe(viewLifecycleOwner) { isLoading ->
            binding.swipeRefreshLayout.isRefreshing = isLoading ?: return@observe
        }
    }
}
