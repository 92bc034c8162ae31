/*
 * Tests topping up a balance: choosing an account and a card, creating a payment order that opens
 * in a WebView, a server-side minimum, and deleting a saved card. openReplenishBalance opens the
 * park, waits for its balance, taps top-up, and waits for the account title, so every test starts
 * with the form's defaults loaded. orders() reads the orders of replenishment entry "1" and
 * returns null while no order array exists. The limit test relies on that null.
 */
package ru.bratanor.arendapro

import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ReplenishBalanceTest : AppTest() {

    /** The driver 79990000001 opens "Парк Север" as user 101 and taps its top-up button. */
    private fun MainActivity.openReplenishBalance() {
        openPark()
        // The top-up button is tapped only after the park's balance is shown.
        waitFor { findViewById<TextView>(R.id.generalBalanceText)?.text?.isNotEmpty() == true }
        findViewById<View>(R.id.replenishBalanceButton).performClick()
        // Both the destination and a filled account title are needed, since the screen opens
        // before its accounts arrive.
        waitFor { destination() == R.id.replenishBalanceFragment && findViewById<TextView>(R.id.chooseAccountTitle)?.text?.isNotEmpty() == true }
    }

    /**
     * optJSONArray returns null when the key is absent, rather than throwing as getJSONArray
     * would.
     */
    private fun orders() = server.state.getJSONObject("replenishment").getJSONObject("1").optJSONArray("orders")

    @Test
    fun toppingUpAnAccountOpensThePaymentPageOfTheOrder() = launch { activity ->
        activity.openReplenishBalance()
        assertEquals("Visa •••• 4242", activity.text(R.id.chooseCardText))
        activity.findViewById<View>(R.id.chooseAccountContainer).performClick()
        // Clicks wait until the dialog's row at adapter position 1 is bound, since
        // findViewHolderForAdapterPosition is null before layout.
        waitFor { dialog()?.findViewById<RecyclerView>(R.id.titlesRecycler)?.findViewHolderForAdapterPosition(1) != null }
        dialog()!!.findViewById<RecyclerView>(R.id.titlesRecycler).findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // Picking the second row selects "Депозит" as the account to top up.
        assertEquals("Депозит", activity.text(R.id.chooseAccountTitle))
        activity.findViewById<EditText>(R.id.amountText).setText("1500")
        activity.findViewById<View>(R.id.replenishBalanceButton).performClick()
        waitFor { activity.findViewById<View>(R.id.replenishBalanceWebViewContainer).visibility == View.VISIBLE }
        val order = orders()!!.getJSONObject(0)
        assertEquals("1", order.getString("account"))
        assertEquals("card_4242", order.getString("card"))
        // The "1500" typed reaches the server as "1500.00", together with the saved card and the
        // chosen account.
        assertEquals("1500.00", order.getString("amount"))
        // The WebView loads the payment form for order 1 of cabinet 1, the first order the server
        // created.
        assertTrue(shadowOf(activity.findViewById<WebView>(R.id.replenishBalanceWebView)).lastLoadedUrl
            .endsWith("/api/replenishment/form?cabinet_id=1&order_id=1"))
    }

    @Test
    fun anAmountUnderTheParkLimitShowsTheServerMessage() = launch { activity ->
        activity.openReplenishBalance()
        activity.findViewById<EditText>(R.id.amountText).setText("50")
        activity.findViewById<View>(R.id.replenishBalanceButton).performClick()
        waitFor { dialog() != null }
        // 50 is below the 100.00 minimum, so the server refuses and no payment page opens.
        assertEquals("Минимальная сумма пополнения 100.00 ₽", dialog()!!.message())
        assertEquals(View.GONE, activity.findViewById<View>(R.id.replenishBalanceWebViewContainer).visibility)
        // Still null, so no order was created at all.
        assertEquals(null, orders())
    }

    @Test
    fun deletingTheSavedCardRemovesItFromTheList() = launch { activity ->
        activity.openReplenishBalance()
        activity.findViewById<View>(R.id.deleteCardButtonButton).performClick()
        waitFor { dialog()?.message() == activity.getString(R.string.f_replenish_balance_delete_success) }
        // With its only saved card deleted, the card field falls back to "Новая карта" and the
        // delete button is hidden.
        waitFor { activity.text(R.id.chooseCardText) == "Новая карта" }
        assertEquals(View.GONE, activity.findViewById<View>(R.id.deleteCardButtonButton).visibility)
        activity.findViewById<View>(R.id.chooseCardContainer).performClick()
        waitFor { dialog()?.findViewById<RecyclerView>(R.id.titlesRecycler) != null }
        // The card chooser is left with a single entry.
        assertEquals(1, dialog()!!.findViewById<RecyclerView>(R.id.titlesRecycler).adapter!!.itemCount)
    }
}
