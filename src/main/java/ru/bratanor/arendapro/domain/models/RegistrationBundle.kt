/*
 * Parcelable registration names and promo code, all nullable, written and read in declaration
 * order.
 */
package ru.bratanor.arendapro.domain.models

import android.os.Parcel
import android.os.Parcelable

data class RegistrationBundle(
    val firstName: String?,
    val lastName: String?,
    val middleName: String?,
    val promoCode: String?
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(middleName)
        parcel.writeString(promoCode)
    }
    companion object CREATOR : Parcelable.Creator<RegistrationBundle> {
        /**
         * Every field is nullable, so readString results are taken as they are, with no !!. A null
         * that was written comes back as null.
         */
        override fun createFromParcel(parcel: Parcel) = RegistrationBundle(
            parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString()
        )
        override fun newArray(size: Int) = arrayOfNulls<RegistrationBundle>(size)
    }
}
