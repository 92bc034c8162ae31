/*
 * Parcelable start state: a notification flag and an optional nested Parcelable bundle.
 */
package ru.bratanor.arendapro.domain.models

import android.os.Parcel
import android.os.Parcelable

/**
 * isNotification is set when the app was opened from a push notification; notificationBundle then
 * holds its target.
 */
data class ParksListArgs(
    val isNotification: Boolean = false,
    val notificationBundle: MainActivityNotificationBundle? = null
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (isNotification) 1 else 0)
        // writeParcelable also stores the class name. When the bundle is null, it writes a null
        // marker that readParcelable turns back into null.
        parcel.writeParcelable(notificationBundle, flags)
    }
    companion object CREATOR : Parcelable.Creator<ParksListArgs> {
        override fun createFromParcel(parcel: Parcel) = ParksListArgs(
            parcel.readInt() != 0,
            parcel.readParcelable(MainActivityNotificationBundle::class.java.classLoader)
        )
        override fun newArray(size: Int) = arrayOfNulls<ParksListArgs>(size)
    }
}
