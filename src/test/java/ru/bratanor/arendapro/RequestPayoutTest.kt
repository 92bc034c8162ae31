/*
 * Tests requesting a payout from a park: the commission for a typed sum, the drop in balance, the
 * server's refusal, the case with no payout method, and adding a bank card as requisites.
 * openRequestPayout goes from the park screen to the payout form, and openAddCard continues from
 * there to the new-card form. view looks ids up inside the current fragment's view only. That
 * matters because the park screen and the payout form both use R.id.payoutButton. typeAmount types
 * one digit at a time and then advances the main looper by the fragment's input pause, so the
 * commission request runs before any assertion.
 */
package ru.bratanor.arendapro

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.bratanor.arendapro.domain.ui.request_payout.RequestPayoutFragment

@RunWith(RobolectricTestRunner::class)
class RequestPayoutTest : AppTest() {

    /** The driver 79990000001 opens the park "Парк Север" and taps its payout button. */
    private fun MainActivity.openRequestPayout() {
        openPark()
        waitFor { findViewById<TextView>(R.id.generalBalanceText)?.text?.isNotEmpty() == true }
        findViewById<View>(R.id.payoutButton).performClick()
        // requisitesName is looked up inside the payout fragment, and its text being non-empty
        // shows the saved requisites have loaded.
        waitFor { destination() == R.id.requestPayoutFragment && view<TextView>(R.id.requisitesName).text.isNotEmpty() }
    }

    /** From the saved cards of the payout screen to the form of a new card. */
    private fun MainActivity.openAddCard() {
        openRequestPayout()
        view<View>(R.id.changeRequisitesContainer).performClick()
        waitFor { dialog() != null }
        // The requisites dialog offers a row for adding new requisites, which leads to the card
        // form.
        dialog()!!.findViewById<View>(R.id.addNewRequisiteContainer).performClick()
        waitFor { destination() == R.id.addNewPayoutRequisitesFragment }
    }

    /**
     * requireView throws while the fragment has no view, so callers first wait for the
     * destination.
     */
    private fun <T : View> MainActivity.view(id: Int): T = fragment().requireView().findViewById(id)

    /** Types the sum with commission digit by digit and lets the pause before the commission request pass. */
    private fun MainActivity.typeAmount(amount: String) {
        // Appending one character at a time changes the text once per digit, as typing would.
        amount.forEach { view<EditText>(R.id.amountWithCommissionText).append(it.toString()) }
        // idleFor moves the paused main looper forward by exactly the fragment's pause, so the
        // delayed commission request is run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(RequestPayoutFragment.GET_COMMISSION_AFTER_INPUT_INTERVAL))
        // The test goes on only once the form allows paying out.
        waitFor { view<View>(R.id.payoutButton).isEnabled }
    }

    /**
     * Reads the message straight from the MaterialDialog's message view.
     */
    private fun MaterialDialog.text(): String =
        findViewById<TextView>(com.afollestad.materialdialogs.R.id.md_text_message).text.toString()

    @Test
    fun aPayoutShowsItsCommissionAndLowersTheParkBalance() = launch { activity ->
        activity.openRequestPayout()
        activity.typeAmount("1000")
        // Instant payouts cost 30 ₽ and 2 % of the sum paid out
        assertEquals(activity.getString(R.string.ruble_sum_value, "49.02"), activity.view<TextView>(R.id.commissionText).text.toString())
        // The amount paid out x satisfies x + 30 + 0.02x = 1000, so x = 970 / 1.02 ≈ 950.98. The
        // commission is then 1000 − 950.98 = 49.02.
        assertEquals("950.98", activity.view<EditText>(R.id.amountText).text.toString())
        activity.view<View>(R.id.payoutButton).performClick()
        waitFor { dialog() is MaterialDialog }
        val done = dialog() as MaterialDialog
        assertEquals(activity.getString(R.string.f_request_payout_done), done.text())
        // Closing the done dialog returns to the park screen.
        done.getActionButton(WhichButton.POSITIVE).performClick()
        // The general balance drops by the whole 1000 typed: 12500.50 − 1000 = 11500.50.
        waitFor { activity.destination() == R.id.bottomNavigationFragment &&
            activity.findViewById<TextView>(R.id.generalBalanceText)?.text?.toString() == activity.getString(R.string.ruble_sum_value, "11500.50") }
        // The first account, "Основной счёт", is lowered too.
        waitFor { activity.text(R.id.accountBalance) == activity.getString(R.string.ruble_sum_value, "11200.50") }
    }

