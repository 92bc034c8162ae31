/*
 * Robolectric tests of the access-code screen against the stub back end of AppTest. A stored token
 * and code bring the launched app to that screen. The right code reaches the parks list, and a
 * wrong one shows its message and clears the circles. A new code is saved only when its repeat
 * matches. Exit logs out through the server, or stays on the screen when the server refuses.
 */
package ru.bratanor.arendapro

import android.view.View
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AccessCodeTest : AppTest() {

    /**
     * Token, access code 2580 and device id; commit writes at once, so they are in place before
     * launch.
     */
    private fun loggedIn() = preferences().edit()
        .putString("token", "token-79990000001").putString("access_code", "2580").putString("device_id", "d1").commit()

    @Test
    fun aReturningDriverEntersTheAccessCodeAndReachesTheParksList() {
        loggedIn()
        launch { activity ->
            assertEquals(R.id.accessCodeFragment, activity.destination())
            activity.press("2580")
            assertEquals(R.id.parksListFragment, activity.destination())
        }
    }

    @Test
    fun aWrongAccessCodeSaysSoAndClearsTheCircles() {
        loggedIn()
        launch { activity ->
            activity.press("1111")
            assertEquals(R.id.accessCodeFragment, activity.destination())
            assertEquals(activity.getString(R.string.f_access_code_wrong), activity.findViewById<TextView>(R.id.titleDescription).text)
            assertEquals(R.drawable.bg_code_circle, shadowOf(activity.findViewById<View>(R.id.firstCircle).background).createdFromResId)
        }
    }

    @Test
    fun aRepeatThatDiffersIsNotSaved() {
        preferences().edit().putString("token", "token-79990000001").commit()
        launch { activity ->
            activity.press("12344321")
            assertEquals(activity.getString(R.string.f_access_code_mismatch), activity.findViewById<TextView>(R.id.titleDescription).text)
            assertFalse(preferences().contains("access_code"))
        }
    }

    @Test
    fun exitLogsOutToThePhoneScreen() {
        loggedIn()
        launch { activity ->
            activity.findViewById<View>(R.id.exitButton).performClick()
            waitFor { activity.destination() == R.id.inputPhoneNumberFragment }
            // Only device_id survives the logout, and the server's token for the driver no longer
            // matches the old one.
            assertEquals(setOf("device_id"), preferences().all.keys)
            assertNotEquals("token-79990000001", server.state.getJSONArray("drivers").getJSONObject(0).getString("token"))
        }
    }

    @Test
    fun anExitTheServerRefusesSaysSoAndStays() {
        loggedIn()
        // A token the server does not know, so the exit request is refused while the stored access
        // code still opens the screen.
        preferences().edit().putString("token", "unknown").commit()
        launch { activity ->
            activity.findViewById<View>(R.id.exitButton).performClick()
            waitFor { dialog() != null }
            assertEquals(activity.getString(R.string.f_a_code_cannot_exit), dialog()!!.message())
            assertEquals(R.id.accessCodeFragment, activity.destination())
        }
    }
}
