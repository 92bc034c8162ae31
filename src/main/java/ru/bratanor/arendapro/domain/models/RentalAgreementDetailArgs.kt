/*
 * Parcelable contract target: park, user and contract ids, a mutable status and a notification
 * flag.
 */
package ru.bratanor.arendapro.domain.models

import android.os.Parcel
import android.os.Parcelable

data class RentalAgreementDetailArgs(
    val parkId: String,
    val userId: String,
    val contractId: String,
    var statusId: Int,
    val isNotification: Boolean
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(parkId)
        parcel.writeString(userId)
        parcel.writeString(contractId)
        // statusId is a var, so the value written is whatever it holds at the moment the object is
        // parcelled.
        parcel.writeInt(statusId)
        parcel.writeInt(if (isNotification) 1 else 0)
    }
    companion object CREATOR : Parcelable.Creator<RentalAgreementDetailArgs> {
        /**
         * Reads three strings, then the status int, then the flag int as != 0.
         */
        override fun createFromParcel(parcel: Parcel) = RentalAgreementDetailArgs(
            parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readInt(), parcel.readInt() != 0
        )
        override fun newArray(size: Int) = arrayOfNulls<RentalAgreementDetailArgs>(size)
    }
}
