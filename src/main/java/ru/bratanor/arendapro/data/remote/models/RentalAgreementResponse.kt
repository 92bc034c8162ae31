/*
 * Holds a rental-agreement reply that Moshi parses from JSON, and its toString prints every field,
 * including the nested data.
 */
package ru.bratanor.arendapro.data.remote.models

import com.squareup.moshi.JsonClass

/**
 * When the JSON lacks them, the generated adapter uses code 200 and a null data.
 */
@JsonClass(generateAdapter = true)
data class RentalAgreementResponse(
    val success: Boolean,
    val message: String,
    val timestamp: Long,
    val code: Int = 200,
    val data: RentalAgreementData? = null
) {
    override fun toString(): String {
        return "RentalAgreementResponse(" +
                "success=$success, " +
                "message=$message, " +
                "timestamp=$timestamp, " +
                "code=$code, " +
                "data=$data" +
                ")"
    }

}
