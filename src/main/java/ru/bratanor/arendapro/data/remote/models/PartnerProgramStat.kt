/*
 * Holds one level's referral stats as three nullable strings. Moshi decodes them, and they cross a
 * Parcel in one fixed field order.
 */
package ru.bratanor.arendapro.data.remote.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

/**
 * Referral stats of one level ("1" to "4"); Parcelable, as the stats tab gets the list through its
 * arguments.
 */
@JsonClass(generateAdapter = true)
data class PartnerProgramStat(
    val level: String? = null,
    val referrals: String? = null,
    val income: String? = null
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Write order level, referrals, income must match the reads in createFromParcel, or fields
        // swap silently.
        parcel.writeString(level)
        parcel.writeString(referrals)
        parcel.writeString(income)
    }
    companion object CREATOR : Parcelable.Creator<PartnerProgramStat> {
        /**
         * Reads the strings back in write order; a written null returns as null.
         */
        override fun createFromParcel(parcel: Parcel) = PartnerProgramStat(
            parcel.readString(), parcel.readString(), parcel.readString()
        )
        override fun newArray(size: Int) = arrayOfNulls<PartnerProgramStat>(size)
    }
}
