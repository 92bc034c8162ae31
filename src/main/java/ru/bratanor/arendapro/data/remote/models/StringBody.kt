package ru.bratanor.arendapro.data.remote.models

/**
 * A request body that gives a flat "key=value, ..." text of its fields for error reports.
 */
interface StringBody {
    /**
     * The text passed as the body to reportError when a request fails.
     */
    fun toStringBody(): String
}
