/*
 * Bundles a park, a user and their menu items into a Parcelable argument object. The menu list is
 * written as a count followed by each MenuItem's own parcel form, and createFromParcel reads it
 * back in that same sequence, so the two methods must stay aligned field by field. addMenus
 * replaces the contents of the existing list instead of assigning a new one.
 */
package ru.bratanor.arendapro.domain.models

import android.os.Parcel
import android.os.Parcelable

import ru.bratanor.arendapro.data.remote.models.MenuItem

data class MenuArgs(
    val parkId: String,
    val userId: String,
    var userPhoto: String,
    var parkName: String,
    var userName: String?,
    var domain: String,
    var totalAccountsCount: Int = 1,
    val menus: MutableList<MenuItem> = mutableListOf()
) : Parcelable {
    /**
     * Clears before adding, so repeated calls replace the items instead of appending to them.
     */
    fun addMenus(menus: List<MenuItem>) {
        this.menus.clear()
        this.menus.addAll(menus)
    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(parkId)
        parcel.writeString(userId)
        parcel.writeString(userPhoto)
        parcel.writeString(parkName)
        parcel.writeString(userName)
        parcel.writeString(domain)
        parcel.writeInt(totalAccountsCount)
        // The size prefix tells the reader how many MenuItem records follow; an empty list writes
        // 0 and no items.
        parcel.writeInt(menus.size)
        menus.forEach {
            it.writeToParcel(parcel, flags)
        }
    }
    companion object CREATOR : Parcelable.Creator<MenuArgs> {
        override fun createFromParcel(parcel: Parcel): MenuArgs {
            // Only userName is read without !!, matching the one nullable String property, and a
            // null in any other string field throws here.
            val parkId = parcel.readString()!!
            val userId = parcel.readString()!!
            val userPhoto = parcel.readString()!!
            val parkName = parcel.readString()!!
            val userName = parcel.readString()
            val domain = parcel.readString()!!
            val totalAccounts = parcel.readInt()
            val size = parcel.readInt()
            val container: MutableList<MenuItem> = arrayListOf()
            repeat (size) {
                container.add(MenuItem.createFromParcel(parcel))
            }
            return MenuArgs(
                parkId,
                userId,
                userPhoto,
                parkName,
                userName,
                domain,
                totalAccountsCount = totalAccounts,
                container
            )
        }
        override fun newArray(size: Int) = arrayOfNulls<MenuArgs>(size)
    }
}
