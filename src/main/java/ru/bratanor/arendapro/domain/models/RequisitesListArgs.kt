/*
 * A Parcelable pair of park and user ids, written and read in that order.
 */
package ru.bratanor.arendapro.domain.models

import android.os.Parcel
import android.os.Parcelable

data class RequisitesListArgs(
    val parkId: String,
    val userId: String
) : Parcelable {
    override fun describeContents(): Int = 0
    /**
     * This order must match createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(parkId)
        parcel.writeString(userId)
    }
    companion object CREATOR : Parcelable.Creator<RequisitesListArgs> {
        /**
         * Reads parkId then userId. Both are non-null, hence the !! assertions.
         */
        override fun createFromParcel(parcel: Parcel) = RequisitesListArgs(parcel.readString()!!, parcel.readString()!!)
        override fun newArray(size: Int) = arrayOfNulls<RequisitesListArgs>(size)
    }
}
