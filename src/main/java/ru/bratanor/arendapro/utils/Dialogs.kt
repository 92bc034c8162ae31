package ru.bratanor.arendapro.utils

import android.content.Context
import androidx.appcompat.app.AlertDialog
import ru.bratanor.arendapro.R

/**
 * Yes runs positive, No runs negative, and closing the dialog without a choice (back or a tap
 * outside) runs neutral.
 */
fun showYesNoDialog(
    context: Context,
    title: String?,
    message: String?,
    positive: () -> Unit,
    negative: () -> Unit,
    neutral: () -> Unit
) {
    AlertDialog.Builder(context)
        .setTitle(title)
        .setMessage(message)
        .setPositiveButton(R.string.dialog_yes) { _, _ -> positive() }
        .setNegativeButton(R.string.dialog_no) { _, _ -> negative() }
        .setOnCancelListener { neutral() }
        .show()
}

/**
 * OK runs positive; closing the dialog without OK (back or a tap outside, only when cancelable)
 * runs negative.
 */
fun showOkDialog(
    context: Context,
    title: String? = null,
    message: String?,
    positive: () -> Unit = {},
    negative: () -> Unit = {},
    cancelable: Boolean = true
) {
    AlertDialog.Builder(context)
        .setTitle(title)
        .setMessage(message)
        .setCancelable(cancelable)
        .setPositiveButton(R.string.dialog_ok) { _, _ -> positive() }
        .setOnCancelListener { negative() }
        .show()
}
