/*
 * Parcelable park, user, apikey and service strings, written and read in that order.
 */
package ru.bratanor.arendapro.domain.models

import android.os.Parcel
import android.os.Parcelable

/**
 * apikey and service are the park's fuel settings, needed to list the stations.
 */
data class FuelStationsListArgs(
    val parkId: String,
    val userId: String,
    val apikey: String,
    val service: String
) : Parcelable {
    override fun describeContents(): Int = 0
    /**
     * This order must stay in step with createFromParcel, which reads the four strings by
     * position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(parkId)
        parcel.writeString(userId)
        parcel.writeString(apikey)
        parcel.writeString(service)
    }
    companion object CREATOR : Parcelable.Creator<FuelStationsListArgs> {
        /**
         * Every field is non-null, so each read asserts non-null with !!.
         */
        override fun createFromParcel(parcel: Parcel) = FuelStationsListArgs(
            parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!
        )
        /**
         * Creates the sized array that the Parcelable contract requires.
         */
        override fun newArray(size: Int) = arrayOfNulls<FuelStationsListArgs>(size)
    }
}
