package ru.bratanor.arendapro

import android.app.Dialog
import android.content.Context
import android.os.Looper
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ActivityScenario
import org.junit.Assert.assertTrue
import org.junit.Before
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import ru.bratanor.arendapro.domain.models.BottomNavigationArgs
import ru.bratanor.arendapro.stubs.StubServer

/**
 * Base of the tests: one stub back end for the whole run (the app's api_url points at it), reset
 * before each test, and the app's singletons dropped so that each test starts as a fresh app.
 */
abstract class AppTest {

    companion object {
        val server: StubServer by lazy {
            StubServer().also {
                System.setProperty("api_url", it.start())
                for (service in listOf("benzuber", "fuelup")) System.setProperty(service + "_url", it.server.url("/$service/").toString())
            }
        }
    }

    @Before
    fun freshApp() {
        server.reset()
        for (name in listOf("data.repositories.AuthRepository", "data.repositories.UserRepository", "data.repositories.FuelsRepository", "data.db.AppDatabase")) {
            val type = try { Class.forName("ru.bratanor.arendapro.$name") } catch (e: ClassNotFoundException) { continue }
            (type.declaredFields + type.declaredClasses.flatMap { it.declaredFields.toList() })
                .filter { java.lang.reflect.Modifier.isStatic(it.modifiers) && it.type == type }
                .forEach { it.isAccessible = true; it.set(null, null) }
        }
    }

    fun launch(block: (MainActivity) -> Unit) {
        ActivityScenario.launch(MainActivity::class.java).use { it.onActivity(block) }
    }

    /** Runs the main looper until [done] holds, letting the stub server answer in between. */
    fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            assertTrue("timed out", System.currentTimeMillis() < end)
            Thread.sleep(20)
        }
    }

    /** The logged-in driver 79990000001 opens their park "Парк Север" as the user [userId]. */
    fun MainActivity.openPark(userId: String = "101") {
        getSharedPreferences("preferences", Context.MODE_PRIVATE).edit().putString("token", "token-79990000001").commit()
        (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController.navigate(
            R.id.bottomNavigationFragment,
            bundleOf("bottomNavigationArgs" to BottomNavigationArgs("1", userId, 1, "Работает", "Иванов Иван Иванович",
                "sever.park.local", "", "Парк Север", 2))
        )
    }

    fun MainActivity.fragment(): Fragment =
        (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).childFragmentManager.fragments.last()

    fun MainActivity.destination(): Int? =
        (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController.currentDestination?.id

    fun dialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    fun Dialog.message(): String = findViewById<TextView>(android.R.id.message).text.toString()
}
