/*
 * Payload of the user detail reply, parsed by Moshi. Server, user, balance, payout and accounts
 * must be present; the lists and settings blocks become null when the reply omits them.
 */
package ru.bratanor.arendapro.data.remote.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ParkUserDetailData(
    val server: ParkStatus,
    val user: UserStatus,
    val balance: UserBalance,
    val payout: UserPayout,
    val announcements: List<Announcement>? = null,
    val banners: List<Banner>? = null,
    val menu: List<MenuItem>? = null,
    val accounts: List<UserAccount>,
    val fuel: FuelSettings? = null,
    val replenishment: ReplenishBalanceSettings? = null,
    val auto_registration: ParkUserDetailAutoRegistration? = null
)
