package ru.bratanor.arendapro.utils

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity

/**
 * Focuses the view and opens the soft keyboard for it once the view is attached.
 */
fun focusAndShowKeyboard(view: View) {
    view.requestFocus()
    // Posted, so the request waits until the view is attached and focused; made at once, it may be
    // ignored.
    view.post {
        val inputMethodManager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }
}

/**
 * Closes the soft keyboard, whichever view of the activity holds it.
 */
fun Activity.hideKeyboard() {
    val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // The decor view's token belongs to the whole window, so this closes the keyboard whichever
    // view is focused.
    inputMethodManager.hideSoftInputFromWindow(window.decorView.windowToken, 0)
}

fun hideKeyboard(activity: AppCompatActivity) = activity.hideKeyboard()
