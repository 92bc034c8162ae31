package ru.bratanor.arendapro.domain.models

import android.os.Parcel
import android.os.Parcelable

/**
 * The payout limits of the park screen: amounts as the server's strings; payoutsMode "1"/"0" or
 * null, the daily limit and the paid sum null when the park sets no daily limit.
 */
data class RequestPayoutArgs(
    val parkId: String,
    val userId: String,
    val minAmount: String,
    val maxAmount: String,
    val payoutsModeSelect: Boolean,
    val payoutsMode: String?,
    val dailyPayoutLimit: String?,
    val dailyPayoutUsed: String?
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(parkId)
        parcel.writeString(userId)
        parcel.writeString(minAmount)
        parcel.writeString(maxAmount)
        parcel.writeInt(if (payoutsModeSelect) 1 else 0)
        parcel.writeString(payoutsMode)
        parcel.writeString(dailyPayoutLimit)
        parcel.writeString(dailyPayoutUsed)
    }
    companion object CREATOR : Parcelable.Creator<RequestPayoutArgs> {
        override fun createFromParcel(parcel: Parcel) = RequestPayoutArgs(
            parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
            parcel.readInt() != 0, parcel.readString(), parcel.readString(), parcel.readString()
        )
        override fun newArray(size: Int) = arrayOfNulls<RequestPayoutArgs>(size)
    }
}
