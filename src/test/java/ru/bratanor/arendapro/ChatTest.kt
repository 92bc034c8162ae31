/*
 * Robolectric UI tests of the park chat. Each test drives MainActivity through the extension
 * helpers, then checks both the rendered message list and the JSON state of the test server.
 * openNewChat must come first in three tests, because send, rows and act look up views of the chat
 * screen. driverChat reads the first chat of the first driver, which exists only once that chat
 * has been created. The notification test instead enters an existing chat as another driver,
 * straight from a push payload.
 */
package ru.bratanor.arendapro

import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ChatTest : AppTest() {

    /** The driver 79990000001 opens "Парк Север" and creates a chat on "Выплаты" from the park screen's chat menu. */
    private fun MainActivity.openNewChat() {
        openPark()
        // findViewById can return null before the park screen is laid out, hence the safe call.
        // The wait also requires the menu item to be visible, not just inflated.
        waitFor { findViewById<View>(R.id.createChatMenu)?.visibility == View.VISIBLE }
        findViewById<View>(R.id.createChatMenu).performClick()
        // Once the dialog shows, position 0 of its list picks the first topic it offers; the first
        // test confirms the resulting toolbar title.
        waitFor { dialog() != null }
        (dialog() as AlertDialog).listView.performItemClick(null, 0, 0)
        waitFor { destination() == R.id.chatFragment }
    }

    /**
     * Fills the input and taps send without waiting. Callers wait for the outcome themselves,
     * because the request to the server finishes later.
     */
    private fun MainActivity.send(text: String) {
        findViewById<EditText>(R.id.messageInput).setText(text)
        findViewById<View>(R.id.sendButton).performClick()
    }

    /** The texts of the chat's rows: the dates and the messages. */
    private fun MainActivity.rows(): List<String> {
        val recycler = findViewById<RecyclerView>(R.id.messagesRecycler)
        // Reads only the rows currently attached to the RecyclerView. A date header row is itself
        // a TextView, while a message row carries a messageText child.
        return (0 until recycler.childCount).map {
            val row = recycler.getChildAt(it)
            (row.findViewById<TextView>(R.id.messageText) ?: row as TextView).text.toString()
        }
    }

    /** Long-taps the message row of [text] and picks [action] among its actions. */
    private fun MainActivity.act(text: String, action: Int) {
        // Picks the first attached row whose message text equals text exactly, and throws
        // NoSuchElementException if none matches. The long click goes to the bubble view inside
        // that row.
        val recycler = findViewById<RecyclerView>(R.id.messagesRecycler)
        (0 until recycler.childCount).map { recycler.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.messageText)?.text == text }
            .findViewById<View>(R.id.bubble).performLongClick()
        // No wait is made here, so the long click must open its AlertDialog of action labels at
        // once.
        val actions = (dialog() as AlertDialog).listView
        // The action is matched by its localized label rather than its position, so reordering the
        // actions leaves this helper working.
        val index = (0 until actions.adapter.count).first { actions.adapter.getItem(it) == getString(action) }
        actions.performItemClick(null, index, 0)
    }

    /**
     * A getter, so each read fetches the current JSON from the server state. It assumes the driver
     * is first in drivers and the chat is first in chats, which holds right after openNewChat in
     * these tests.
     */
    private val driverChat get() = server.state.getJSONArray("drivers").getJSONObject(0).getJSONArray("chats").getJSONObject(0)

    @Test
    fun aDriverCreatesAChatFromTheParkScreenAndSendsAMessage() = launch { activity ->
        activity.openNewChat()
        assertEquals("Выплаты", activity.findViewById<TextView>(R.id.toolbarTitle).text.toString())
        activity.send("Здравствуйте! Где моя выплата?")
        // A fresh chat holds the date header "сегодня" followed by the sent message, so exactly
        // two rows are expected.
        waitFor { activity.rows() == listOf("сегодня", "Здравствуйте! Где моя выплата?") }
        // A successful send clears the input.
        assertEquals("", activity.findViewById<EditText>(R.id.messageInput).text.toString())
        // The server records the message with the driver as its sender.
        assertEquals("driver", driverChat.getJSONArray("messages").getJSONObject(0).getString("sender"))
    }

    @Test
    fun aDriverEditsAndDeletesTheirMessage() = launch { activity ->
        activity.openNewChat()
        activity.send("Выплата не пришла")
        waitFor { activity.rows().contains("Выплата не пришла") }

        // Choosing edit puts the message text back into the input, so the next send replaces that
        // message instead of adding one.
        activity.act("Выплата не пришла", R.string.f_chat_action_edit)
        assertEquals("Выплата не пришла", activity.findViewById<EditText>(R.id.messageInput).text.toString())
        activity.send("Выплата пришла, спасибо")
        waitFor { activity.rows().contains("Выплата пришла, спасибо") }
        // A single message on the server, now flagged as edited, shows that the edit did not
        // append a new one.
        assertEquals(1, driverChat.getJSONArray("messages").length())
        assertTrue(driverChat.getJSONArray("messages").getJSONObject(0).getBoolean("edited"))

        activity.act("Выплата пришла, спасибо", R.string.f_chat_action_delete)
        // After the deletion the list is fully empty, date header included.
        waitFor { activity.rows().isEmpty() }
        assertEquals(0, driverChat.getJSONArray("messages").length())
    }

    @Test
    fun aChatNotificationOpensThatChatWithItsMessages() =
        openNotification("chats", "chat_id" to "1", "title" to "Выплаты", token = "token-79990000002", userId = "102") { activity ->
            waitFor { activity.destination() == R.id.chatFragment }
            // Three rows are expected: one date header and two messages.
            waitFor { activity.rows().size == 3 }
            assertEquals(listOf("1 декабря 2025", "Когда придёт выплата?", "Выплата придёт сегодня до 21:00."), activity.rows())
            // The driver's own message stands at the end side, the park's at the start side.
            val recycler = activity.findViewById<RecyclerView>(R.id.messagesRecycler)
            // Positions 1 and 2 are the two messages after the date header at 0. Only the
            // horizontal gravity bits are compared, so vertical gravity does not affect the check.
            val sides = (1..2).map { (recycler.getChildAt(it) as LinearLayout).gravity and Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK }
            assertEquals(listOf(Gravity.END, Gravity.START), sides)
            // Back opens the park, not the parks list that would open this chat again.
            activity.findViewById<View>(R.id.navigateBackMenu).performClick()
            waitFor { activity.destination() == R.id.bottomNavigationFragment && activity.text(R.id.toolbarTitle) == "Парк Север" }
        }

    @Test
    fun aServerErrorOnSendShowsItsMessage() = launch { activity ->
        activity.openNewChat()
        // The server's chat is marked completed after it was created, so the next send is refused.
        driverChat.put("completed", true)
        activity.send("Ещё вопрос")
        waitFor { dialog() != null }
        assertEquals("Чат завершён", dialog()!!.message())
        // The refusal shows the server's text in a dialog and leaves the typed text in the input.
        assertEquals("Ещё вопрос", activity.findViewById<EditText>(R.id.messageInput).text.toString())
    }
}
