/*
 * Tests entering a promocode in the partner programme: a known code sets the referrer, and an
 * unknown one shows the server's refusal. attachPromocode walks from the park menu to the
 * promocode sheet, which is a MaterialDialog. The outcome appears afterwards in an ordinary
 * dialog.
 */
package ru.bratanor.arendapro

import android.view.View
import android.widget.EditText
import com.afollestad.materialdialogs.MaterialDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PartnerProgramTest : AppTest() {

    /**
     * The driver 79990000001 opens the partner programme of their park from the park's menu and
     * enters [promocode] in the promocode dialog of the info tab.
     */
    private fun MainActivity.attachPromocode(promocode: String) {
        openParkMenu()
        findViewById<View>(R.id.partnerProgramItem).performClick()
        waitFor { findViewById<View>(R.id.promoButton)?.visibility == View.VISIBLE }
        findViewById<View>(R.id.promoButton).performClick()
        // The sheet is told apart from other dialogs by its MaterialDialog type.
        waitFor { dialog() is MaterialDialog }
        val sheet = dialog()!!
        sheet.findViewById<EditText>(R.id.promocodeText).setText(promocode)
        sheet.findViewById<View>(R.id.applyButton).performClick()
    }

    @Test
    fun anAttachedPromocodeIsShownOnTheInfoTab() = launch { activity ->
        activity.attachPromocode("petrov102")
        // The code is entered in lower case and shown in upper case, together with the referrer's
        // name.
        waitFor { activity.text(R.id.referrerText) == activity.getString(R.string.f_info_layout_referrer, "Петров Пётр") }
        assertEquals(activity.getString(R.string.f_p_program_attach_promocode_success), dialog()!!.message())
        assertEquals(activity.getString(R.string.f_info_layout_promocode, "PETROV102"), activity.text(R.id.promocodeText))
        // Once a code is attached, the button for adding one is hidden.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.promoButton).visibility)
    }

    @Test
    fun anUnknownPromocodeShowsTheServersMessage() = launch { activity ->
        activity.attachPromocode("NOSUCHCODE")
        // Waits for a dialog that is not the sheet itself, which is the one carrying the server's
        // message.
        waitFor { dialog() !is MaterialDialog && dialog() != null }
        assertEquals("Промокод не найден", dialog()!!.message())
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.promoButton).visibility)
        // A refused code leaves no referrer_promocode in the server state.
        assertFalse(cabinet.has("referrer_promocode"))
    }
}
