/*
 * UI tests of the parks list a logged-in driver sees: listing and search, logout, server errors, a
 * park that fails to open, and a news push. openParksList stores the token in preferences before
 * launch, so the app starts as that driver, then moves on to the list before running the test
 * block. The toolbar's popup menu lives in a separate window, so popupMenu finds it among the
 * window manager's views by reflection.
 */
package ru.bratanor.arendapro

import android.view.View
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ParksListTest : AppTest() {

    /** Logs the driver of [token] in (past the access code) and opens the parks list. */
    private fun openParksList(token: String, block: (MainActivity) -> Unit) {
        // commit, not apply, so the token is stored before the activity reads it at launch.
        preferences().edit().putString("token", token).commit()
        // Inside launch, openParksList is the activity extension of that name, not this helper;
        // the signatures differ.
        launch { activity ->
            activity.openParksList()
            block(activity)
        }
    }

    private fun shownParks(activity: MainActivity): List<String> {
        val recycler = activity.findViewById<RecyclerView>(R.id.parksListRecycler)
        return (0 until recycler.childCount).map { recycler.getChildAt(it).findViewById<TextView>(R.id.parkName).text.toString() }
    }

    @Test
    fun showsTheDriversParksAndFiltersThem() = openParksList("token-79990000001") { activity ->
        waitFor { shownParks(activity).size == 2 }
        // The server lists both parks in this order.
        assertEquals(listOf("Парк Север", "Парк Юг"), shownParks(activity))

        // The search matches "юг" against "Парк Юг" regardless of case.
        activity.findViewById<EditText>(R.id.searchText).setText("юг")
        waitFor { shownParks(activity).size == 1 }
        assertEquals(listOf("Парк Юг"), shownParks(activity))
    }

    @Test
    fun exitReturnsToThePhoneScreenAndTheServerForgetsTheToken() = openParksList("token-79990000001") { activity ->
        val driver = server.state.getJSONArray("drivers").getJSONObject(0)
        // The list saves the device's push token once it has loaded.
        waitFor { driver.has("push_token") }

        // The toolbar menu is a popup menu rather than a dialog, so it is found through popupMenu.
        activity.findViewById<View>(R.id.toolbarMenu).performClick()
        waitFor { popupMenu() != null }
        val menu = popupMenu()!!
        // The exit entry is located by its label and clicked with its adapter id, so the listener
        // receives the real item.
        val exit = (0 until menu.adapter.count).first { menu.adapter.getItem(it).toString() == activity.getString(R.string.f_parks_list_menu_exit) }
        menu.performItemClick(null, exit, menu.adapter.getItemId(exit))

        waitFor { activity.destination() == R.id.inputPhoneNumberFragment }
        // Logout makes the server replace the token and drop the push token, and the app removes
        // its own stored token.
        assertNotEquals("token-79990000001", driver.getString("token"))
        assertFalse(driver.has("push_token"))
        assertFalse(preferences().contains("token"))
    }

    @Test
    fun aServerErrorShowsItsMessage() = openParksList("no-such-token") { activity ->
        waitFor { dialog() != null }
        // An unknown token is refused: the message appears in a dialog and the empty-list view is
        // shown.
        assertEquals("Пользователь не авторизован", dialog()!!.message())
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.noItemsContainer).visibility)
    }

    /** The list of the shown popup menu: a window of its own, found among the window manager's views. */
    @Suppress("UNCHECKED_CAST")
    private fun popupMenu(): ListView? {
        // WindowManagerGlobal is a hidden platform class, so both its instance and its mViews list
        // of root views are reached by reflection.
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        val views = global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }.get(global) as List<View>
        // Takes the first root view that holds a ListView; with no popup shown the result is null.
        return views.firstNotNullOfOrNull { find(it) }
    }

    private fun find(view: View): ListView? {
        // Depth-first search that checks the view itself before its children and returns the first
        // ListView it meets.
        if (view is ListView) return view
        if (view is android.view.ViewGroup) {
            for (i in 0 until view.childCount) find(view.getChildAt(i))?.let { return it }
        }
        return null
    }

    @Test
    fun aParkTheServerCannotOpenShowsTheParkErrorDialog() = openParksList("token-79990000001") { activity ->
        waitFor { shownParks(activity).size == 2 }
        // The second park is removed on the server after the list has loaded, so the list still
        // shows it but opening it fails.
        server.state.getJSONArray("drivers").getJSONObject(0).getJSONArray("cabinets").remove(1)
        activity.findViewById<RecyclerView>(R.id.parksListRecycler).getChildAt(1).performClick()
        waitFor { dialog() != null }
        assertEquals(activity.getString(R.string.f_parks_list_park_detail_error), dialog()!!.message())
        // The app stays on the parks list after the error.
        assertEquals(R.id.parksListFragment, activity.destination())
    }

    @Test
    fun aNewsNotificationOpensThatNewsOnceTheDriverIsIn() =
        openNotification("news", "news_id" to "12", "title" to "Открыт новый офис") { activity ->
            waitFor { activity.destination() == R.id.newsDetailFragment }
            // The author name is filled only once the news content has loaded from the server.
            waitFor { activity.findViewById<TextView>(R.id.authorName).text.isNotEmpty() }
            assertEquals("Открыт новый офис", activity.findViewById<TextView>(R.id.toolbarTitle).text)
        }
}
