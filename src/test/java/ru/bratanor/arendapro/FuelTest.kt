package ru.bratanor.arendapro

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FuelTest : AppTest() {

    /** The driver 79990000001 opens "Парк Север" (fuel balance 1500.00), its stations and "АЗС Северная" (two columns). */
    private fun MainActivity.openStation() {
        openPark()
        // The fuel button is tapped only once the park's balance has loaded.
        waitFor { findViewById<TextView>(R.id.generalBalanceText)?.text?.isNotEmpty() == true }
        findViewById<View>(R.id.fuelButton).performClick()
        waitFor { destination() == R.id.fuelStationsListFragment }
        tapRow(R.id.stationsRecycler, 0)
        waitFor { destination() == R.id.fuelStationDetailFragment }
        // The station is ready once both of its columns are in the adapter.
        waitFor { findViewById<RecyclerView>(R.id.columnRecycler)?.adapter?.itemCount == 2 }
    }

    /** Taps the row at [position] of the list [id] once it is shown. */
    private fun MainActivity.tapRow(id: Int, position: Int) {
        // A view holder exists only after the row is laid out, so it is waited for before the tap.
        waitFor { findViewById<RecyclerView>(id)?.findViewHolderForAdapterPosition(position) != null }
        findViewById<RecyclerView>(id).findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    private fun MainActivity.isShown(id: Int) = findViewById<View>(id).visibility == View.VISIBLE

    /** Chooses column 1 and АИ-95 (52.5 a litre) and goes on to the order page. */
    private fun MainActivity.chooseFuel() {
        tapRow(R.id.columnRecycler, 0)
        // Fuel row 1 is АИ-95 at 52.5 a litre.
        tapRow(R.id.fuelRecycler, 1)
        findViewById<View>(R.id.nextButton).performClick()
        // The order page is up once its order button exists.
        waitFor { findViewById<View>(R.id.makeOrderButton) != null }
    }

    /** Orders the preset sum [sumId] on the order page and confirms it. */
    private fun MainActivity.orderSum(sumId: Int) {
        findViewById<View>(sumId).performClick()
        findViewById<View>(R.id.makeOrderButton).performClick()
        waitFor { dialog() != null }
        (dialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
    }

    @Test
    fun anOrderForASumGetsTheLitresOfTheServerAndIsPaidFromTheFuelBalanceWhenCompleted() = launch { activity ->
        activity.openStation()
        activity.chooseFuel()
        // "Другое" left empty is refused, and the page stays when the driver goes back and forward.
        activity.findViewById<View>(R.id.otherSum).performClick()
        activity.findViewById<View>(R.id.makeOrderButton).performClick()
        // An empty "Другое" gives the volume error, not the sum error.
        assertEquals("Неверный объём", activity.text(R.id.errorText))
        // A lone separator is no sum.
        activity.findViewById<EditText>(R.id.orderSum).append(".")
        // The error follows the text as it changes, with no new tap.
        assertEquals("Неверная сумма", activity.text(R.id.errorText))
        activity.findViewById<View>(R.id.previousButton).performClick()
        waitFor { activity.findViewById<View>(R.id.nextButton) != null }
        activity.findViewById<View>(R.id.nextButton).performClick()
        // After back and forward, the page is waited for as shown, not only present.
        waitFor { activity.isShown(R.id.makeOrderButton) }
        activity.orderSum(R.id.thousandRubles)
        waitFor { server.state.optJSONObject("fuel_orders")?.has("1") == true }
        val order = server.state.getJSONObject("fuel_orders").getJSONObject("1")
        // 1000.00 at 52.5 a litre is 19.047… litres, and the order holds 19.05.
        assertEquals("19.05", order.getString("amount"))
        assertEquals("1000.00", order.getString("order_sum"))
        // The station takes the order and the screen follows it, one status request each 3 seconds.
        waitFor {
            // The main looper is paused, so the 3-second status poll runs only when its clock is
            // moved on, 3 seconds on each pass of waitFor.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
            // 1500.00 less the completed 1000.00 leaves 500.00.
            activity.text(R.id.availableBalance) == activity.getString(R.string.ruble_sum_value, "500.00")
        }
        assertEquals("АИ-95, 19.05 л на 1000.00 ₽: Выполнен", activity.text(R.id.activeOrderText))
    }

    @Test
    fun anOrderAboveTheFuelBalanceShowsTheServersMessage() = launch { activity ->
        activity.openStation()
        activity.chooseFuel()
        // 2000.00 is above the 1500.00 fuel balance.
        activity.orderSum(R.id.twoThousandRubles)
        waitFor { dialog()?.message() == "Недостаточно средств на топливном балансе" }
        // optJSONObject gives null while no order was ever made, and that counts as 0.
        assertEquals(0, server.state.optJSONObject("fuel_orders")?.length() ?: 0)
    }

    @Test
    fun theNextButtonIsShownOnlyWhileAColumnAndAFuelAreChosen() = launch { activity ->
        activity.openStation()
        assertEquals(false, activity.isShown(R.id.nextButton))
        activity.tapRow(R.id.columnRecycler, 0)
        assertEquals(false, activity.isShown(R.id.nextButton))
        activity.tapRow(R.id.fuelRecycler, 0)
        assertEquals(true, activity.isShown(R.id.nextButton))
        // Another column drops the chosen fuel.
        activity.tapRow(R.id.columnRecycler, 1)
        assertEquals(false, activity.isShown(R.id.nextButton))
    }
}
