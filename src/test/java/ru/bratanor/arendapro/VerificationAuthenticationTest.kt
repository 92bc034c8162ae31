/*
 * Robolectric tests of phone sign-in against the stub server. A phone number is sent, then the
 * code the server issued for it is entered. A right code stores the token and leads through
 * access-code setup to the parks list; a wrong one shows the server's message in a dialog and
 * keeps the screen.
 */
package ru.bratanor.arendapro

import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class VerificationAuthenticationTest : AppTest() {

    @Test
    fun aKnownDriverLogsInSetsTheAccessCodeAndReachesTheParksList() = launch { activity ->
        sendPhone(activity, "+7 (999) 000-00-01")
        assertEquals("Вам позвонят на номер +7 (999) 000-00-01. Введите код, который назовёт робот",
            activity.findViewById<TextView>(R.id.messageText).text.toString())
        enterCode(activity, server.codeFor("79990000001"))
        // The code check finishes asynchronously, so the test waits for navigation before reading
        // the stored token.
        waitFor { activity.destination() == R.id.accessCodeFragment }
        assertEquals("token-79990000001", preferences().getString("token", null))
        assertEquals(activity.getString(R.string.f_access_code_create_title), activity.findViewById<TextView>(R.id.titleText).text)
        activity.press("1234")
        assertEquals(activity.getString(R.string.f_access_code_repeat_title), activity.findViewById<TextView>(R.id.titleText).text)
        // The same four digits entered again confirm the code; after that the parks list shows and
        // the code is stored under access_code.
        activity.press("1234")
        assertEquals(R.id.parksListFragment, activity.destination())
        assertEquals("1234", preferences().getString("access_code", null))
    }

    @Test
    fun aWrongCodeShowsTheServerMessageAndStays() = launch { activity ->
        sendPhone(activity, "+7 (999) 000-00-01")
        // Sends 2222 if the issued code is 1111 and 1111 otherwise, so the code sent never
        // matches.
        enterCode(activity, if (server.codeFor("79990000001") == "1111") "2222" else "1111")
        waitFor { dialog() != null }
        assertEquals("Неверный код подтверждения", dialog()!!.message())
        assertEquals(R.id.verificationAuthenticationFragment, activity.destination())
    }
}
