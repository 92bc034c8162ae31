/*
 * Robolectric tests of the auto-registration form of the park "Парк Восток" against the stub
 * server. Each test opens the form from the parks list, where it comes prefilled with the park's
 * data. A taxi driver goes on to stage 2 for the license before sending, while an agent or a
 * walking courier sends from stage 1. Every sent form is checked as the application stored on the
 * server, and in two tests the confirmation's OK opens the park's screen.
 */
package ru.bratanor.arendapro

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AutoRegistrationTest : AppTest() {

    private val finalMessage = "Заявка принята. Парк свяжется с вами в течение дня."

    /** The park's form on the server: its applications once sent. */
    private val form get() = server.state.getJSONObject("auto_registration").getJSONObject("3")

    /**
     * The driver 79990000004, who has accepted the park's terms, opens the parks list: their only
     * park "Парк Восток" asks for the form, which opens with the park's known data.
     */
    private fun openForm(block: (MainActivity) -> Unit) {
        // Flags "3" and "301" mark the park and its user as past the terms, the way
        // openNotification does for park 1, so the list goes straight on to the form.
        preferences().edit().putString("token", "token-79990000004").putBoolean("3", true).putBoolean("301", true).commit()
        launch { activity ->
            activity.openParksList()
            // The surname is waited for too, since the fields fill only after the server answers
            // and the destination may be reached first.
            waitFor { activity.destination() == R.id.autoRegistrationStage1Fragment && activity.text(R.id.surnameText).isNotEmpty() }
            block(activity)
        }
    }

    private fun MainActivity.click(id: Int) = findViewById<View>(id).performClick()

    @Test
    fun aParkThatAsksForTheFormOpensItPrefilled() = openForm { activity ->
        assertEquals("Сидоров", activity.text(R.id.surnameText))
        assertEquals("Сергей", activity.text(R.id.nameText))
        assertEquals("Петрович", activity.text(R.id.thirdNameText))
        assertEquals("+7 (999) 000-00-04", activity.text(R.id.phoneNumberText))
        assertEquals("14.05.1990", activity.text(R.id.birthdateText))
        assertEquals("Москва", activity.text(R.id.regionText))
    }

    @Test
    fun aTaxiDriverSendsBothStagesAndTheParkThenOpens() = openForm { activity ->
        activity.click(R.id.chipTaxiDriver)
        activity.click(R.id.nextButton)
        waitFor { activity.destination() == R.id.autoRegistrationStage2Fragment }
        assertEquals("10.03.2015", activity.text(R.id.licenseIssueText))
        assertEquals("Россия", activity.text(R.id.licenseCountryText))
        // The license number is not among the fields checked as prefilled, so the test types it.
        activity.findViewById<TextView>(R.id.licenseNumberText).text = "7701 123456"
        activity.click(R.id.finishButton)

        waitFor { dialog() != null }
        assertEquals(finalMessage, dialog()!!.message())
        // The server numbers applications from "1"; before any is sent the form has no
        // applications key at all.
        val application = form.getJSONObject("applications").getJSONObject("1")
        assertEquals("taxi_driver", application.getString("account_type"))
        assertEquals("7701 123456", application.getString("driver_license"))
        assertEquals("10.03.2035", application.getString("driver_license_expire"))

        (dialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitFor { activity.destination() == R.id.bottomNavigationFragment }
    }

    @Test
    fun aOneLetterSurnameShowsItsDialog() = openForm { activity ->
        activity.findViewById<TextView>(R.id.surnameText).text = "С"
        activity.click(R.id.chipTaxiDriver)
        activity.click(R.id.nextButton)
        waitFor { dialog() != null }
        assertEquals(activity.getString(R.string.f_auto_reg_stage1_incorrect_surname), dialog()!!.message())
        assertFalse(form.has("applications"))
    }

    @Test
    fun anAgentFinishesOnStage1() = openForm { activity ->
        activity.click(R.id.chipAgent)
        // For an agent the finish button works on stage 1, with no stage 2.
        activity.click(R.id.finishButton)
        waitFor { dialog() != null }
        assertEquals(finalMessage, dialog()!!.message())
        assertEquals("agent", form.getJSONObject("applications").getJSONObject("1").getString("account_type"))

        (dialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitFor { activity.destination() == R.id.bottomNavigationFragment }
    }

    @Test
    fun aWalkingCourierFinishesOnStage1Too() = openForm { activity ->
        activity.click(R.id.chipWalkCourier)
        activity.click(R.id.finishButton)
        waitFor { dialog() != null }
        assertEquals(finalMessage, dialog()!!.message())
        // The walking-courier chip is sent as account_type courier_walk.
        assertEquals("courier_walk", form.getJSONObject("applications").getJSONObject("1").getString("account_type"))
    }
}
