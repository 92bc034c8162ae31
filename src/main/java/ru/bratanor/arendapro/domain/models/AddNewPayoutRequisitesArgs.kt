package ru.bratanor.arendapro.domain.models

import android.os.Parcel
import android.os.Parcelable

/**
 * preferredType is the payout method ("card", "bank" or "qiwi") to open the form with; null opens it
 * for a card.
 */
data class AddNewPayoutRequisitesArgs(
    val parkId: String,
    val userId: String,
    val preferredType: String?
) : Parcelable {
    override fun describeContents(): Int = 0
    /**
     * The fields are written in constructor order; createFromParcel reads them back in the same
     * order, so the two must change together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(parkId)
        parcel.writeString(userId)
        parcel.writeString(preferredType)
    }
    companion object CREATOR : Parcelable.Creator<AddNewPayoutRequisitesArgs> {
        /**
         * parkId and userId are never null when written, so `!!` holds; preferredType may be null.
         */
        override fun createFromParcel(parcel: Parcel) =
            AddNewPayoutRequisitesArgs(parcel.readString()!!, parcel.readString()!!, parcel.readString())
        override fun newArray(size: Int) = arrayOfNulls<AddNewPayoutRequisitesArgs>(size)
    }
}
