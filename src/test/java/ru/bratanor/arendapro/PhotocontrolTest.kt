package ru.bratanor.arendapro

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PhotocontrolTest : AppTest() {

    private val control get() = server.state.getJSONObject("parks").getJSONObject("1").getJSONObject("photocontrols").getJSONObject("7")

    /** The logged-in driver opens a "photo_control" notification of the control 7 and enters the access code. */
    private fun openFromNotification(block: (MainActivity) -> Unit) {
        preferences().edit().putString("token", "token-79990000001").putString("access_code", "2580")
            .putBoolean("1", true).putBoolean("101", true).commit()
        val notification = Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java)
            .putExtra("event_type", "photo_control").putExtra("cabinet_id", "1").putExtra("user_id", "101")
            .putExtra("photocontrol_id", "7")
        ActivityScenario.launch<MainActivity>(notification).use { scenario ->
            scenario.onActivity { activity ->
                activity.press("2580")
                waitFor { activity.destination() == R.id.photocontrolPassingFragment }
                waitFor { activity.photoRows().size == 2 && activity.findViewById<TextView>(R.id.toolbarTitle).text.isNotEmpty() }
                block(activity)
            }
        }
    }

    private fun MainActivity.photoRows(): List<String> {
        val list = findViewById<LinearLayout>(R.id.photosList) ?: return emptyList()
        return (0 until list.childCount).map { (list.getChildAt(it) as TextView).text.toString() }
    }

    /** Takes the photo of the row [index] on the camera screen, with [comment]. */
    private fun MainActivity.takePhoto(index: Int, comment: String) {
        findViewById<LinearLayout>(R.id.photosList).getChildAt(index).performClick()
        waitFor { destination() == R.id.cameraFragment }
        findViewById<View>(R.id.takePhotoButton).performClick()
        waitFor { findViewById<View>(R.id.doneButton).visibility == View.VISIBLE }
        findViewById<EditText>(R.id.commentText).setText(comment)
        findViewById<View>(R.id.doneButton).performClick()
        waitFor { destination() == R.id.photocontrolPassingFragment && photoRows().size == 2 }
    }

    @Test
    fun eachAskedPhotoIsTakenAndSentAndTheControlShowsAsPassed() = openFromNotification { activity ->
        assertEquals("Еженедельный фотоконтроль", activity.findViewById<TextView>(R.id.toolbarTitle).text.toString())
        assertEquals(listOf("Спереди — нужно снять", "Сзади — нужно снять"), activity.photoRows())
        activity.takePhoto(0, "Царапина на бампере")
        activity.takePhoto(1, "")
        assertEquals(listOf("Спереди — снято", "Сзади — снято"), activity.photoRows())

        activity.findViewById<View>(R.id.sendButton).performClick()
        waitFor { dialog() != null }
        assertEquals("Фотоконтроль пройден", dialog()!!.message())
        waitFor { activity.findViewById<TextView>(R.id.statusText).text.toString() == "Пройден" }
        assertEquals(View.GONE, activity.findViewById<View>(R.id.sendButton).visibility)
        assertEquals("Царапина на бампере", control.getJSONArray("photos").getJSONObject(0).getString("comment"))

        // Opened from a notification, back opens the park.
        dialog()!!.dismiss()
        activity.onBackPressedDispatcher.onBackPressed()
        waitFor { activity.destination() == R.id.bottomNavigationFragment }
    }

    @Test
    fun sendingWithAPhotoMissingShowsTheServersMessage() = openFromNotification { activity ->
        activity.takePhoto(0, "")
        activity.findViewById<View>(R.id.sendButton).performClick()
        waitFor { dialog() != null }
        assertEquals("Нет фото: Сзади", dialog()!!.message())
        assertFalse(control.getBoolean("passed"))
    }
}
