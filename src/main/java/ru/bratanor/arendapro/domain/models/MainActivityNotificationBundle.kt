/*
 * Carries the string fields of a notification event as a Parcelable, so it can be passed between
 * Android components. A Parcel is read back in sequence with no field names, so writeToParcel and
 * createFromParcel must handle the fields in the same order.
 */
package ru.bratanor.arendapro.domain.models

import android.os.Parcel
import android.os.Parcelable

data class MainActivityNotificationBundle(
    var eventType: String? = null,
    var cabinetId: String? = null,
    var userId: String? = null,
    var title: String? = null,
    var newsId: String? = null,
    var chatId: String? = null,
    var messageId: String? = null,
    var messageText: String? = null,
    var photocontrolId: String? = null,
    var contractId: String? = null
) : Parcelable {
    override fun describeContents(): Int = 0
    /**
     * Every field is nullable, and writeString records a null so that readString returns null for
     * that field on the reading side.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(eventType)
        parcel.writeString(cabinetId)
        parcel.writeString(userId)
        parcel.writeString(title)
        parcel.writeString(newsId)
        parcel.writeString(chatId)
        parcel.writeString(messageId)
        parcel.writeString(messageText)
        parcel.writeString(photocontrolId)
        parcel.writeString(contractId)
    }
    companion object CREATOR : Parcelable.Creator<MainActivityNotificationBundle> {
        /**
         * Arguments are read by position in declaration order to match writeToParcel, so adding or
         * reordering a field means changing both methods together.
         */
        override fun createFromParcel(parcel: Parcel) = MainActivityNotificationBundle(
            parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
            parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
            parcel.readString(), parcel.readString()
        )
        override fun newArray(size: Int) = arrayOfNulls<MainActivityNotificationBundle>(size)
    }
}
