package ru.bratanor.arendapro.data.remote.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

/**
 * A banner of the park; section names the screen it is meant for and is null for every screen.
 * Parcelable, as each banner page gets its banner through the fragment arguments.
 */
@JsonClass(generateAdapter = true)
data class Banner(
    val banner_id: String,
    val banner_url: String,
    val destination_url: String,
    val views_counter_url: String,
    val is_gif: Boolean? = null,
    val section: String? = null
) : Parcelable {
    override fun describeContents(): Int = 0
    /**
     * The write order must match the read order in createFromParcel. is_gif goes through
     * writeValue, so null survives as well as true and false.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(banner_id)
        parcel.writeString(banner_url)
        parcel.writeString(destination_url)
        parcel.writeString(views_counter_url)
        parcel.writeValue(is_gif)
        parcel.writeString(section)
    }
    companion object CREATOR : Parcelable.Creator<Banner> {
        /**
         * The four ids and urls are non-null by type, so readString() is asserted. section stays
         * nullable.
         */
        override fun createFromParcel(parcel: Parcel) = Banner(
            parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
            parcel.readValue(Boolean::class.java.classLoader) as Boolean?, parcel.readString()
        )
        override fun newArray(size: Int) = arrayOfNulls<Banner>(size)
    }
}
