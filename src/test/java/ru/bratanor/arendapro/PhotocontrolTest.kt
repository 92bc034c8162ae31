/*
 * Drives the photo-control screen from start to finish. A notification opens control 7, each
 * requested photo is taken through the camera screen, and the outcome of sending is checked on
 * screen and in the server state. openFromNotification hands the activity to a test only once both
 * photo rows and the toolbar title are filled, so every test starts from a loaded list. takePhoto
 * returns only when the passing screen is back with its two rows, which lets calls be chained by
 * row index.
 */
package ru.bratanor.arendapro

import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PhotocontrolTest : AppTest() {

    /**
     * This is a getter, not a stored value. Each access walks parks → "1" → photocontrols → "7"
     * again, so an assertion made after the send reads the state as it is then.
     */
    private val control get() = server.state.getJSONObject("parks").getJSONObject("1").getJSONObject("photocontrols").getJSONObject("7")

    /** The logged-in driver opens a "photo_control" notification of the control 7 and enters the access code. */
    private fun openFromNotification(block: (MainActivity) -> Unit) =
        openNotification("photo_control", "photocontrol_id" to "7") { activity ->
            waitFor { activity.destination() == R.id.photocontrolPassingFragment }
            // Two rows and a non-empty title show that the control's data has arrived. Waiting on
            // the destination alone could let a test read an empty list.
            waitFor { activity.photoRows().size == 2 && activity.findViewById<TextView>(R.id.toolbarTitle).text.isNotEmpty() }
            // The test body runs inside the notification helper's block, so it sees the activity
            // while it is still open.
            block(activity)
        }

    private fun MainActivity.photoRows(): List<String> {
        // Returns an empty list while the list view is not yet inflated, so waitFor can poll this
        // without a null dereference.
        val list = findViewById<LinearLayout>(R.id.photosList) ?: return emptyList()
        // Every child is cast to TextView. Its text carries both the side and its state, e.g.
        // "Спереди — нужно снять".
        return (0 until list.childCount).map { (list.getChildAt(it) as TextView).text.toString() }
    }

    /** Takes the photo of the row [index] on the camera screen, with [comment]. */
    private fun MainActivity.takePhoto(index: Int, comment: String) {
        findViewById<LinearLayout>(R.id.photosList).getChildAt(index).performClick()
        waitFor { destination() == R.id.cameraFragment }
        findViewById<View>(R.id.takePhotoButton).performClick()
        // Waiting for the done button keeps the comment from being typed before the capture step
        // finishes.
        waitFor { findViewById<View>(R.id.doneButton).visibility == View.VISIBLE }
        findViewById<EditText>(R.id.commentText).setText(comment)
        findViewById<View>(R.id.doneButton).performClick()
        // Returning only once the passing screen shows both rows again means the next takePhoto
        // can click a row by index straight away.
        waitFor { destination() == R.id.photocontrolPassingFragment && photoRows().size == 2 }
    }

    @Test
    fun eachAskedPhotoIsTakenAndSentAndTheControlShowsAsPassed() = openFromNotification { activity ->
        assertEquals("Еженедельный фотоконтроль", activity.findViewById<TextView>(R.id.toolbarTitle).text.toString())
        assertEquals(listOf("Спереди — нужно снять", "Сзади — нужно снять"), activity.photoRows())
        activity.takePhoto(0, "Царапина на бампере")
        // The rear photo gets an empty comment. Only the first photo's comment is checked against
        // the server below.
        activity.takePhoto(1, "")
        assertEquals(listOf("Спереди — снято", "Сзади — снято"), activity.photoRows())

        activity.findViewById<View>(R.id.sendButton).performClick()
        waitFor { dialog() != null }
        // The success dialog comes before the status text updates, so the status is waited for
        // separately.
        assertEquals("Фотоконтроль пройден", dialog()!!.message())
        waitFor { activity.findViewById<TextView>(R.id.statusText).text.toString() == "Пройден" }
        assertEquals(View.GONE, activity.findViewById<View>(R.id.sendButton).visibility)
        // The first stored photo keeps the comment typed for row 0.
        assertEquals("Царапина на бампере", control.getJSONArray("photos").getJSONObject(0).getString("comment"))

        // Opened from a notification, back opens the park.
        dialog()!!.dismiss()
        // The dialog is dismissed first, so the back press reaches the navigation instead of the
        // dialog.
        activity.onBackPressedDispatcher.onBackPressed()
        waitFor { activity.destination() == R.id.bottomNavigationFragment && activity.text(R.id.toolbarTitle) == "Парк Север" }
    }

    @Test
    fun sendingWithAPhotoMissingShowsTheServersMessage() = openFromNotification { activity ->
        activity.takePhoto(0, "")
        // Only the front photo (row 0) was taken before sending.
        activity.findViewById<View>(R.id.sendButton).performClick()
        waitFor { dialog() != null }
        // The server's message names the rear photo that was never taken, and the control's passed
        // flag stays false.
        assertEquals("Нет фото: Сзади", dialog()!!.message())
        assertFalse(control.getBoolean("passed"))
    }
}
