/*
 * Reply to a document-signing request, read by Moshi's generated adapter. code falls back to 200
 * when the payload omits it, and toString prints all four fields.
 */
package ru.bratanor.arendapro.data.remote.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RentalAgreementSignDocumentsResponse(
    val success: Boolean,
    val message: String,
    val timestamp: Long,
    val code: Int = 200
) {
    override fun toString(): String {
        return "RentalAgreementSignDocumentsResponse(" +
                "success=$success, " +
                "message=$message, " +
                "timestamp=$timestamp, " +
                "code=$code" +
                ")"
    }
}
