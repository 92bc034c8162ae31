package ru.bratanor.arendapro.data.remote.models

import com.squareup.moshi.JsonClass

/**
 * No code reads the payouts yet, so no field is decoded.
 */
@JsonClass(generateAdapter = true)
class PayoutsListItem
