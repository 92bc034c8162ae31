/*
 * Payout list payload: Moshi requires count, while list, announcements and banners default to null
 * when absent.
 */
package ru.bratanor.arendapro.data.remote.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PayoutsListData(
    val list: List<PayoutsListItem>? = null,
    val count: Int,
    val announcements: List<Announcement>? = null,
    val banners: List<Banner>? = null
)
