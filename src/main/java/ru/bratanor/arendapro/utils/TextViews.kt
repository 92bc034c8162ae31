package ru.bratanor.arendapro.utils

import android.widget.TextView
import androidx.core.text.HtmlCompat

/**
 * The extension form of setHtmlText(textView, html), a null html showing no text; kept in its own
 * file, since both compile to the same JVM signature.
 */
fun TextView.setHtmlText(html: String?) {
    // Legacy mode puts a blank line between block elements such as <p>.
    text = HtmlCompat.fromHtml(html ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)
}

/**
 * The extension form of formatCardNumber(cardNumber).
 */
fun String?.formatCardNumber(): String? = formatCardNumber(this)
