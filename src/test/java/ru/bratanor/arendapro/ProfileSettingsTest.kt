/*
 * Exercises the driver's profile settings: editing fields, saving them to the server, a field
 * error, and replacing a document photo picked from another app. Every test reaches the profile
 * through openProfile, which opens the park menu and then calls reopenProfile. reopenProfile is
 * reused after navigating back, to show that saved values come back when the screen is opened
 * again. A profile counts as loaded once the surname field is non-empty. Assertions check both the
 * screen and cabinet, which holds what the server stored.
 */
package ru.bratanor.arendapro

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.util.Base64
import android.view.View
import android.widget.EditText
import com.afollestad.date.DatePicker
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.afollestad.materialdialogs.customview.getCustomView
import java.io.ByteArrayInputStream
import java.util.GregorianCalendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ProfileSettingsTest : AppTest() {

    /** The driver 79990000001 opens their park "Парк Север" and the profile from the park's menu. */
    private fun MainActivity.openProfile() {
        openParkMenu()
        reopenProfile()
    }

    private fun MainActivity.reopenProfile() {
        findViewById<View>(R.id.profileSettingsItem).performClick()
        // A non-empty surname is the sign that the profile has loaded. Without this wait, the
        // tests would read blank fields.
        waitFor { text(R.id.surnameText).isNotEmpty() }
    }

    @Test
    fun anEditedLastNameAndPassportDateAreSavedAndShownOnReopening() = launch { activity ->
        activity.openProfile()
        assertEquals("Иванов", activity.text(R.id.surnameText))
        activity.findViewById<EditText>(R.id.surnameText).setText("Сидоров")
        // Editing one field is enough to reveal the save bar, before anything is sent.
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.saveChangesContainer).visibility)

        activity.findViewById<View>(R.id.documentsTab).performClick()
        // The documents tab fills asynchronously. Its issue date is shown as day.month.year, e.g.
        // 20.03.2015.
        waitFor { activity.text(R.id.issueDateText) == "20.03.2015" }
        activity.findViewById<View>(R.id.issueDateContainer).performClick()
        waitFor { dialog() is MaterialDialog }
        // Calendar months count from zero, so GregorianCalendar(2016, 6, 1) is 1 July. The field
        // then shows 01.07.2016, and the server receives 2016-07-01.
        val picker = dialog() as MaterialDialog
        (picker.getCustomView() as DatePicker).setDate(GregorianCalendar(2016, 6, 1))
        picker.getActionButton(WhichButton.POSITIVE).performClick()
        assertEquals("01.07.2016", activity.text(R.id.issueDateText))

        activity.findViewById<View>(R.id.saveChangesButton).performClick()
        // The success message is compared with the app's own string resource, so the check holds
        // in whatever language the resources use.
        waitFor { dialog()?.message() == activity.getString(R.string.f_profile_settings_save_success) }
        assertEquals("2016-07-01", cabinet.getJSONObject("profile").getString("passport_issue"))

        activity.findViewById<View>(R.id.navigateBackMenu).performClick()
        // The test leaves to the menu and reopens the profile, so the new surname and date must
        // survive the screen being built again.
        waitFor { activity.destination() == R.id.menuFragment }
        activity.reopenProfile()
        assertEquals("Сидоров", activity.text(R.id.surnameText))
        activity.findViewById<View>(R.id.documentsTab).performClick()
        waitFor { activity.text(R.id.issueDateText) == "01.07.2016" }
    }

    @Test
    fun aBadPassportNumberShowsTheFieldError() = launch { activity ->
        activity.openProfile()
        activity.findViewById<View>(R.id.documentsTab).performClick()
        waitFor { activity.text(R.id.passportNumberText) == "4510123456" }
        // Five digits where the field needs ten, so saving must be refused.
        activity.findViewById<EditText>(R.id.passportNumberText).setText("45101")
        activity.findViewById<View>(R.id.saveChangesButton).performClick()
        waitFor { dialog() != null }
        assertEquals("Ошибка: Номер паспорта — 10 цифр: серия и номер", dialog()!!.message())
        // Drawables loaded from the same resource share one ConstantState. Identity of the
        // constant states shows that the error background is the one applied to the field.
        assertSame(
            activity.getDrawable(R.drawable.f_profile_settings_fields_error_bg)!!.constantState,
            activity.findViewById<View>(R.id.passportNumberText).background.constantState
        )
        // The refused save leaves the server's passport number as it was.
        assertEquals("4510123456", cabinet.getJSONObject("profile").getString("passport"))
    }

    @Test
    fun aPickedImageReplacesThePhoto() = launch { activity ->
        activity.openProfile()
        activity.findViewById<View>(R.id.photosTab).performClick()
        // The main passport photo is confirmed while the licence front is not, which leaves a free
        // slot to fill.
        waitFor { activity.findViewById<View>(R.id.passportMainConfirmation)?.visibility == View.VISIBLE }
        assertEquals(View.GONE, activity.findViewById<View>(R.id.driverLicenseFrontConfirmation).visibility)

        val image = byteArrayOf(1, 2, 3, 4, 5)
        val uri = Uri.parse("content://picker/licence.png")
        // Registers these bytes so that reading the uri through the content resolver returns them.
        shadowOf(activity.contentResolver).registerInputStream(uri, ByteArrayInputStream(image))
        activity.findViewById<View>(R.id.driverLicenseFrontLayout).performClick()
        // Tapping the slot must start an activity for result. The test then plays the picker by
        // returning the uri with RESULT_OK.
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.action)
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(uri))

        waitFor { activity.findViewById<View>(R.id.driverLicenseFrontConfirmation).visibility == View.VISIBLE }
        // The server receives the picked file's bytes encoded as Base64 without line breaks.
        assertEquals(Base64.encodeToString(image, Base64.NO_WRAP), cabinet.getJSONObject("photos").getString("driver_license_front"))
    }
}
