package ru.bratanor.arendapro.data.remote.models

import com.squareup.moshi.JsonClass
import org.json.JSONObject

/**
 * A taken photo of car/set/photocontrol: the JPEG file in base64 and the driver's comment.
 */
@JsonClass(generateAdapter = true)
data class PhotocontrolPhoto(
    val type: String,
    val file_base64: String,
    val comment: String
) {
    /**
     * Only comment passes through JSONObject.quote, which adds its quotes and escapes it. type and
     * file_base64 go in as they are.
     */
    override fun toString(): String {
        return "{\"type\":\"$type\", \"file_base64\":\"$file_base64\", \"comment\":${JSONObject.quote(comment)}}"
    }
}
