/*
 * A Parcelable chat target: park, user, chat id and title, plus the notification fields. They are
 * written and read in declaration order.
 */
package ru.bratanor.arendapro.domain.models

import android.os.Parcel
import android.os.Parcelable

/**
 * A chat of the driver with the park; a chat opened from a notification carries the notification's
 * type and isNotification.
 */
data class ChatArgs(
    val parkId: String,
    val userId: String,
    val chatId: String,
    val chatTitle: String,
    val notificationType: Int = 0,
    val isNotification: Boolean = false
) : Parcelable {
    override fun describeContents(): Int = 0
    /**
     * Each write pairs with the read at the same position in createFromParcel. Reordering one side
     * shifts every later field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(parkId)
        parcel.writeString(userId)
        parcel.writeString(chatId)
        parcel.writeString(chatTitle)
        parcel.writeInt(notificationType)
        // Written as 1 or 0. The read uses != 0, so any nonzero int means true.
        parcel.writeInt(if (isNotification) 1 else 0)
    }
    companion object CREATOR : Parcelable.Creator<ChatArgs> {
        override fun createFromParcel(parcel: Parcel) = ChatArgs(
            parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
            parcel.readInt(), parcel.readInt() != 0
        )
        override fun newArray(size: Int) = arrayOfNulls<ChatArgs>(size)
    }
}