    @Test
    fun anAmountAboveTheAvailableOneShowsTheServersRefusal() = launch { activity ->
        activity.openRequestPayout()
        // 13000 is more than the 12200.50 the server allows to be paid out.
        activity.typeAmount("13000")
        activity.view<View>(R.id.payoutButton).performClick()
        waitFor { dialog() is AlertDialog }
        assertEquals("Сумма больше доступной к выплате: 12200.50 ₽", dialog()!!.message())
        val balance = server.state.getJSONObject("parks").getJSONObject("1").getJSONObject("users").getJSONObject("101").getJSONObject("balance")
        // The refusal leaves the stored balance at 12500.50.
        assertEquals("12500.50", balance.getString("amount"))
    }

    @Test
    fun withNoMethodSelectedNoRequisitesAreShownAndTheirRowDoesNothing() = launch { activity ->
        server.state.getJSONObject("parks").getJSONObject("1").getJSONObject("users").getJSONObject("101").put("method_id", "0")
        activity.openPark()
        waitFor { activity.findViewById<TextView>(R.id.generalBalanceText)?.text?.isNotEmpty() == true }
        activity.findViewById<View>(R.id.payoutButton).performClick()
        // The settings have come when the banners (none for this screen) are hidden.
        waitFor { activity.destination() == R.id.requestPayoutFragment && activity.view<View>(R.id.bannersViewPager).visibility == View.GONE }
        // No requisites are shown, so their name stays empty.
        assertEquals("", activity.view<TextView>(R.id.requisitesName).text.toString())
        activity.view<View>(R.id.changeRequisitesContainer).performClick()
        // Tapping the requisites row opens no dialog, and the app stays on the payout form.
        assertEquals(null, dialog())
        assertEquals(R.id.requestPayoutFragment, activity.destination())
    }

    @Test
    fun anAddedBankCardBecomesTheSelectedRequisites() = launch { activity ->
        activity.openAddCard()
        // The new requisites form starts with the card type chosen.
        assertEquals(activity.getString(R.string.f_add_new_payout_requisites_card_type), activity.view<TextView>(R.id.paymentMethodText).text.toString())
        activity.view<EditText>(R.id.requisitesNameText).setText("Новая карта")
        "2200770012345678".forEach { activity.view<EditText>(R.id.cardNumberText).append(it.toString()) }
        // The card number was typed digit by digit, as a user would enter it, before saving.
        activity.view<View>(R.id.saveRequisitesButton).performClick()
        waitFor { dialog()?.message() == activity.getString(R.string.f_add_new_payout_requisite_success) }
        (dialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitFor { activity.destination() == R.id.requestPayoutFragment && activity.view<TextView>(R.id.requisitesName).text.toString() == "Новая карта" }
        // The saved number is shown in groups of four digits.
        assertEquals("2200 7700 1234 5678", activity.view<TextView>(R.id.cardNumber).text.toString())
    }

    @Test
    fun anEmptyCardNumberShowsTheFieldError() = launch { activity ->
        activity.openAddCard()
        activity.view<EditText>(R.id.requisitesNameText).setText("Новая карта")
        activity.view<View>(R.id.saveRequisitesButton).performClick()
        waitFor { dialog() is AlertDialog }
        assertEquals(activity.getString(R.string.f_add_payout_requisites_error_description, "Неверный номер карты"), dialog()!!.message())
        // createdFromResId shows that the card field's background was loaded from the error
        // drawable.
        assertEquals(R.drawable.f_add_new_payout_requisites_fields_error_bg,
            shadowOf(activity.view<View>(R.id.cardNumberText).background).createdFromResId)
    }
}
