/*
 * Parcelable arguments that carry a park, its driver and an optional chat or notification target.
 * Each field is written in declaration order, and CREATOR reads the fields back in that same
 * order. The two Boolean fields travel as ints.
 */
package ru.bratanor.arendapro.domain.models

import android.os.Parcel
import android.os.Parcelable

/**
 * The park opened from the parks list (its fields in that order), or from a notification, which
 * passes only the ids and the named extras.
 */
data class BottomNavigationArgs(
    val parkId: String,
    val userId: String,
    val status: Int = 1,
    val statusText: String? = null,
    val userName: String? = null,
    val domain: String = "",
    val userPhoto: String = "",
    val parkName: String = "",
    val totalParks: Int = 1,
    val chatId: String = "",
    val chatTitle: String = "",
    val notificationId: String = "",
    val notificationType: Int = 0,
    val isNotification: Boolean = false,
    val openChatsTab: Boolean = false
) : Parcelable {
    override fun describeContents(): Int = 0
    /**
     * This order is the contract with createFromParcel. A new field must be added at the same
     * position in both methods, or every later field is read into the wrong slot.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(parkId)
        parcel.writeString(userId)
        parcel.writeInt(status)
        parcel.writeString(statusText)
        parcel.writeString(userName)
        parcel.writeString(domain)
        parcel.writeString(userPhoto)
        parcel.writeString(parkName)
        parcel.writeInt(totalParks)
        parcel.writeString(chatId)
        parcel.writeString(chatTitle)
        parcel.writeString(notificationId)
        parcel.writeInt(notificationType)
        // Booleans are written as 1 or 0 and read back as != 0.
        parcel.writeInt(if (isNotification) 1 else 0)
        parcel.writeInt(if (openChatsTab) 1 else 0)
    }
    companion object CREATOR : Parcelable.Creator<BottomNavigationArgs> {
        /**
         * Reads the fields by position. statusText and userName are the only strings read without
         * !!, because only they may be null.
         */
        override fun createFromParcel(parcel: Parcel) = BottomNavigationArgs(
            parcel.readString()!!, parcel.readString()!!, parcel.readInt(), parcel.readString(),
            parcel.readString(), parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
            parcel.readInt(), parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
            parcel.readInt(), parcel.readInt() != 0, parcel.readInt() != 0
        )
        override fun newArray(size: Int) = arrayOfNulls<BottomNavigationArgs>(size)
    }
}
