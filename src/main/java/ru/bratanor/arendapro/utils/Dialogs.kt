package ru.bratanor.arendapro.utils

import android.content.Context
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.RatingBar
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
    // A button tap dismisses the dialog without cancelling it, so neutral never runs after Yes or
    // No.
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
    // A tap on OK dismisses without cancelling, so negative never follows positive. With
    // cancelable false, back and outside taps do nothing and negative never runs.
    AlertDialog.Builder(context)
        .setTitle(title)
        .setMessage(message)
        .setCancelable(cancelable)
        .setPositiveButton(R.string.dialog_ok) { _, _ -> positive() }
        .setOnCancelListener { negative() }
        .show()
}

/**
 * The same dialog called on a context: OK runs okAction, closing it without OK runs cancelAction.
 * Its JVM name differs, since it has the same JVM parameters as showOkDialog(context, ...).
 */
@JvmName("showOkDialogOnContext")
fun Context.showOkDialog(
    title: String? = null,
    message: String?,
    okAction: () -> Unit,
    cancelAction: () -> Unit,
    cancelable: Boolean = true
) {
    showOkDialog(this, title, message, positive = okAction, negative = cancelAction, cancelable = cancelable)
}

/**
 * The same dialog called on a context, with its actions under the names of the payout settings screen.
 */
@JvmName("showOkDialogOnContextWithActions")
fun Context.showOkDialog(message: String?, positive: () -> Unit, negative: () -> Unit) {
    showOkDialog(this, null, message, positive, negative)
}

/**
 * The same dialog with its actions under the names of the payout request screen.
 */
fun showOkDialog(context: Context, message: String?, positiveBtnClickListener: () -> Unit, negativeBtnClickListener: () -> Unit) {
    // A four-argument call resolves here rather than to the overload below, since Kotlin prefers
    // the candidate that needs no default values.
    showOkDialog(context, null, message, positiveBtnClickListener, negativeBtnClickListener)
}

/**
 * The same dialog with the description as its message; no caller asks for the full-screen image.
 */
fun showOkDialog(context: Context, description: String?, onOkAction: () -> Unit, onCloseAction: () -> Unit, showFullScreenImage: Boolean = false) {
    // Reached only when a fifth argument is given.
    showOkDialog(context, null, description, onOkAction, onCloseAction)
}

/**
 * OK runs okAction; Cancel, back or a tap outside runs cancelAction.
 */
fun showOkCancelDialog(context: Context, title: String, message: String, okAction: () -> Unit, cancelAction: () -> Unit) {
    // Cancel dismisses rather than cancels, so cancelAction runs once per close, never twice.
    AlertDialog.Builder(context)
        .setTitle(title)
        .setMessage(message)
        .setPositiveButton(R.string.dialog_ok) { _, _ -> okAction() }
        .setNegativeButton(R.string.dialog_cancel) { _, _ -> cancelAction() }
        .setOnCancelListener { cancelAction() }
        .show()
}

/**
 * The park's chat topics to choose from; the chosen one is passed to onTitleSelected.
 */
fun createChatDialog(
    context: Context,
    layoutInflater: LayoutInflater,
    parkChatTitles: List<String>,
    onTitleSelected: (String) -> Unit
) {
    // which is the position in the array built from parkChatTitles, so it indexes the same list.
    // An empty list shows only the title.
    AlertDialog.Builder(context)
        .setTitle(R.string.create_chat_dialog_title)
        .setItems(parkChatTitles.toTypedArray()) { _, which -> onTitleSelected(parkChatTitles[which]) }
        .show()
}

/**
 * The same dialog called on a context.
 */
@JvmName("createChatDialogOnContext")
fun Context.createChatDialog(layoutInflater: LayoutInflater, titles: List<String>, onTitleSelected: (String) -> Unit) {
    createChatDialog(this, layoutInflater, titles, onTitleSelected)
}

/**
 * Asks for the app's rating (0 to 5 stars) and a feedback text. Later runs onDelay; Rate records
 * in the preferences that the app is rated (is_rated_redesign) and runs onRate with the stars and
 * the text, empty when none was written.
 */
fun createAppRatingDialog(
    context: Context,
    inflater: LayoutInflater,
    onDelay: () -> Unit,
    onRate: (Int, String) -> Unit
) {
    // Inflated without a parent, so the root's layout parameters are dropped and the dialog lays
    // out the view itself.
    val view = inflater.inflate(R.layout.layout_app_rating_dialog, null)
    val ratingBar = view.findViewById<RatingBar>(R.id.ratingBar)
    val feedbackText = view.findViewById<EditText>(R.id.feedbackText)
    // Back or a tap outside closes it without running onDelay or onRate, and the rated flag stays
    // unset.
    AlertDialog.Builder(context)
        .setTitle(R.string.app_rating_dialog_title)
        .setView(view)
        .setPositiveButton(R.string.app_rating_dialog_rate) { _, _ ->
            context.getSharedPreferences("preferences", Context.MODE_PRIVATE)
                .edit().putBoolean("is_rated_redesign", true).apply()
            // The flag is saved before onRate runs, so it holds whatever onRate does. Stars are
            // truncated: 3.5 stars give 3.
            onRate(ratingBar.rating.toInt(), feedbackText.text.toString())
        }
        .setNegativeButton(R.string.app_rating_dialog_later) { _, _ -> onDelay() }
        .show()
}
