/*
 * Exposes one trip's detail from UserRepository's LiveData, together with a loading flag for the
 * screen. The constructor clears any stored response and starts the first load with the ids from
 * TripDetailArgs; isLoading stays true until stopLoading is called.
 */
package ru.bratanor.arendapro.domain.ui.trip_detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ru.bratanor.arendapro.data.remote.models.TripDetailResponse
import ru.bratanor.arendapro.data.repositories.UserRepository
import ru.bratanor.arendapro.domain.models.TripDetailArgs

/**
 * Loads its trip when created; the screen asks for it again only on refresh.
 */
class TripDetailViewModel(
    private val repository: UserRepository,
    args: TripDetailArgs
) : ViewModel() {

    val tripDetail: LiveData<TripDetailResponse?> = repository.tripDetailResponse

    private val _isLoading = MutableLiveData<Boolean?>()
    val isLoading: LiveData<Boolean?> = _isLoading

    init {
        // The response lives in the repository, so without this reset observers would first
        // receive a detail left over from an earlier load.
        resetTripDetail()
        getTripDetail(args.parkId, args.userId, args.tripId)
    }

    fun getTripDetail(parkId: String, userId: String, tripId: String) {
        _isLoading.value = true
        viewModelScope.launch {
            repository.getTripDetail(parkId, userId, tripId)
        }
    }

    fun resetTripDetail() {
        repository._tripDetailResponse.value = null
    }

    fun stopLoading() {
        _isLoading.value = false
    }
}
