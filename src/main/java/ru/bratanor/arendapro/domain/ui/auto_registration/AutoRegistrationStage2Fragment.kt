/*
 * Shows and edits the licence fields of stage 2. It reads their current values from
 * AutoRegistrationViewModel and writes each change straight back into it. The view model is scoped
 * to the activity, so the answers from both stages live in one instance. Submitting sends the
 * whole form with the stage "stage2". The submit observer then stops loading, shows either the
 * park's final message or the server's error, and clears the response.
 */
package ru.bratanor.arendapro.domain.ui.auto_registration

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.datetime.datePicker
import ru.bratanor.arendapro.R
import ru.bratanor.arendapro.data.db.getDatabase
import ru.bratanor.arendapro.data.remote.ApiService
import ru.bratanor.arendapro.data.repositories.UserRepository
import ru.bratanor.arendapro.databinding.FragmentAutoRegistrationStage2Binding
import ru.bratanor.arendapro.databinding.LayoutOneLineListBinding
import ru.bratanor.arendapro.domain.adapters.OneLineListAdapter
import ru.bratanor.arendapro.domain.adapters.OneLineListAdapterClickListener
import ru.bratanor.arendapro.utils.showOkDialog

/**
 * Stage 2 of the auto-registration: the driver's licence (number, issue and end dates, country of
 * issue), in the view model that stage 1 filled. Its submit ends the registration with the park's
 * final message.
 */
class AutoRegistrationStage2Fragment : Fragment() {
    lateinit var binding: FragmentAutoRegistrationStage2Binding
    private lateinit var viewModel: AutoRegistrationViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = AutoRegistrationStage2FragmentArgs.fromBundle(requireArguments()).autoRegArgs
        val sharedPref = (activity as AppCompatActivity).getSharedPreferences("preferences", Context.MODE_PRIVATE)
        val repository = UserRepository.getRepository(ApiService.retrofitApi, getDatabase(requireActivity().application), sharedPref)
        // Scoping to requireActivity() returns the view model already built for this activity if
        // there is one, in which case this factory and these args go unused; only the first
        // fragment to ask builds it.
        viewModel = ViewModelProvider(requireActivity(), AutoRegistrationViewModelFactory(repository, args))[AutoRegistrationViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentAutoRegistrationStage2Binding.inflate(inflater, container, false)
        // The SwipeRefreshLayout serves only as a loading indicator: pulling is disabled, and
        // isRefreshing is driven by isLoading below.
        binding.swipeRefreshLayout.isEnabled = false
        binding.swipeRefreshLayout.isRefreshing = false

        binding.licenseNumberText.setText(viewModel.driverLicenseNumber)
        binding.licenseIssueText.setText(viewModel.driverLicenseIssue)
        binding.licenseEndText.setText(viewModel.driverLicenseEnd)
        // The country is shown by looking up the stored id in the form data's countries map. With
        // an id missing from the map, or before the data has loaded, the lookup gives null and
        // setText shows no text.
        binding.licenseCountryText.setText(viewModel.autoRegistrationData.value?.data?.countries?.get(viewModel.selectedDriverLicenseCountryId))

        // The watcher is added after the text is restored, so restoring does not echo back into
        // the view model; every later edit replaces driverLicenseNumber.
        binding.licenseNumberText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                viewModel.setDriverLicenseNumber(s.toString())
            }
        })
        // A tap opens the date dialog, and its callback both saves the picked text in the view
        // model and shows it in the field, so the two stay equal.
        binding.licenseIssueText.setOnClickListener {
            pickDate(binding.licenseIssueText) { viewModel.setDriverLicenseIssue(it) }
        }
        binding.licenseEndText.setOnClickListener {
            pickDate(binding.licenseEndText) { viewModel.setDriverLicenseEnd(it) }
        }
        binding.licenseCountryText.setOnClickListener { setupCountriesList() }
        // Sends the whole shared form, stage 1 answers included, with the stage label "stage2";
        // the result arrives through autoRegistrationSubmit.
        binding.finishButton.setOnClickListener { viewModel.submit("stage2") }
        binding.dismissButton.setOnClickListener { leave() }

        observeSubmitAutoRegistration()
        viewModel.isLoading.observe(viewLifecycleOwner) {
            it?.let { binding.swipeRefreshLayout.isRefreshing = it }
        }
        return binding.root
    }

    private fun observeSubmitAutoRegistration() {
        viewModel.autoRegistrationSubmit.observe(viewLifecycleOwner) {
            it?.let {
                // Loading is turned off here in the observer, because the view model only ever
                // sets it true when submitting.
                viewModel.stopLoading()
                if (it.success) {
                    showOkDialog(
                        requireContext(),
                        null,
                        viewModel.autoRegistrationData.value?.data?.final_message ?: getString(R.string.f_auto_reg_success),
                        { leave() },
                        {},
                        false
                    )
                } else {
                    showOkDialog(requireContext(), null, it.message, {}, {})
                }
                // Clearing the response to null makes the let block skip it. Without this, the
                // dialog would show again when the view is recreated and the observer receives the
                // last value anew.
                viewModel.resetSubmitAutoRegistration()
            }
        }
    }

    private fun pickDate(field: TextView, save: (String) -> Unit) {
        val dialog = MaterialDialog(requireContext())
        dialog.cornerRadius(15f)
        dialog.datePicker { materialDialog: MaterialDialog, date ->
            val text = materialDialog.datePickerAutoReg(date)
            save(text)
            field.text = text
        }
        dialog.show()
    }

    private fun setupCountriesList() {
        // Nothing to choose from until the form's data has loaded.
        viewModel.autoRegistrationData.value?.data?.countries?.let { countries ->
            val rv = LayoutOneLineListBinding.inflate(layoutInflater, null, false)
            val dialog = MaterialDialog(requireContext(), BottomSheet(LayoutMode.WRAP_CONTENT))
            dialog.cornerRadius(15f)
            dialog.customView(null, rv.root)
            dialog.show()

            rv.titlesRecycler.layoutManager = LinearLayoutManager(rv.root.context)
            val adapter = OneLineListAdapter(OneLineListAdapterClickListener { name ->
                binding.licenseCountryText.setText(name)
                // The list shows names only, so the id is found again by matching the name among
                // the map's values. If two countries share a name, the first entry found wins; a
                // name not found leaves the stored id unchanged.
                countries.entries.find { it.value == name }?.let { viewModel.setSelectedDriverLicenseCountryId(it.key) }
                dialog.dismiss()
            })
            rv.titlesRecycler.adapter = adapter
            adapter.submitList(countries.values.toList())
        }
    }

    /**
     * Leaves the registration as stage 1 does: back to the park screen when it is on the back
     * stack, else to the parks list.
     */
    private fun leave() {
        // The check looks through every entry of the back stack, not just the previous one.
        // popBackStack with inclusive false keeps the found destination on top; if the parks list
        // is not on the stack either, that pop does nothing and returns false.
        if (findNavController().backQueue.any { it.destination.id == R.id.bottomNavigationFragment })
            findNavController().popBackStack(R.id.bottomNavigationFragment, false)
        else
            findNavController().popBackStack(R.id.parksListFragment, false)
    }
}
