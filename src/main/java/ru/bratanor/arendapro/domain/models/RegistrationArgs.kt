package ru.bratanor.arendapro.domain.models

import android.os.Parcel
import android.os.Parcelable

/**
 * The auth token and phone of a confirmed phone that belongs to no driver yet.
 */
data class RegistrationArgs(
    val authToken: String?,
    val phone: String?
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(authToken)
        parcel.writeString(phone)
    }
    companion object CREATOR : Parcelable.Creator<RegistrationArgs> {
        /**
         * Both fields are nullable and read without `!!`, so args that lack a token or a phone
         * still round-trip.
         */
        override fun createFromParcel(parcel: Parcel) = RegistrationArgs(parcel.readString(), parcel.readString())
        override fun newArray(size: Int) = arrayOfNulls<RegistrationArgs>(size)
    }
}
