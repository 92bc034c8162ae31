package ru.bratanor.arendapro.data.remote.models

import com.squareup.moshi.JsonClass

/**
 * The payouts list is sent without filtering, so the filter carries no field; toString gives its
 * JSON, as PayoutsListBody.toString inserts it.
 */
@JsonClass(generateAdapter = true)
class PayoutsListFilter {
    /**
     * The braces keep the enclosing request JSON valid where this is inserted as a value.
     */
    override fun toString(): String {
        return "{}"
    }
}
