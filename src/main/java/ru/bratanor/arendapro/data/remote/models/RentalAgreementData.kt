/*
 * Carries the decoded contracts and optional banners; banners stays null, not empty, when its key
 * is missing, and toString prints that null.
 */
package ru.bratanor.arendapro.data.remote.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RentalAgreementData(
    val contracts: List<RentalAgreementItem>,
    val banners: List<Banner>? = null
) {
    override fun toString(): String{
        val stringBuilder = StringBuilder("RentalAgreementData(")
        stringBuilder.append("contracts=$contracts")
        stringBuilder.append(", banners=$banners")
        stringBuilder.append(")")
        return stringBuilder.toString()
    }
}
