package ru.bratanor.arendapro

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import org.json.JSONObject
import org.junit.Assert.assertTrue
import org.junit.Before
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import ru.bratanor.arendapro.domain.models.BottomNavigationArgs
import ru.bratanor.arendapro.domain.models.ParksListArgs
import ru.bratanor.arendapro.stubs.StubServer

/**
 * Base of the tests: one stub back end for the whole run (the app's api_url points at it), reset
 * before each test, and the app's singletons dropped so that each test starts as a fresh app.
 */
abstract class AppTest {

    companion object {
        /**
         * Lazy, so the server starts once per run and api_url is set before the first test builds
         * the app.
         */
        val server: StubServer by lazy { StubServer().also { System.setProperty("api_url", it.start()) } }
    }

    @Before
    fun freshApp() {
        // Runs before each test, so data changed by one test never reaches the next.
        server.reset()
        // Static fields typed as the class itself, on it or on its nested classes, hold its single
        // instance. Clearing them makes the next use build a new one.
        for (name in listOf("data.repositories.AuthRepository", "data.repositories.UserRepository", "data.repositories.FuelsRepository", "data.db.AppDatabase")) {
            // A listed class that is absent is skipped.
            val type = try { Class.forName("ru.bratanor.arendapro.$name") } catch (e: ClassNotFoundException) { continue }
            (type.declaredFields + type.declaredClasses.flatMap { it.declaredFields.toList() })
                .filter { java.lang.reflect.Modifier.isStatic(it.modifiers) && it.type == type }
                .forEach { it.isAccessible = true; it.set(null, null) }
        }
    }

    fun launch(block: (MainActivity) -> Unit) {
        // use closes the scenario after the block, which destroys the activity.
        ActivityScenario.launch(MainActivity::class.java).use { it.onActivity(block) }
    }

    /** Runs the main looper until [done] holds, letting the stub server answer in between. */
    fun waitFor(done: () -> Boolean) {
        // Fails the test after 30 seconds.
        val end = System.currentTimeMillis() + 30_000
        while (true) {
            // Runs the main thread's queued work; the sleep below gives the server's thread time
            // to answer.
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            assertTrue("timed out", System.currentTimeMillis() < end)
            Thread.sleep(20)
        }
    }

    fun preferences() = ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("preferences", Context.MODE_PRIVATE)

    /**
     * The logged-in driver of [token], past the terms of "Парк Север" as the user [userId], opens a
     * notification of [eventType] in that park, with [extras], and enters the access code 2580.
     */
    fun openNotification(eventType: String, vararg extras: Pair<String, String>, token: String = "token-79990000001",
                         userId: String = "101", block: (MainActivity) -> Unit) {
        preferences().edit().putString("token", token).putString("access_code", "2580")
            .putBoolean("1", true).putBoolean(userId, true).commit()
        val notification = Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java)
            .putExtra("event_type", eventType).putExtra("cabinet_id", "1").putExtra("user_id", userId)
        for ((name, value) in extras) notification.putExtra(name, value)
        ActivityScenario.launch<MainActivity>(notification).use { scenario ->
            scenario.onActivity { activity ->
                activity.press("2580")
                block(activity)
            }
        }
    }

    /** Taps the access-code keys of [code]. */
    fun MainActivity.press(code: String) {
        val keys = listOf(R.id.key_zero, R.id.key_one, R.id.key_two, R.id.key_three, R.id.key_four,
            R.id.key_five, R.id.key_six, R.id.key_seven, R.id.key_eight, R.id.key_nine)
        // A digit's value picks its key: '7' - '0' = 7, key_seven. Any other character fails with
        // an index out of range.
        code.forEach { findViewById<View>(keys[it - '0']).performClick() }
    }

    /** Sends [phone] from the phone screen and waits for the code screen. */
    fun sendPhone(activity: MainActivity, phone: String) {
        activity.findViewById<EditText>(R.id.phoneNumberText).setText(phone)
        activity.findViewById<View>(R.id.sendPhoneNumberButton).performClick()
        waitFor { activity.destination() == R.id.verificationAuthenticationFragment }
    }

    /** Types [code] on the code screen and confirms it. */
    fun enterCode(activity: MainActivity, code: String?) {
        // A null code leaves the field empty.
        activity.findViewById<EditText>(R.id.codeText).setText(code)
        activity.findViewById<View>(R.id.confirmButton).performClick()
    }

    /** Opens the parks list of the driver whose token is in the preferences. */
    fun MainActivity.openParksList() {
        (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
            .navigate(R.id.parksListFragment, bundleOf("args" to ParksListArgs()))
    }

    /** The logged-in driver 79990000001 opens their park "Парк Север" as the user [userId]. */
    fun MainActivity.openPark(userId: String = "101") {
        // The park screen's requests need this token.
        preferences().edit().putString("token", "token-79990000001").commit()
        (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController.navigate(
            R.id.bottomNavigationFragment,
            bundleOf("bottomNavigationArgs" to BottomNavigationArgs("1", userId, 1, "Работает", "Иванов Иван Иванович",
                "sever.park.local", "", "Парк Север", 2))
        )
    }

    /** The driver 79990000001 opens their park "Парк Север" and the park's menu. */
    fun MainActivity.openParkMenu() {
        openPark()
        // The menu button exists only once the park screen has been shown.
        waitFor { findViewById<View>(R.id.expandMenu) != null }
        findViewById<View>(R.id.expandMenu).performClick()
        waitFor { destination() == R.id.menuFragment }
    }

    /** The server's cabinet of the driver 79990000001 in "Парк Север" (user 101). */
    val cabinet: JSONObject get() = server.state.getJSONArray("drivers").getJSONObject(0).getJSONArray("cabinets").getJSONObject(0)

    /** The text of the TextView [id], "" while there is none. */
    fun MainActivity.text(id: Int): String = findViewById<TextView>(id)?.text?.toString() ?: ""

    /**
     * The last fragment of the host is the screen shown now.
     */
    fun MainActivity.fragment(): Fragment =
        (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).childFragmentManager.fragments.last()

    fun MainActivity.destination(): Int? =
        (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController.currentDestination?.id

    /**
     * Only a dialog still showing counts; a dismissed one gives null.
     */
    fun dialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    fun Dialog.message(): String = findViewById<TextView>(android.R.id.message).text.toString()
}
