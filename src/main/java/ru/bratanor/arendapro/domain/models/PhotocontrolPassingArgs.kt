/*
 * Parcelable park, user and photocontrol ids, plus the fromNotification flag.
 */
package ru.bratanor.arendapro.domain.models

import android.os.Parcel
import android.os.Parcelable

data class PhotocontrolPassingArgs(
    val parkId: String,
    val userId: String,
    val photocontrolId: String,
    val fromNotification: Boolean = false
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(parkId)
        parcel.writeString(userId)
        parcel.writeString(photocontrolId)
        // Stored as 1 or 0 after the three strings. The read turns any nonzero int into true.
        parcel.writeInt(if (fromNotification) 1 else 0)
    }
    companion object CREATOR : Parcelable.Creator<PhotocontrolPassingArgs> {
        /**
         * Reads the three non-null strings first and the int last, mirroring writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel) = PhotocontrolPassingArgs(
            parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readInt() != 0
        )
        override fun newArray(size: Int) = arrayOfNulls<PhotocontrolPassingArgs>(size)
    }
}
