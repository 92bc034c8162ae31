/*
 * Checks the phone entry screen that MainActivity opens on launch: which layout is shown, the
 * phone mask, the rejection of incomplete numbers before any request is sent, and the exit prompt
 * on back.
 */
package ru.bratanor.arendapro

import android.view.View
import android.widget.EditText
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class InputPhoneNumberTest : AppTest() {

    @Test
    fun opensOnThePhoneScreen() = launch { activity ->
        assertEquals(R.id.inputPhoneNumberFragment, activity.destination())
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.commonLayout).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.brandedLayout).visibility)
    }

    @Test
    fun eightBecomesThePrefixAndDigitsFillTheMask() = launch { activity ->
        val phone = activity.findViewById<EditText>(R.id.phoneNumberText)
        phone.setText("8")
        // A leading 8 is replaced by the +7 prefix and the opening bracket of the mask.
        assertEquals("+7 (", phone.text.toString())
        "9123456789".forEach { phone.text.append(it) }
        // Ten digits typed one at a time fill every group of the mask.
        assertEquals("+7 (912) 345-67-89", phone.text.toString())
    }

    @Test
    fun anIncompleteNumberShowsTheInvalidNumberDialogAndSendsNothing() = launch { activity ->
        val requests = server.requestCount
        activity.findViewById<EditText>(R.id.phoneNumberText).setText("+7 (912) 34")
        activity.findViewById<View>(R.id.sendPhoneNumberButton).performClick()
        waitFor { dialog() != null }
        assertEquals(activity.getString(R.string.f_i_ph_number_invalid_phone_number), dialog()!!.message())
        assertEquals(requests, server.requestCount)
    }

    @Test
    fun backShowsTheExitPrompt() = launch { activity ->
        activity.onBackPressedDispatcher.onBackPressed()
        // On the start screen, back asks for confirmation before leaving the app.
        waitFor { dialog() != null }
        assertEquals(activity.getString(R.string.exit_app_description), dialog()!!.message())
    }
}
