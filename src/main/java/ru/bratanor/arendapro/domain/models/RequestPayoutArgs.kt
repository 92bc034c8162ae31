package ru.bratanor.arendapro.domain.models

import android.os.Parcel
import android.os.Parcelable

/**
 * The payout limits of the park screen: amounts as the server's strings; payoutsMode "1"/"0" or
 * null, the daily limit and the paid sum null when the park sets no daily limit. driverPhoneId,
 * userRide and marker are handed on to the payouts list; the park screen sets none of them.
 */
data class RequestPayoutArgs(
    val parkId: String,
    val userId: String,
    val minAmount: String,
    val availableAmount: String,
    val payoutsModeSelect: Boolean,
    val payoutsMode: String?,
    val dailyPayoutLimit: String?,
    val dailyPayoutUsed: String?,
    val driverPhoneId: String? = null,
    val userRide: String? = null,
    val marker: String? = null
) : Parcelable {
    override fun describeContents(): Int = 0
    /**
     * The order must match createFromParcel exactly: four required strings, then the mode flag as
     * 1 or 0, then six nullable strings.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(parkId)
        parcel.writeString(userId)
        parcel.writeString(minAmount)
        parcel.writeString(availableAmount)
        parcel.writeInt(if (payoutsModeSelect) 1 else 0)
        parcel.writeString(payoutsMode)
        parcel.writeString(dailyPayoutLimit)
        parcel.writeString(dailyPayoutUsed)
        parcel.writeString(driverPhoneId)
        parcel.writeString(userRide)
        parcel.writeString(marker)
    }
    companion object CREATOR : Parcelable.Creator<RequestPayoutArgs> {
        /**
         * Only the first four strings use `!!`. payoutsMode, the daily limit fields and the three
         * handed-on values may be null.
         */
        override fun createFromParcel(parcel: Parcel) = RequestPayoutArgs(
            parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
            parcel.readInt() != 0, parcel.readString(), parcel.readString(), parcel.readString(),
            parcel.readString(), parcel.readString(), parcel.readString()
        )
        override fun newArray(size: Int) = arrayOfNulls<RequestPayoutArgs>(size)
    }
}
