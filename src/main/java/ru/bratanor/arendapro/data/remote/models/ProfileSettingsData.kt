/*
 * Holds the driver's profile decoded from JSON and carries it through a Parcel. writeToParcel
 * writes the fourteen strings in declaration order, then the permission count and its pairs.
 * createFromParcel reads them back in exactly that order, so adding or moving a field means
 * changing both methods together.
 */
package ru.bratanor.arendapro.data.remote.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

/**
 * The profile as the server has it, every field null when not filled; dates come as yyyy-MM-dd.
 * permissions holds the edit rights (e.g. "edit_itself"). Parcelable, as the profile tabs get it
 * through their arguments.
 */
@JsonClass(generateAdapter = true)
data class ProfileSettingsData(
    val last_name: String? = null,
    val first_name: String? = null,
    val middle_name: String? = null,
    val gender: String? = null,
    val birthday: String? = null,
    val phone: String? = null,
    val email: String? = null,
    val passport: String? = null,
    val passport_issue: String? = null,
    val passport_issued_by: String? = null,
    val passport_department_code: String? = null,
    val driver_license: String? = null,
    val driver_license_issue: String? = null,
    val address: String? = null,
    val permissions: Map<String, Boolean>
) : Parcelable {
    /**
     * No field holds a file descriptor, so the conventional 0 is returned.
     */
    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeString accepts null, so unfilled fields survive the round trip; only position
        // identifies each string, and index 0 on reading is last_name.
        parcel.writeString(last_name)
        parcel.writeString(first_name)
        parcel.writeString(middle_name)
        parcel.writeString(gender)
        parcel.writeString(birthday)
        parcel.writeString(phone)
        parcel.writeString(email)
        parcel.writeString(passport)
        parcel.writeString(passport_issue)
        parcel.writeString(passport_issued_by)
        parcel.writeString(passport_department_code)
        parcel.writeString(driver_license)
        parcel.writeString(driver_license_issue)
        parcel.writeString(address)
        // The count is written before the entries so the reader knows how many follow.
        parcel.writeInt(permissions.size)
        permissions.forEach { (key, value) ->
            parcel.writeString(key)
            // A Parcel has no map of Booleans here, so each flag is written as 1 or 0.
            parcel.writeInt(if (value) 1 else 0)
        }
    }
    companion object CREATOR : Parcelable.Creator<ProfileSettingsData> {
        override fun createFromParcel(parcel: Parcel): ProfileSettingsData {
            // Reads exactly the fourteen strings written first, so strings[13] is address and the
            // permission count comes next.
            val strings = List(14) { parcel.readString() }
            val permissions = mutableMapOf<String, Boolean>()
            // An empty permissions map wrote 0, so this loop runs zero times and the map stays
            // empty.
            repeat(parcel.readInt()) {
                // Keys come from a Map<String, Boolean>, so writeToParcel never wrote a null key
                // for !! to meet.
                permissions[parcel.readString()!!] = parcel.readInt() != 0
            }
            return ProfileSettingsData(
                strings[0], strings[1], strings[2], strings[3], strings[4], strings[5], strings[6],
                strings[7], strings[8], strings[9], strings[10], strings[11], strings[12], strings[13],
                permissions
            )
        }
        override fun newArray(size: Int) = arrayOfNulls<ProfileSettingsData>(size)
    }
}
