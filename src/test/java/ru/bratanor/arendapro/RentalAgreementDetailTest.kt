/*
 * Tests the rental contract screen opened from a new_rent notification, signing it by SMS code,
 * and the trip detail screen. openContractNotification runs a test only after the contract's two
 * documents are listed. signWith requests the code, rebuilds the fragment's view by detaching and
 * attaching it, and only then enters the code. Signing therefore succeeds only if the code step
 * survives view recreation. Results are checked on screen and in the server's rent_contracts
 * entry. The trip test skips notifications: it stores a token and navigates straight to the trip
 * screen.
 */
package ru.bratanor.arendapro

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.bratanor.arendapro.domain.models.TripDetailArgs

@RunWith(RobolectricTestRunner::class)
class RentalAgreementDetailTest : AppTest() {

    /** The texts of view [id] in each row of the list [recyclerId]. */
    private fun MainActivity.rows(recyclerId: Int, id: Int): List<String> {
        // Counts only the RecyclerView's current child views, which are the rows laid out, not the
        // adapter's item count.
        val recycler = findViewById<RecyclerView>(recyclerId)
        // Every row must contain a TextView with the given id, or findViewById returns null and
        // the text access fails.
        return (0 until recycler.childCount).map { recycler.getChildAt(it).findViewById<TextView>(id).text.toString() }
    }

    /** The driver, logged in, opens the notification of the new contract 7 in "Парк Север". */
    private fun openContractNotification(block: (MainActivity) -> Unit) =
        openNotification("new_rent", "contract_id" to "7") { activity ->
            waitFor { activity.destination() == R.id.rentalAgreementDetailFragment }
            // Two document rows mean the contract has loaded.
            waitFor { activity.rows(R.id.documentsRecycler, R.id.titleText).size == 2 }
            block(activity)
        }

    /** Asks for the SMS code, which a recreated view still asks for, and enters [code]. */
    private fun MainActivity.signWith(code: () -> String) {
        findViewById<View>(R.id.acceptActionButton).performClick()
        waitFor { findViewById<View>(R.id.codeLayout).visibility == View.VISIBLE }
        val screen = fragment()
        // commitNow runs the detach at once, destroying the fragment's view. The attach that
        // follows builds it again.
        screen.parentFragmentManager.beginTransaction().detach(screen).commitNow()
        screen.parentFragmentManager.beginTransaction().attach(screen).commitNow()
        // The code layout showing again means the pending-code state outlived the recreated view.
        waitFor { findViewById<View>(R.id.codeLayout).visibility == View.VISIBLE }
        // code is called only here, after the request, so a code the request puts into the server
        // state can be read.
        findViewById<EditText>(R.id.codeText).setText(code())
        findViewById<View>(R.id.acceptActionButton).performClick()
    }

    @Test
    fun aContractNotificationOpensItsDocumentsToSignAndBackOpensThePark() = openContractNotification { activity ->
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.rentalAgreementAcceptContainer).visibility)
        assertEquals(activity.getString(R.string.f_rental_agreement_accept_title_documents), activity.text(R.id.rentalAgreementAcceptTitle))
        // Both document titles are checked in order: the contract numbered 7, then the car
        // handover act.
        assertEquals(listOf("Договор аренды №7", "Акт приёма-передачи автомобиля"), activity.rows(R.id.documentsRecycler, R.id.titleText))

        activity.findViewById<View>(R.id.navigateBackMenu).performClick()
        // A screen opened from a notification goes back to the park rather than to an earlier
        // screen.
        waitFor { activity.destination() == R.id.bottomNavigationFragment }
    }

    @Test
    fun signingWithTheSmsCodeMakesTheContractActive() = openContractNotification { activity ->
        activity.signWith { server.state.getJSONObject("rent_codes").getString("1:101") }

        // The status text fills once the signed contract is shown again, so its later assertions
        // wait on it.
        waitFor { activity.text(R.id.statusText).isNotEmpty() }
        assertEquals(View.GONE, activity.findViewById<View>(R.id.rentalAgreementAcceptContainer).visibility)
        assertEquals("Активен", activity.text(R.id.statusText))
        // The title is built from the contract number "7" and its date.
        assertEquals(activity.getString(R.string.f_rental_agreement_detail_title, "7", "1 декабря 2025"), activity.text(R.id.agreementNumberTitle))
        assertEquals("Kia Rio", activity.text(R.id.carName))
        assertEquals("А123ВС777", activity.text(R.id.carNumber))
        waitFor { activity.rows(R.id.transactionsListRecycler, R.id.description).isNotEmpty() }
        assertEquals(listOf("Залог по договору №7"), activity.rows(R.id.transactionsListRecycler, R.id.description))
        // After signing, the server holds status_id 1. The wrong-code test shows it stays 5 when
        // signing fails.
        assertEquals(1, server.state.getJSONObject("rent_contracts").getJSONObject("7").getJSONObject("contract").getInt("status_id"))
    }

    @Test
    fun aWrongCodeShowsTheServersMessage() = openContractNotification { activity ->
        activity.signWith { "0000" }
        waitFor { dialog() != null }
        assertEquals("Неверный код подтверждения", dialog()!!.message())
        // The refused code leaves the contract's status_id at 5.
        assertEquals(5, server.state.getJSONObject("rent_contracts").getJSONObject("7").getJSONObject("contract").getInt("status_id"))
    }

    @Test
    fun openingATripShowsItsFiguresAndTransactions() {
        // commit writes the token synchronously, so the app finds it as soon as it launches and
        // starts logged in.
        preferences().edit().putString("token", "token-79990000001").commit()
        launch { activity ->
            (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
                .navigate(R.id.tripDetailFragment, bundleOf("tripDetailArgs" to TripDetailArgs("1", "101", "501")))
            // Content becomes visible once the trip's data is shown, so the figures below are read
            // only after that.
            waitFor { activity.findViewById<View>(R.id.content)?.visibility == View.VISIBLE }
            assertEquals("Kia Rio", activity.text(R.id.carName))
            assertEquals(activity.getString(R.string.distance, "12.5"), activity.text(R.id.distance))
            // 650.00 paid and 50.00 tips, less 117.00 of commissions
            assertEquals(activity.getString(R.string.ruble_sum_value, "700.00"), activity.text(R.id.totalPaid))
            assertEquals(activity.getString(R.string.ruble_sum_value, "583.00"), activity.text(R.id.inBalance))
            assertEquals(activity.getString(R.string.speed, "25.0"), activity.text(R.id.averageSpeed))
            assertEquals(activity.getString(R.string.f_trips_pay_method_card), activity.text(R.id.payMethodText))
            // Each transaction gets its own row, so the list settles at two rows: the order
            // payment and the tip.
            waitFor { activity.rows(R.id.transactionsListRecycler, R.id.description).size == 2 }
            assertEquals(listOf("Оплата заказа", "Чаевые"), activity.rows(R.id.transactionsListRecycler, R.id.description))
            // The 4:3 map spans the screen less 12dp.
            val width = activity.resources.displayMetrics.widthPixels - (12 * activity.resources.displayMetrics.density).toInt()
            // Integer arithmetic is used throughout. For example, a 480 px screen at density 1.5
            // gives 480 − 18 = 462 px of width, and 462 * 3 / 4 = 346 px of height, rounded down.
            waitFor { activity.findViewById<View>(R.id.map).layoutParams.height == width * 3 / 4 }
        }
    }
}
