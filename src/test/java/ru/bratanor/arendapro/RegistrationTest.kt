/*
 * Covers driver registration. A new phone confirmed by SMS code leads to the registration form,
 * and submitting the form creates a driver and stores its token. Server errors, brand media and a
 * form opened without a confirmed phone are also covered. openForNewPhone sends the phone and
 * enters the code the server issued for its digits, then waits until the form is visible. fill
 * types surname and name and presses next. lastDriver reads the last element of the server's
 * drivers array, so it is the driver just created only if nothing is appended after it.
 */
package ru.bratanor.arendapro

import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.navigation.fragment.findNavController
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RegistrationTest : AppTest() {

    private fun openForNewPhone(activity: MainActivity) {
        // The formatted phone "+7 (999) 123-45-67" reduces to the digits 79991234567. Those digits
        // are what the code is looked up by and what the new driver's phone must equal.
        sendPhone(activity, "+7 (999) 123-45-67")
        enterCode(activity, server.codeFor("79991234567"))
        waitFor { activity.destination() == R.id.registrationFragment }
        // The form's scroll view stays hidden until the screen is ready, so its fields are not
        // used before that.
        waitFor { activity.findViewById<View>(R.id.nestedScrollView).visibility == View.VISIBLE }
    }

    private fun fill(activity: MainActivity, surname: String, name: String) {
        activity.findViewById<EditText>(R.id.surnameText).setText(surname)
        activity.findViewById<EditText>(R.id.nameText).setText(name)
        activity.findViewById<View>(R.id.nextButton).performClick()
    }

    /**
     * Uses index length − 1, so with an empty drivers array getJSONObject throws instead of
     * returning a driver.
     */
    private fun lastDriver(): JSONObject = server.state.getJSONArray("drivers").let { it.getJSONObject(it.length() - 1) }

    @Test
    fun aNewPhoneRegistersAndReachesTheAccessCodeScreen() = launch { activity ->
        openForNewPhone(activity)
        // The phone is already confirmed, so its field is hidden on the form.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.phoneNumberLayout).visibility)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.logoImage).visibility)
        fill(activity, "Сидоров", "Сидор")
        waitFor { activity.destination() == R.id.accessCodeFragment }
        assertEquals("79991234567", lastDriver().getString("phone"))
        assertEquals("Сидоров", lastDriver().getString("last_name"))
        assertEquals("Сидор", lastDriver().getString("first_name"))
        // The token saved in the app's preferences must match the one the server gave the new
        // driver.
        assertEquals(lastDriver().getString("token"), preferences().getString("token", null))
    }

    @Test
    fun anEmptyNameShowsTheServerMessage() = launch { activity ->
        openForNewPhone(activity)
        fill(activity, "Сидоров", "")
        waitFor { dialog() != null }
        // The server's refusal is shown as is, and the app stays on the form.
        assertEquals("Укажите фамилию и имя", dialog()!!.message())
        assertEquals(R.id.registrationFragment, activity.destination())
    }

    @Test
    fun theBrandVideoIsShownWhenTheBrandHasOne() {
        // The brand media entry is put into the server state before launch, so it already exists
        // when the form loads.
        server.state.put("brand_media", JSONObject().put("otk_arendapro", JSONObject().put("type", "video").put("url", "https://video.local/1")))
        launch { activity ->
            openForNewPhone(activity)
            assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.mediaVideo).visibility)
            assertEquals(View.GONE, activity.findViewById<View>(R.id.logoImage).visibility)
        }
    }

    @Test
    fun aRegistrationWithoutAConfirmedPhoneIsCompletedByTheCode() = launch { activity ->
        activity.fragment().findNavController().navigate(R.id.registrationFragment, Bundle().apply { putParcelable("registrationArgs", null) })
        waitFor { activity.findViewById<View>(R.id.nestedScrollView)?.visibility == View.VISIBLE }
        activity.findViewById<EditText>(R.id.phoneNumberText).setText("+7 (999) 765-43-21")
        fill(activity, "Петров", "Пётр")
        // Submitting an unconfirmed phone leads to code verification rather than straight to the
        // access code screen.
        waitFor { activity.destination() == R.id.verificationAuthenticationFragment }
        // The code is the one issued for 79997654321, the digits of the phone typed above.
        enterCode(activity, server.codeFor("79997654321"))
        waitFor { activity.destination() == R.id.accessCodeFragment }
        assertEquals("Петров", lastDriver().getString("last_name"))
        assertEquals("Пётр", lastDriver().getString("first_name"))
        assertEquals(lastDriver().getString("token"), preferences().getString("token", null))
    }
}
