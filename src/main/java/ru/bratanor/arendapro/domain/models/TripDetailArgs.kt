/*
 * Parcelable park, user and trip ids, written and read back in that order.
 */
package ru.bratanor.arendapro.domain.models

import android.os.Parcel
import android.os.Parcelable

data class TripDetailArgs(
    val parkId: String,
    val userId: String,
    val tripId: String
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(parkId)
        parcel.writeString(userId)
        parcel.writeString(tripId)
    }
    companion object CREATOR : Parcelable.Creator<TripDetailArgs> {
        /**
         * All three fields are non-null, so each read asserts with !!. The read order must match
         * writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel) = TripDetailArgs(
            parcel.readString()!!, parcel.readString()!!, parcel.readString()!!
        )
        override fun newArray(size: Int) = arrayOfNulls<TripDetailArgs>(size)
    }
}
