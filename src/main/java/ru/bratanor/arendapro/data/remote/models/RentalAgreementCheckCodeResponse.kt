/*
 * Carries the server's answer to a code check, read by a Moshi-generated adapter; code is 200 when
 * the key is absent, and toString lists all four fields.
 */
package ru.bratanor.arendapro.data.remote.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RentalAgreementCheckCodeResponse(
    val success: Boolean,
    val message: String,
    val timestamp: Long,
    val code: Int = 200
) {
    override fun toString(): String{
        val stringBuilder = StringBuilder("RentalAgreementCheckCodeResponse(")
        stringBuilder.append("success=$success")
        stringBuilder.append(", message=$message")
        stringBuilder.append(", timestamp=$timestamp")
        stringBuilder.append(", code=$code")
        stringBuilder.append(")")
        return stringBuilder.toString()
    }
}
