/*
 * Park contacts reply parsed by Moshi; a missing code becomes 200 and missing data null.
 */
package ru.bratanor.arendapro.data.remote.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ParkContactsResponse(
    val success   : Boolean,
    val message   : String?,
    val timestamp : Long,
    val code      : Int = 200,
    val data      : ParkContactsData? = null
)
