/*
 * Shows a user's passport, driver-license and address fields from a ProfileSettingsData passed in
 * the arguments, and tracks which fields differ from the loaded values. newInstance stores the
 * data, onCreate reads it back, and onCreateView inflates the binding, fills the fields, then
 * attaches listeners. Each listener updates one flag in observeChanges and asks the parent
 * ProfileSettingsFragment to refresh its save button; the parent reads isThereAnyChanges and
 * isBindingInitialized. The listeners cast parentFragment to ProfileSettingsFragment, so this
 * fragment must be nested inside one.
 */
package ru.bratanor.arendapro.domain.ui.profile_settings

import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.datetime.datePicker
import ru.bratanor.arendapro.R
import ru.bratanor.arendapro.data.remote.models.ProfileSettingsData
import ru.bratanor.arendapro.databinding.FragmentDocumentsLayoutBinding
import ru.bratanor.arendapro.utils.getDayMonthYearCalendar

class DocumentsLayoutFragment : Fragment() {

    companion object {
        /**
         * Arguments key written by newInstance and read by onCreate; both must use this same
         * constant.
         */
        private const val PARCELABLE_DATA = "data"

        @JvmStatic
        fun newInstance(data: ProfileSettingsData) : DocumentsLayoutFragment {

            return DocumentsLayoutFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(PARCELABLE_DATA, data)
                }
            }
        }
    }

    /**
     * Assigned only in onCreate when arguments exist; without them, the first access in
     * onCreateView throws because the lateinit is unset.
     */
    private lateinit var data : ProfileSettingsData
    /**
     * Public so the parent can reach the views; callers should check isBindingInitialized first.
     */
    lateinit var binding : FragmentDocumentsLayoutBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The non-null cast throws if the key is absent or holds another type.
            data = it.getParcelable<Parcelable>(PARCELABLE_DATA) as ProfileSettingsData
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // updateProfileFields must run before setupUI so the initial setText calls happen before
        // the TextWatchers exist and do not mark any field as changed.
        binding = FragmentDocumentsLayoutBinding.inflate(inflater, container, false)
        updateProfileFields()
        setupUI()

        return binding.root
    }

    /**
     * Snapshot of the values as first displayed; each listener compares the current text against
     * it.
     */
    private data class ProfileDocumentsSettings(
        var passportNumber: String?,
        var passportIssue: String?,
        var passportIssuedBy: String?,
        var passportDepartmentCode: String?,
        var driverLicenseNumber: String?,
        var driverLicenseIssue: String?,
        var address: String?,
    )

    private var originalSettings: ProfileDocumentsSettings? = null

    /**
     * One flag per field, true while that field's current value differs from its snapshot value.
     */
    internal data class ProfileDocumentsSettingsChange(
        var passportNumber : Boolean = false,
        var passportIssue : Boolean = false,
        var passportIssuedBy : Boolean = false,
        var passportDepartmentCode : Boolean = false,
        var driverLicenseNumber : Boolean = false,
        var driverLicenseIssue : Boolean = false,
        var address : Boolean = false,
    ) {
        /**
         * True if at least one field differs from its loaded value.
         */
        fun isThereAnyChanges() = passportNumber ||
                passportIssue ||
                passportIssuedBy ||
                passportDepartmentCode ||
                driverLicenseNumber ||
                driverLicenseIssue ||
                address
    }

    /**
     * Null until the view is first created; replaced with all-false flags each time
     * updateProfileFields runs.
     */
    internal var observeChanges : ProfileDocumentsSettingsChange? = null

    /**
     * Only the free-text fields are disabled; the two date fields are blocked by the
     * canEditForUser check in their click listeners.
     */
    private fun disableEditing() {
        binding.departmentCodeText.isEnabled = false
        binding.passportNumberText.isEnabled = false
        binding.issuedByText.isEnabled = false
        binding.driverLicenseNumberText.isEnabled = false
        binding.addressText.isEnabled = false
    }

    private fun enableEditing() {
        binding.departmentCodeText.isEnabled = true
        binding.passportNumberText.isEnabled = true
        binding.issuedByText.isEnabled = true
        binding.driverLicenseNumberText.isEnabled = true
        binding.addressText.isEnabled = true
    }

    private fun updateProfileFields() {
        // Values are stored as the fields show them (a missing text as ""), and dates in the
        // formatted shape the picker writes into the view, so edits compare directly with them.
        originalSettings =
            ProfileDocumentsSettings(
                data.passport ?: "",
                formatDate(data.passport_issue),
                data.passport_issued_by ?: "",
                data.passport_department_code ?: "",
                data.driver_license ?: "",
                formatDate(data.driver_license_issue),
                data.address ?: "",
            )
        // Recreating the view rebuilds the snapshot and clears the flags, so changes from an
        // earlier view are dropped.
        observeChanges = ProfileDocumentsSettingsChange()

        binding.passportNumberText.setText(data.passport?: "")
        // A missing date becomes "", which formatDate treats like null, so the shown text matches
        // the stored snapshot.
        binding.issueDateText.setText(formatDate(data.passport_issue?: ""))
        binding.issuedByText.setText(data.passport_issued_by?: "")
        binding.departmentCodeText.setText(data.passport_department_code?: "")
        binding.driverLicenseNumberText.setText(data.driver_license?: "")
        binding.driverLicenseIssueDateText.setText(formatDate(data.driver_license_issue?: ""))
        binding.addressText.setText(data.address?: "")
    }

    private fun setupUI() {
        // A missing "edit_itself" entry counts as permission granted; only an explicit false locks
        // the form.
        val canEditForUser = data.permissions["edit_itself"]?: true

        // The overlay is visible only when editing is denied.
        binding.disableEditingContainer.visibility = if (!canEditForUser) View.VISIBLE else View.GONE

        if (!canEditForUser) {
            disableEditing()
        } else {
            enableEditing()
        }

        binding.issueDateContainer.setOnClickListener {
            // if user can't edit - pressing on this layout shouldn't do anything
            if (!canEditForUser) return@setOnClickListener

            MaterialDialog(requireContext()).apply {
                cornerRadius(15f)
                // The picker passes the chosen date, which is formatted and written into the field
                // before the flag is computed.
                datePicker { _, itemDate ->
                    binding.issueDateText.text = getDayMonthYearCalendar(itemDate)

                    // The flag clears only when the formatted text equals the snapshot string;
                    // choosing a date when the snapshot holds the "unspecified" text always counts
                    // as a change.
                    observeChanges?.passportIssue = getDayMonthYearCalendar(itemDate) != originalSettings?.passportIssue
                    (parentFragment as ProfileSettingsFragment).setSaveButtonVisibility()
                }
            }.show()

        }

        binding.driverLicenseIssueDateContainer.setOnClickListener {
            // if user can't edit - pressing on this layout shouldn't do anything
            if (!canEditForUser) return@setOnClickListener

            MaterialDialog(requireContext()).apply {
                cornerRadius(15f)
                datePicker { _, itemDate ->
                    binding.driverLicenseIssueDateText.text = getDayMonthYearCalendar(itemDate)

                    observeChanges?.driverLicenseIssue = getDayMonthYearCalendar(itemDate) != originalSettings?.driverLicenseIssue
                    (parentFragment as ProfileSettingsFragment).setSaveButtonVisibility()
                }
            }.show()
        }

        // afterTextChanged compares the whole text, so typing the original value back clears the
        // flag again.
        binding.passportNumberText.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                observeChanges?.passportNumber = s.toString() != originalSettings?.passportNumber
                (parentFragment as ProfileSettingsFragment).setSaveButtonVisibility()
            }
        })

        binding.issuedByText.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                observeChanges?.passportIssuedBy = s.toString() != originalSettings?.passportIssuedBy
                (parentFragment as ProfileSettingsFragment).setSaveButtonVisibility()
            }
        })

        binding.departmentCodeText.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                observeChanges?.passportDepartmentCode = s.toString() != originalSettings?.passportDepartmentCode
                (parentFragment as ProfileSettingsFragment).setSaveButtonVisibility()
            }
        })

        binding.driverLicenseNumberText.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                observeChanges?.driverLicenseNumber = s.toString() != originalSettings?.driverLicenseNumber
                (parentFragment as ProfileSettingsFragment).setSaveButtonVisibility()
            }
        })

        binding.addressText.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                observeChanges?.address = s.toString() != originalSettings?.address
                (parentFragment as ProfileSettingsFragment).setSaveButtonVisibility()
            }
        })
    }

    /**
     * Lets the parent avoid touching binding before onCreateView has run.
     */
    val isBindingInitialized: Boolean
        get() = this::binding.isInitialized

    /**
     * Reports false before the view exists, because observeChanges is still null then.
     */
    val isThereAnyChanges: Boolean
        get() = observeChanges?.isThereAnyChanges() ?: false

    /**
     * Expects a date shaped like "2020-03-15" and reverses the parts to "15.03.2020"; input with
     * fewer than three "-"-separated parts throws, and extra parts are ignored. A null or empty
     * input yields the localized "unspecified" string, which needs the fragment to be attached.
     */
    private fun formatDate(date: String?) : String {
        return date?.takeIf { it.isNotEmpty() }
            ?.run { "${split("-")[2]}.${split("-")[1]}.${split("-")[0]}" }
            ?: getString(R.string.f_profile_settings_date_unspecified)
    }
}
