/*
 * UI tests of payout settings: choosing a method and period, saving and reopening, field errors,
 * empty selections, a failed refresh, and deleting requisites. The helpers open the settings from
 * the park menu, wait until the method text is filled, then pick entries from the list dialog by
 * name. Several tests edit the server's JSON for user 101 of park 1 before opening the screen, so
 * the app loads the changed data.
 */
package ru.bratanor.arendapro

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PayoutSettingsTest : AppTest() {

    /** The driver 79990000001 opens their park "Парк Север" and the payout settings from the park's menu. */
    private fun MainActivity.openPayoutSettings() {
        openParkMenu()
        reopenPayoutSettings()
    }

    /**
     * A filled method text marks the settings as loaded. This wait cannot be used when no method
     * is selected, which is why one test opens the screen by hand.
     */
    private fun MainActivity.reopenPayoutSettings() {
        findViewById<View>(R.id.payoutSettingsItem).performClick()
        waitFor { text(R.id.paymentMethodText).isNotEmpty() }
    }

    /**
     * Returns the attached rows of a list that may be null, giving none if it is null; every row
     * is expected to be a TextView.
     */
    private fun rows(recycler: RecyclerView?): List<TextView> =
        (0 until (recycler?.childCount ?: 0)).map { recycler!!.getChildAt(it) as TextView }

    /** Opens the list of the row (methods or periods) and picks the entry of that name. */
    private fun MainActivity.choose(rowId: Int, name: String) {
        findViewById<View>(rowId).performClick()
        // Polls until the dialog's list shows the wanted name, since both the dialog and its rows
        // appear after the click.
        waitFor { rows(dialog()?.findViewById(R.id.payoutSettingsRecycler)).any { it.text.toString() == name } }
        rows(dialog()!!.findViewById(R.id.payoutSettingsRecycler)).first { it.text.toString() == name }.performClick()
    }

    @Test
    fun aChangedMethodAndPeriodAreSavedAndShownOnReopening() = launch { activity ->
        activity.openPayoutSettings()
        assertEquals("Банковская карта", activity.text(R.id.paymentMethodText))
        activity.choose(R.id.paymentMethodContainer, "QIWI-кошелёк")
        activity.choose(R.id.paymentPeriodContainer, "Еженедельно")
        // Saving hides the save button once the change has gone through.
        activity.findViewById<View>(R.id.saveChangesContainer).performClick()
        waitFor { activity.findViewById<View>(R.id.saveChangesContainer).visibility == View.GONE }
        // Going back to the menu and reopening makes the screen load the settings again instead of
        // keeping its state.
        activity.findViewById<View>(R.id.navigateBackMenu).performClick()
        waitFor { activity.destination() == R.id.menuFragment }
        activity.reopenPayoutSettings()
        assertEquals("QIWI-кошелёк", activity.text(R.id.paymentMethodText))
        assertEquals("Еженедельно", activity.text(R.id.paymentPeriodText))
    }

    @Test
    fun aBadBicOfTheBankAccountIsShownOnItsField() = launch { activity ->
        val requisites = server.state.getJSONObject("parks").getJSONObject("1").getJSONObject("users").getJSONObject("101")
            .getJSONArray("requisites")
        // The existing requisite is unselected, and a bank account with an invalid BIC is added as
        // the selected one, so the screen opens on that account.
        requisites.getJSONObject(0).put("selected", false)
        requisites.put(JSONObject().put("id", "r3").put("type", "bank").put("name", "Старый счёт").put("payment_bic", "04452")
            .put("payment_account", "40702810000000000001").put("selected", true))
        activity.openPayoutSettings()
        assertEquals("04452", activity.text(R.id.bic))
        // A period change is made so that there is something to save.
        activity.choose(R.id.paymentPeriodContainer, "Еженедельно")
        activity.findViewById<View>(R.id.saveChangesContainer).performClick()
        waitFor { dialog() is AlertDialog }
        assertEquals("Неверный БИК", dialog()!!.message())
        // The BIC field gets the error background, checked by the drawable resource it was created
        // from.
        assertEquals(R.drawable.f_add_new_payout_requisites_fields_error_bg,
            shadowOf(activity.findViewById<View>(R.id.bic).background).createdFromResId)
    }

    @Test
    fun settingsWithNoMethodOrPeriodSelectedOpenWithNeitherChosen() = launch { activity ->
        server.state.getJSONObject("parks").getJSONObject("1").getJSONObject("users").getJSONObject("101")
            .put("method_id", "0").put("period_id", "0")
        // method_id and period_id of "0" leave nothing selected, which is what this test checks.
        activity.openParkMenu()
        activity.findViewById<View>(R.id.payoutSettingsItem).performClick()
        // reopenPayoutSettings would wait forever here for a non-empty method, so the visible
        // announcement marks the load instead.
        waitFor { activity.findViewById<View>(R.id.announcementContainer)?.visibility == View.VISIBLE }
        assertEquals("", activity.text(R.id.paymentMethodText))
        assertEquals("", activity.text(R.id.paymentPeriodText))
    }

    @Test
    fun aFailedRefreshHidesTheAnnouncementItsSettingsLeft() = launch { activity ->
        activity.openPayoutSettings()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.announcementContainer).visibility)
        // The stored token is replaced, so the next request is refused.
        preferences().edit().putString("token", "unknown").commit()
        // SwipeRefreshLayout keeps its listener in the private mListener field. Reading it by
        // reflection lets the test start a refresh without a swipe gesture.
        val refresh = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (refresh.get(activity.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        waitFor { dialog() != null }
        assertEquals("Пользователь не авторизован", dialog()!!.message())
        // After the refused refresh the announcement is hidden.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.announcementContainer).visibility)
    }

    @Test
    fun aDeletedRequisiteLeavesTheList() = launch { activity ->
        activity.openPayoutSettings()
        activity.findViewById<View>(R.id.requisitesSettingsButton).performClick()
        // Each row reads as a name and a card number on two lines.
        val list = { rows(activity.findViewById(R.id.requisitesListRecycler)).map { it.text.toString() } }
        waitFor { list().size == 2 }
        assertEquals(listOf("Зарплатная карта\n2200 1234 5678 9012", "Запасная карта\n2200 9999 8888 7777"), list())
        // The selected card is kept on the device too, and goes from both
        rows(activity.findViewById(R.id.requisitesListRecycler))[0].performClick()
        // Tapping the selected card asks for confirmation in an AlertDialog.
        waitFor { dialog() is AlertDialog }
        (dialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Only the second card remains after the deletion.
        waitFor { list() == listOf("Запасная карта\n2200 9999 8888 7777") }
    }
}
