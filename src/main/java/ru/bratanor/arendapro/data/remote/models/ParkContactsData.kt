package ru.bratanor.arendapro.data.remote.models

import com.squareup.moshi.JsonClass

/**
 * The park's contacts: the driver's personal manager (absent when none is assigned) and the
 * park's phones, WhatsApp numbers, Telegram names and e-mails; absent lists decode as null.
 */
@JsonClass(generateAdapter = true)
data class ParkContactsData(
    val manager: ParkContactsManager? = null,
    val phones: List<String>? = null,
    val whatsapp: List<String>? = null,
    val telegrams: List<String>? = null,
    val emails: List<String>? = null
)
