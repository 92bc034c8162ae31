/*
 * Keeps every field of the auto-registration form in plain properties and sends them all in one
 * repository call, whatever the stage. getAutoRegistrationData and submit each set isLoading to
 * true and run their repository call in viewModelScope. Their answers come back through the
 * repository's LiveData, and only stopLoading sets isLoading false again. The licence fields can
 * be changed only through their setters, while the stage 1 fields are plain vars.
 */
package ru.bratanor.arendapro.domain.ui.auto_registration

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ru.bratanor.arendapro.data.remote.models.AutoRegMedia
import ru.bratanor.arendapro.data.remote.models.AutoRegistrationDataResponse
import ru.bratanor.arendapro.data.remote.models.AutoRegistrationSubmitResponse
import ru.bratanor.arendapro.data.repositories.UserRepository
import ru.bratanor.arendapro.domain.models.AutoRegistrationArgs

/**
 * The driver's auto-registration form in one park, shared by its stages: stage 1 (personal data
 * and account type) and stage 2 (the driver's licence). Dates are kept as dd.MM.yyyy, region and
 * country as ids of the form's data ("0" for none).
 */
class AutoRegistrationViewModel(
    private val repository: UserRepository,
    args: AutoRegistrationArgs
) : ViewModel() {

    /**
     * Copied from the args once but writable, so getAutoRegistrationData and submit use whatever
     * values these hold when called, which need not be those of the args.
     */
    var parkId: String = args.parkId
    var userId: String = args.userId

    val autoRegistrationData: LiveData<AutoRegistrationDataResponse?> = repository.autoRegistrationDataResponse
    val autoRegistrationSubmit: LiveData<AutoRegistrationSubmitResponse?> = repository.autoRegistrationSubmitResponse

    private val _isLoading = MutableLiveData<Boolean?>()
    val isLoading: LiveData<Boolean?> = _isLoading

    // Set once the park's known data of the driver has been copied into the form.
    var dataUpdated = false

    var surname = ""
    var name = ""
    var thirdName = ""
    var phone = ""
    var birthdate = ""
    var selectedRegionId = "0"
    var accountType = ""
    var isSelfEmployed = false

    var driverLicenseNumber = ""
        private set
    var driverLicenseIssue = ""
        private set
    var driverLicenseEnd = ""
        private set
    var selectedDriverLicenseCountryId = "0"
        private set

    /**
     * Sent with every submit. It stays empty until setApplicationId is called, and resetAll
     * empties it again.
     */
    private var applicationId = ""

    fun setDriverLicenseNumber(number: String) {
        driverLicenseNumber = number
    }

    fun setDriverLicenseIssue(date: String) {
        driverLicenseIssue = date
    }

    fun setDriverLicenseEnd(date: String) {
        driverLicenseEnd = date
    }

    fun setSelectedDriverLicenseCountryId(id: String) {
        selectedDriverLicenseCountryId = id
    }

    fun setApplicationId(id: String) {
        applicationId = id
    }

    /**
     * Clears the form and the answers of an earlier registration.
     */
    fun resetAll() {
        dataUpdated = false
        surname = ""
        name = ""
        thirdName = ""
        phone = ""
        birthdate = ""
        selectedRegionId = "0"
        accountType = ""
        isSelfEmployed = false
        driverLicenseNumber = ""
        driverLicenseIssue = ""
        driverLicenseEnd = ""
        selectedDriverLicenseCountryId = "0"
        applicationId = ""
        // Both responses are cleared too, so observers of a new registration do not receive the
        // earlier form data or submit result.
        resetAutoRegistrationData()
        resetSubmitAutoRegistration()
    }

    fun getAutoRegistrationData() {
        _isLoading.value = true
        viewModelScope.launch {
            repository.getAutoRegistrationData(parkId, userId)
        }
    }

    fun resetAutoRegistrationData() {
        // Sets the repository's mutable LiveData directly with value, so this must run on the main
        // thread.
        repository._autoRegistrationDataResponse.value = null
    }

    /**
     * Null when the form data has not loaded, has no media map, or has no entry for key.
     */
    fun getMediaFor(key: String): AutoRegMedia? =
        autoRegistrationData.value?.data?.auto_registration_form_media?.get(key)

    /**
     * Sends the whole form at [stage].
     */
    fun submit(stage: String) {
        _isLoading.value = true
        viewModelScope.launch {
            // Every field goes out at every stage, so at "stage2" the stage 1 answers are sent
            // again alongside the licence ones.
            repository.submitAutoRegistration(
                parkId, userId, stage, applicationId,
                lastName = surname,
                firstName = name,
                middleName = thirdName,
                phone = phone,
                birthday = birthdate,
                region = selectedRegionId,
                accountType = accountType,
                selfEmployed = isSelfEmployed,
                driverLicense = driverLicenseNumber,
                driverLicenseIssue = driverLicenseIssue,
                driverLicenseExpire = driverLicenseEnd,
                driverLicenseIssueCountry = selectedDriverLicenseCountryId
            )
        }
    }

    fun resetSubmitAutoRegistration() {
        repository._autoRegistrationSubmitResponse.value = null
    }

    fun stopLoading() {
        _isLoading.value = false
    }
}
