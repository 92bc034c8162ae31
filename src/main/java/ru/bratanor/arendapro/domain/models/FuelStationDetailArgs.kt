/*
 * Parcelable arguments for one fuel station. The nine strings are written in a loop, then the two
 * booleans follow as ints, and all are read back in the same order.
 */
package ru.bratanor.arendapro.domain.models

import android.os.Parcel
import android.os.Parcelable

/**
 * A station of the park's fuel service (service and apiKey are the park's fuel settings) and the
 * park and driver who order there.
 */
data class FuelStationDetailArgs(
    val parkId: String,
    val userId: String,
    val apiKey: String,
    val service: String,
    val stationId: String,
    val name: String,
    val address: String,
    val latitude: String,
    val longitude: String,
    val orderBefore: Boolean,
    val takeBefore: Boolean
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The list order must match the constructor's parameter order, because createFromParcel
        // reads these nine strings by position into the first nine parameters.
        for (value in listOf(parkId, userId, apiKey, service, stationId, name, address, latitude, longitude)) {
            parcel.writeString(value)
        }
        parcel.writeInt(if (orderBefore) 1 else 0)
        parcel.writeInt(if (takeBefore) 1 else 0)
    }
    companion object CREATOR : Parcelable.Creator<FuelStationDetailArgs> {
        /**
         * All nine string fields are non-null, so each read uses !!. The last two ints become
         * orderBefore and takeBefore.
         */
        override fun createFromParcel(parcel: Parcel) = FuelStationDetailArgs(
            parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
            parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
            parcel.readString()!!, parcel.readInt() != 0, parcel.readInt() != 0
        )
        override fun newArray(size: Int) = arrayOfNulls<FuelStationDetailArgs>(size)
    }
}
