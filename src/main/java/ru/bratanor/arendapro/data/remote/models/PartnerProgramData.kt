package ru.bratanor.arendapro.data.remote.models

import com.squareup.moshi.JsonClass

/**
 * descriptions holds the texts keyed "rules", "info" and "stats"; rules maps each rule to its
 * fields.
 */
@JsonClass(generateAdapter = true)
data class PartnerProgramData(
    val referrer_promocode: String? = null,
    val referral_url: String? = null,
    val stats: Map<String, PartnerProgramStat>,
    val rules: Map<String, Map<String, String>>,
    val descriptions: Map<String, String>,
    val button_promo: Boolean? = null,
    val button_promo_message: String? = null,
    val referer_name: String? = null,
    val banners: List<Banner>? = null
)
