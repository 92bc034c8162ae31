/*
 * Tab of the profile settings screen that shows and edits personal data, given a
 * ProfileSettingsData through its arguments. onCreateView fills the fields from that data and
 * records their texts as a baseline. Only after that does it attach the listeners that ask the
 * parent ProfileSettingsFragment to update its save button. The parent reads isThereAnyChanges,
 * which compares the current texts with the baseline.
 */
package ru.bratanor.arendapro.domain.ui.profile_settings

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.datetime.datePicker
import ru.bratanor.arendapro.R
import ru.bratanor.arendapro.data.remote.models.ProfileSettingsData
import ru.bratanor.arendapro.databinding.FragmentMainLayoutBinding
import ru.bratanor.arendapro.utils.getDayMonthYearCalendar

/**
 * The personal fields of the profile: names, gender, birthday, phone and e-mail. Each edit asks the
 * parent to show or hide its save bar.
 */
class MainLayoutFragment : Fragment() {

    companion object {
        private const val PARCELABLE_DATA = "data"

        @JvmStatic
        fun newInstance(data: ProfileSettingsData): MainLayoutFragment {
            return MainLayoutFragment().apply {
                // Stored in the fragment's arguments, which the framework restores when it
                // recreates the fragment, so onCreate can read the data back.
                arguments = Bundle().apply {
                    putParcelable(PARCELABLE_DATA, data)
                }
            }
        }
    }

    private lateinit var data: ProfileSettingsData
    lateinit var binding: FragmentMainLayoutBinding

    // The texts shown when the view was filled; the tab has changes while its texts differ.
    private var originalTexts: List<String> = emptyList()

    /**
     * Lets the parent check that a view exists before touching binding, which throws while unset.
     */
    val isBindingInitialized: Boolean
        get() = this::binding.isInitialized

    val isThereAnyChanges: Boolean
        get() = isBindingInitialized && texts() != originalTexts

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws if the argument is missing, because the cast target is non-null.
        data = requireArguments().getParcelable<Parcelable>(PARCELABLE_DATA) as ProfileSettingsData
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMainLayoutBinding.inflate(inflater, container, false)
        binding.surnameText.setText(data.last_name ?: "")
        binding.nameText.setText(data.first_name ?: "")
        binding.thirdNameText.setText(data.middle_name ?: "")
        // Server code 1 is male and 2 is female; any other value, null included, shows an empty
        // field.
        binding.genderText.text = when (data.gender) {
            "1" -> getString(R.string.f_profile_settings_gender_male)
            "2" -> getString(R.string.f_profile_settings_gender_female)
            else -> ""
        }
        // The server's yyyy-MM-dd is shown as dd.MM.yyyy, the form the date picker writes
        binding.birthdateText.text = data.birthday?.takeIf { it.isNotEmpty() }
            ?.split("-")?.let { "${it[2]}.${it[1]}.${it[0]}" }
            ?: getString(R.string.f_profile_settings_date_unspecified)
        binding.phoneNumberText.setText(data.phone ?: "")
        binding.emailText.setText(data.email ?: "")
        // Taken after every field is filled and before setupUI adds listeners, so filling the
        // fields neither counts as a change nor notifies the parent.
        originalTexts = texts()
        setupUI()
        return binding.root
    }

    private fun texts() = listOf(
        binding.surnameText, binding.nameText, binding.thirdNameText, binding.genderText,
        binding.birthdateText, binding.phoneNumberText, binding.emailText
    ).map { it.text.toString() }

    private fun setupUI() {
        // Fails with ClassCastException unless this tab is hosted as a child of
        // ProfileSettingsFragment.
        val parent = parentFragment as ProfileSettingsFragment
        // Only the editable text fields get text watchers; gender and birthday are set from
        // dialogs, which notify the parent themselves.
        for (field in listOf(binding.surnameText, binding.nameText, binding.thirdNameText, binding.phoneNumberText, binding.emailText)) {
            field.doAfterTextChanged { parent.setSaveButtonVisibility() }
        }

        binding.genderContainer.setOnClickListener {
            val genders = arrayOf(
                getString(R.string.f_profile_settings_gender_male),
                getString(R.string.f_profile_settings_gender_female)
            )
            AlertDialog.Builder(requireContext())
                .setItems(genders) { _, which ->
                    binding.genderText.text = genders[which]
                    parent.setSaveButtonVisibility()
                }
                .show()
        }

        binding.birthdateContainer.setOnClickListener {
            MaterialDialog(requireContext()).apply {
                cornerRadius(15f)
                datePicker { _, date ->
                    binding.birthdateText.text = getDayMonthYearCalendar(date)
                    // Reported after the text is set, so the parent's comparison sees the new
                    // date.
                    parent.setSaveButtonVisibility()
                }
            }.show()
        }
    }
}
