/*
 * Holds the identifiers and title needed to open a news item, as a Parcelable passed between
 * screens.
 */
package ru.bratanor.arendapro.domain.models

import android.os.Parcel
import android.os.Parcelable

data class NewsDetailArgs(
    val parkId: String,
    val userId: String,
    val newsId: String,
    val newsTitle: String,
    val isNotification: Boolean = false
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(parkId)
        parcel.writeString(userId)
        parcel.writeString(newsId)
        parcel.writeString(newsTitle)
        // The Boolean is stored as an Int, 1 for true and 0 for false, and is read back as true
        // for any non-zero value.
        parcel.writeInt(if (isNotification) 1 else 0)
    }
    companion object CREATOR : Parcelable.Creator<NewsDetailArgs> {
        override fun createFromParcel(parcel: Parcel) = NewsDetailArgs(
            parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readInt() != 0
        )
        override fun newArray(size: Int) = arrayOfNulls<NewsDetailArgs>(size)
    }
}
