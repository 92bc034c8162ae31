/*
 * Links the photo control passing screen to the shared repository. The detail, requested-photos
 * and submission responses are the repository's own LiveData. Each request method raises the one
 * isLoading flag and then launches its call in viewModelScope, and each reset method nulls a
 * stream once the screen has handled it. Taken photos are held here rather than in the fragment,
 * so they last while the screen's view is rebuilt on each trip to the camera.
 */
package ru.bratanor.arendapro.domain.ui.photocontrol_passing

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ru.bratanor.arendapro.data.remote.models.PhotocontrolDetailResponse
import ru.bratanor.arendapro.data.remote.models.PhotocontrolPassingResponse
import ru.bratanor.arendapro.data.remote.models.PhotocontrolSettingsResponse
import ru.bratanor.arendapro.data.repositories.UserRepository
import ru.bratanor.arendapro.domain.models.PhotocontrolPassingArgs

/**
 * Loads the photo control and the photos it asks for when created, and keeps the photos taken
 * until they are sent.
 */
class PhotocontrolPassingViewModel(
    private val repository: UserRepository,
    args: PhotocontrolPassingArgs
) : ViewModel() {

    val photocontrolDetail: LiveData<PhotocontrolDetailResponse?> = repository.photocontrolDetailResponse
    val photocontrolSettings: LiveData<PhotocontrolSettingsResponse?> = repository.photocontrolSettingsResponse
    val photocontrolPassing: LiveData<PhotocontrolPassingResponse?> = repository.photocontrolPassingResponse

    private val _isLoading = MutableLiveData<Boolean?>()
    /**
     * One flag covers all requests, so whichever response the screen handles first lowers it.
     */
    fun isLoading(): LiveData<Boolean?> = _isLoading

    // Photo type -> the file of the taken photo and the driver's comment.
    val takenPhotos = linkedMapOf<String, Pair<String, String>>()

    // The type of the photo that the camera is taking.
    var photoType: String? = null

    init {
        // The repository streams are shared. A previous photo control's detail and photo list are
        // cleared before loading, or the new screen's observers would first receive the old
        // values.
        repository._photocontrolDetailResponse.value = null
        repository._photocontrolSettingsResponse.value = null
        // Both loads start at once, and their responses may arrive in either order.
        getPhotocontrolDetail(args.parkId, args.userId, args.photocontrolId)
        getPhotocontrolSettings(args.parkId, args.userId)
    }

    fun getPhotocontrolDetail(parkId: String, userId: String, photocontrolId: String) {
        _isLoading.value = true
        viewModelScope.launch {
            repository.getPhotocontrolDetail(parkId, userId, photocontrolId)
        }
    }

    fun resetPhotocontrolDetail() {
        repository._photocontrolDetailResponse.value = null
    }

    fun getPhotocontrolSettings(parkId: String, userId: String) {
        _isLoading.value = true
        viewModelScope.launch {
            repository.getPhotocontrolSettings(parkId, userId)
        }
    }

    fun resetPhotocontrolSettings() {
        repository._photocontrolSettingsResponse.value = null
    }

    fun passPhotocontrol(parkId: String, userId: String, photocontrolId: String) {
        _isLoading.value = true
        viewModelScope.launch {
            // The map itself is passed, in the order the types were first taken; retaking a type
            // replaces its entry without moving it.
            repository.passPhotocontrol(parkId, userId, photocontrolId, takenPhotos)
        }
    }

    fun resetPhotocontrolPassing() {
        repository._photocontrolPassingResponse.value = null
    }

    fun stopLoading() {
        _isLoading.value = false
    }
}
