/*
 * Parcelable park details for one driver: ids, status, status text, photo, name and park count.
 * They are written field by field and read back in the same order.
 */
package ru.bratanor.arendapro.domain.models

import android.os.Parcel
import android.os.Parcelable

/**
 * The park screen's park; status 0 means the park denies the driver access (statusText tells why).
 */
data class ParkUserDetailArgs(
    val parkId: String,
    val userId: String,
    val status: Int,
    val statusText: String?,
    val userPhoto: String,
    val parkName: String,
    val totalParks: Int
) : Parcelable {
    override fun describeContents(): Int = 0
    /**
     * Ints and strings alternate here, so the reads must follow the exact same sequence of
     * readString and readInt calls.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(parkId)
        parcel.writeString(userId)
        parcel.writeInt(status)
        parcel.writeString(statusText)
        parcel.writeString(userPhoto)
        parcel.writeString(parkName)
        parcel.writeInt(totalParks)
    }
    companion object CREATOR : Parcelable.Creator<ParkUserDetailArgs> {
        /**
         * statusText is the only nullable field, so it is the only string read without !!.
         */
        override fun createFromParcel(parcel: Parcel) = ParkUserDetailArgs(
            parcel.readString()!!, parcel.readString()!!, parcel.readInt(), parcel.readString(),
            parcel.readString()!!, parcel.readString()!!, parcel.readInt()
        )
        override fun newArray(size: Int) = arrayOfNulls<ParkUserDetailArgs>(size)
    }
}
