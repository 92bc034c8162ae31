/*
 * Payout settings payload: absent fields default to null, except permissions, which has no
 * default, so Moshi fails if it is missing.
 */
package ru.bratanor.arendapro.data.remote.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PayoutSettingsData(
    val methods: List<PaymentMethod>? = null,
    val periods: List<PaymentPeriod>? = null,
    val settings: PaymentSettings? = null,
    val permissions: Map<String, Boolean>,
    val announcements: List<Announcement>? = null,
    val banners: List<Banner>? = null
)
