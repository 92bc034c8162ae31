/*
 * UI tests of the park screen and the screens reached from it: balances, accounts, banners, the
 * menu, errors and the announcement. Each test opens the park through a shared helper, then waits
 * on a view's text or visibility before asserting, because the data arrives from the test server
 * after the screen is shown. Several checks read the server's JSON state directly to confirm what
 * the app sent.
 */
package ru.bratanor.arendapro

import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.RatingBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import com.android.volley.NetworkDispatcher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ParkUserDetailTest : AppTest() {

    @Test
    fun openingAParkShowsItsBalances() = launch { activity ->
        activity.openPark()
        // The general balance text stays empty until the park details have loaded, so once it is
        // filled, loading is done.
        waitFor { activity.findViewById<TextView>(R.id.generalBalanceText)?.text?.isNotEmpty() == true }
        assertEquals("Парк Север", activity.text(R.id.toolbarTitle))
        // Sums are formatted through the same string resources the app uses, so the expected text
        // follows their wording.
        assertEquals(activity.getString(R.string.ruble_sum_value, "12500.50"), activity.text(R.id.generalBalanceText))
        assertEquals(activity.getString(R.string.f_p_u_detail_general_balance_hold, "300.00"), activity.text(R.id.generalBalanceHold))
        // No blocked amount is shown for this park.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.generalBalanceBlocked).visibility)
        // 12500.50 less 300.00 held, within the 15000.00 daily limit of which 2000.00 is paid today
        assertEquals(activity.getString(R.string.ruble_sum_value, "12200.50"), activity.text(R.id.availableBalanceText))
        // The driver has two accounts listed in this park.
        assertEquals(2, activity.findViewById<RecyclerView>(R.id.accountsRecycler).adapter!!.itemCount)
    }

    @Test
    fun aShownBannerCountsItsViewEachTimeThroughOneQueue() = ActivityScenario.launch(MainActivity::class.java).use { scenario ->
        scenario.onActivity { it.openPark() }
        // The banner object is taken once, and the polls below read its views counter as the
        // server updates it.
        val banner = server.state.getJSONObject("parks").getJSONObject("1").getJSONArray("banners").getJSONObject(0)
        waitFor { banner.getInt("views") == 1 }
        // Counts live Volley NetworkDispatcher threads. Each started RequestQueue runs its own
        // dispatchers, so creating a new queue for each view would raise the count.
        val dispatchers = { Thread.getAllStackTraces().keys.count { it is NetworkDispatcher && it.isAlive } }
        val before = dispatchers()
        // Shown again after a pause: no more request threads than before.
        scenario.moveToState(Lifecycle.State.STARTED).moveToState(Lifecycle.State.RESUMED)
        // Moving to STARTED pauses the activity, and RESUMED shows the banner again, which must
        // count a second view.
        waitFor { banner.getInt("views") == 2 }
        // The check uses <= rather than ==, which allows threads of an earlier queue to have
        // ended.
        assertTrue(dispatchers() <= before)
    }

    @Test
    fun aLowRatingFromTheRatingBannerSendsTheFeedbackToANewParkChat() = launch { activity ->
        activity.openPark()
        waitFor { activity.findViewById<View>(R.id.banner) != null }
        activity.findViewById<View>(R.id.banner).performClick()
        waitFor { dialog() != null }
        val rating = dialog() as AlertDialog
        // A two-star rating with feedback text is submitted with the positive button.
        rating.findViewById<RatingBar>(R.id.ratingBar)!!.rating = 2f
        rating.findViewById<EditText>(R.id.feedbackText)!!.setText("Долго грузится")
        rating.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // The feedback should create a new chat on the driver, with a fixed unique_id and the
        // feedback title, holding the text as its only message.
        val driver = server.state.getJSONArray("drivers").getJSONObject(0)
        waitFor { driver.optJSONArray("chats")?.optJSONObject(0)?.getJSONArray("messages")?.length() == 1 }
        val chat = driver.getJSONArray("chats").getJSONObject(0)
        assertEquals("app_rating_id", chat.getString("unique_id"))
        assertEquals(activity.getString(R.string.feedback_title), chat.getString("title"))
        assertEquals("Долго грузится", chat.getJSONArray("messages").getJSONObject(0).getString("message"))
    }

    @Test
    fun theMenuShowsTheDriverAndTheEntriesOfScreensOfTheApp() = launch { activity ->
        activity.openPark()
        waitFor { activity.findViewById<TextView>(R.id.generalBalanceText)?.text?.isNotEmpty() == true }
        // The expand menu opens the menu screen, which shows the driver's full name.
        activity.findViewById<View>(R.id.expandMenu).performClick()
        waitFor { activity.destination() == R.id.menuFragment }
        assertEquals("Иванов Иван Иванович", activity.text(R.id.userName))
        activity.findViewById<View>(R.id.parkContactsItem).performClick()
        waitFor { activity.destination() == R.id.parkContactsFragment }
    }

    @Test
    fun aServerErrorOnTheParkDetailShowsItsMessage() = launch { activity ->
        activity.openPark(userId = "999")
        // With an unknown user id the server refuses the park detail. The error container then
        // replaces the content and shows the server's message.
        waitFor { activity.findViewById<View>(R.id.errorContainer)?.visibility == View.VISIBLE }
        assertEquals("Парк не найден", activity.text(R.id.errorText))
        assertEquals(View.GONE, activity.findViewById<View>(R.id.content).visibility)
    }

    @Test
    fun openingTheAnnouncementShowsTheNews() = launch { activity ->
        activity.openPark()
        waitFor { activity.findViewById<TextView>(R.id.announcementTitle)?.text?.isNotEmpty() == true }
        assertEquals("Новый график выплат", activity.text(R.id.announcementTitle))
        activity.findViewById<View>(R.id.announcementDetail).performClick()
        // Both the destination and the filled type text are awaited, since the news detail loads
        // after navigation.
        waitFor { activity.destination() == R.id.newsDetailFragment && activity.findViewById<TextView>(R.id.typeText)?.text?.isNotEmpty() == true }
        assertEquals("Новый график выплат", activity.text(R.id.toolbarTitle))
        assertEquals(activity.getString(R.string.f_n_list_type_announcement_important), activity.text(R.id.typeText))
        assertEquals("Смирнова Анна", activity.text(R.id.authorName))
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.confirmReadingButton).visibility)
        // The news body goes into a WebView. Robolectric's shadow records the HTML passed to
        // loadDataWithBaseURL, which is searched for a word of the text.
        assertTrue(shadowOf(activity.findViewById<WebView>(R.id.newsContent)).lastLoadDataWithBaseURL.data.contains("ежедневно"))
    }
}
