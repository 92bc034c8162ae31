package ru.bratanor.arendapro.utils

import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The extension form of isValidPhoneNumber(phone); kept in its own file, since both compile to the
 * same JVM signature.
 */
fun String.isValidPhoneNumber(): Boolean = isValidPhoneNumber(this)

/**
 * A real date in the form of the auto-registration fields: dd.MM.yyyy.
 */
fun String.isValidDate(): Boolean {
    // The pattern rejects forms the parser alone would accept, such as "1.2.2020" or text after
    // the year.
    if (!Regex("^\\d{2}\\.\\d{2}\\.\\d{4}$").matches(this)) return false
    // Non-lenient, so a date that does not exist, like 31.02.2020, fails instead of rolling into
    // March.
    return runCatching { SimpleDateFormat("dd.MM.yyyy", Locale.US).apply { isLenient = false }.parse(this) }.isSuccess
}
