package ru.bratanor.arendapro.data.remote.models

import com.squareup.moshi.JsonClass

/**
 * The photo control of one car; status_text is the server's word for its state.
 */
@JsonClass(generateAdapter = true)
data class PhotocontrolDetailData(
    val title: String,
    val car_name: String,
    val car_number: String,
    val status_text: String,
    val passed: Boolean
)
