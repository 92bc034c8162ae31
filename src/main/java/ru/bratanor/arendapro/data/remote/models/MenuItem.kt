package ru.bratanor.arendapro.data.remote.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

/**
 * A menu entry of the park ("chats", "contacts", ...); available tells whether the park offers it.
 * MenuArgs writes each item with writeToParcel and reads it back with MenuItem.createFromParcel.
 */
@JsonClass(generateAdapter = true)
data class MenuItem(
    val id: String,
    val available: Boolean
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        // The Boolean goes into the parcel as 1 or 0.
        parcel.writeInt(if (available) 1 else 0)
    }
    companion object CREATOR : Parcelable.Creator<MenuItem> {
        /**
         * The reads must follow the write order, id then available. id was written from a non-null
         * value, so readString is asserted non-null.
         */
        override fun createFromParcel(parcel: Parcel) = MenuItem(parcel.readString()!!, parcel.readInt() != 0)
        override fun newArray(size: Int) = arrayOfNulls<MenuItem>(size)
    }
}
