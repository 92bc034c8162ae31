package ru.bratanor.arendapro.domain.ui.access_code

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
import com.google.firebase.messaging.FirebaseMessaging
import com.yandex.metrica.YandexMetrica
import ru.bratanor.arendapro.MainActivity
import ru.bratanor.arendapro.R
import ru.bratanor.arendapro.data.db.getDatabase
import ru.bratanor.arendapro.data.remote.ApiService
import ru.bratanor.arendapro.data.repositories.UserRepository
import ru.bratanor.arendapro.databinding.FragmentAccessCodeBinding
import ru.bratanor.arendapro.utils.showOkDialog

/**
 * The four-digit access code that guards the app once a driver is logged in. A driver who has
 * just logged in sets it and repeats it; later the code is entered. The code is kept in the
 * "preferences" file under access_code. Exit logs the driver out, as the parks list's menu does.
 */
class AccessCodeFragment : Fragment() {

    private lateinit var binding: FragmentAccessCodeBinding
    private lateinit var viewModel: AccessCodeViewModel
    private lateinit var sharedPreferences: SharedPreferences

    // The digits typed so far, and while setting a code, the code typed the first time.
    private var code = ""
    private var firstCode: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sharedPreferences = (activity as AppCompatActivity).getSharedPreferences("preferences", Context.MODE_PRIVATE)
        val application = (activity as AppCompatActivity).application
        val repository = UserRepository.getRepository(ApiService.retrofitApi, application.getDatabase(), sharedPreferences)
        viewModel = ViewModelProvider(this, AccessCodeViewModelFactory(repository))[AccessCodeViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAccessCodeBinding.inflate(inflater, container, false)

        // The swipe layout only works as a loading spinner; nothing loads here.
        binding.swipeRefreshLayout.isEnabled = false
        // No fingerprint sensor is used, so its key stays hidden.
        binding.keyFingerprint.visibility = View.INVISIBLE

        // With no saved code, the driver is setting one, so the title asks them to create it.
        if (!sharedPreferences.contains("access_code")) {
            binding.titleText.text = getString(R.string.f_access_code_create_title)
        }

        for (key in listOf(binding.keyZero, binding.keyOne, binding.keyTwo, binding.keyThree, binding.keyFour,
            binding.keyFive, binding.keySix, binding.keySeven, binding.keyEight, binding.keyNine)) {
            // Each key appends its own label, so the labels must be single digits.
            key.setOnClickListener { addDigit(key.text.toString()) }
        }
        binding.keyDel.setOnClickListener {
            // dropLast on an empty code leaves it empty.
            code = code.dropLast(1)
            showCircles()
        }
        binding.exitButton.setOnClickListener {
            // The server forgets the token together with this device's push token.
            FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
                val pushToken = if (task.isSuccessful) task.result else null
                // Without a push token the logout is never sent, and the driver stays logged in.
                if (pushToken != null) {
                    viewModel.killAuth(pushToken)
                } else {
                    showOkDialog(requireContext(), null, getString(R.string.f_a_code_cannot_exit))
                }
            }
        }

        observeKillAuthChange()

        return binding.root
    }

    private fun addDigit(digit: String) {
        code += digit
        showCircles()
        // Nothing is checked until four digits are in; meanwhile the circles show progress.
        if (code.length < 4) {
            return
        }
        val savedCode = sharedPreferences.getString("access_code", null)
        // A saved code is compared directly. Otherwise the first entry is kept, and the second
        // must match it before it is saved.
        when {
            savedCode != null -> if (code == savedCode) {
                openParksList()
            } else {
                // A wrong code only changes the description; no attempts are counted here.
                binding.titleDescription.text = getString(R.string.f_access_code_wrong)
            }
            firstCode == null -> {
                firstCode = code
                binding.titleText.text = getString(R.string.f_access_code_repeat_title)
            }
            firstCode == code -> {
                sharedPreferences.edit().putString("access_code", code).apply()
                openParksList()
            }
            else -> {
                // A mismatch restarts setting the code from the first entry.
                firstCode = null
                binding.titleText.text = getString(R.string.f_access_code_create_title)
                binding.titleDescription.text = getString(R.string.f_access_code_mismatch)
            }
        }
        // Every branch clears the typed code, so the next digit starts a fresh entry and the code
        // never passes four digits.
        code = ""
        showCircles()
    }

    private fun showCircles() {
        val circles = listOf(binding.firstCircle, binding.secondCircle, binding.thirdCircle, binding.fourthCircle)
        circles.forEachIndexed { index, circle ->
            circle.setBackgroundResource(if (index < code.length) R.drawable.bg_code_circle_filled else R.drawable.bg_code_circle)
        }
    }

    private fun openParksList() {
        findNavController().navigate(AccessCodeFragmentDirections.toParksListFragment((requireActivity() as MainActivity).parksListArgs()))
    }

    /**
     * Once the server has logged the driver out, every preference but device_id and lang is
     * removed and the phone screen opens.
     */
    private fun observeKillAuthChange() {
        viewModel.killVerificationAuth.observe(viewLifecycleOwner) { response ->
            if (response == null) {
                return@observe
            }
            if (response.success) {
                YandexMetrica.reportEvent(getString(R.string.metrica_event_exit_account))
                logout()
            } else {
                showOkDialog(requireContext(), null, getString(R.string.f_a_code_cannot_exit))
            }
            // Resetting after handling keeps the same result from being handled again when the
            // observer is attached anew.
            viewModel.resetKillAuth()
        }
    }

    private fun logout() {
        val editor = sharedPreferences.edit()
        for (entry in sharedPreferences.all) {
            // Only device_id and lang outlive logout. access_code is removed too, so the next
            // login sets a new code.
            if (entry.key != "device_id" && entry.key != "lang") {
                editor.remove(entry.key)
            }
        }
        // apply writes to disk asynchronously, but the in-memory preferences already reflect the
        // removals for the next screen.
        editor.apply()
        findNavController().navigate(AccessCodeFragmentDirections.toInputPhoneNumberFragment())
    }
}
