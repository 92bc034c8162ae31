package ru.bratanor.arendapro.data.remote.models

import com.squareup.moshi.JsonClass

/**
 * One photo that a photo control asks for: its type (sent back with the photo) and its name.
 */
@JsonClass(generateAdapter = true)
data class PhotocontrolPhotoSetting(
    val type: String,
    val name: String
)
