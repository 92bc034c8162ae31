package ru.bratanor.arendapro.stubs

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.test.core.app.ActivityScenario
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.bratanor.arendapro.MainActivity

/**
 * The start command of the README (not a test: surefire runs it only when asked for by name):
 * starts the stub back end, points the app at it and starts MainActivity under Robolectric, then
 * prints the texts that its first screen shows.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {

    @Test
    fun start() {
        val server = StubServer()
        System.setProperty("api_url", server.start())
        println("Stub back end: " + System.getProperty("api_url"))
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            scenario.onActivity { activity ->
                shadowOf(Looper.getMainLooper()).idle()
                println("MainActivity shows:")
                printTexts(activity.window.decorView)
            }
        }
        server.shutdown()
    }

    private fun printTexts(view: View) {
        if (!view.isShown) return
        if (view is EditText) println("  [" + view.hint + "] " + view.text)
        else if (view is TextView && view.text.isNotBlank()) println("  " + view.text)
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
    }
}
