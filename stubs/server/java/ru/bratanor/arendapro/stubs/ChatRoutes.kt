package ru.bratanor.arendapro.stubs

import java.text.SimpleDateFormat
import java.util.Base64
import java.util.Date
import java.util.Locale
import java.util.UUID
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer
import org.json.JSONArray
import org.json.JSONObject

/*
 * Stands in for the chat part of the park back end: the driver's chats with the park (made by
 * user/create/chat in StubServer), kept in the driver's "chats": {"chat_id", "cabinet_id",
 * "user_id", "title", "unique_id", "completed", "rating", "last_message_id", "messages": [
 * {"message_id", "message", "sender" ("driver" or "park"), "date", "edited", "reply_to",
 * "files": [{"file_id", "name"}]}]}. The content of sent files is kept in "chat_files"
 * (file_id -> {"name", "data"}) and served by GET chat/file?file_id=.
 */

/** The driver's chat named by the body's chat_id, cabinet_id and user_id, or null. */
private fun chatOf(driver: JSONObject, body: JSONObject): JSONObject? {
    val chats = driver.optJSONArray("chats") ?: return null
    for (i in 0 until chats.length()) {
        val chat = chats.getJSONObject(i)
        if (chat.getString("chat_id") == body.optString("chat_id") && chat.getString("cabinet_id") == body.optString("cabinet_id") &&
            chat.getString("user_id") == body.optString("user_id")) return chat
    }
    return null
}

/** The index of the chat's message of [messageId] in its messages, or -1. */
private fun messageIndex(chat: JSONObject, messageId: String): Int {
    val messages = chat.getJSONArray("messages")
    return (0 until messages.length()).firstOrNull { messages.getJSONObject(it).optString("message_id") == messageId } ?: -1
}

/** user/get/chat/data: the chat's title, whether it is completed and the driver's rating of it. */
internal fun StubServer.chatInfo(driver: JSONObject, body: JSONObject): MockResponse {
    val chat = chatOf(driver, body) ?: return error(404, "Чат не найден")
    return ok(JSONObject().put("data", JSONObject().put("title", chat.getString("title"))
        .put("completed", chat.optBoolean("completed")).put("rating", chat.opt("rating"))))
}

/** user/get/chat/messages: the chat's messages, oldest first, each with the text it answers and its files' urls. */
internal fun StubServer.chatMessages(driver: JSONObject, body: JSONObject): MockResponse {
    val chat = chatOf(driver, body) ?: return error(404, "Чат не найден")
    val messages = chat.getJSONArray("messages")
    val data = JSONArray()
    for (i in 0 until messages.length()) {
        val message = messages.getJSONObject(i)
        val files = JSONArray()
        val own = message.optJSONArray("files") ?: JSONArray()
        for (j in 0 until own.length()) {
            val file = own.getJSONObject(j)
            files.put(JSONObject().put("name", file.getString("name")).put("url",
                server.url("/api/chat/file").newBuilder().addQueryParameter("file_id", file.getString("file_id")).build().toString()))
        }
        val replied = messageIndex(chat, message.optString("reply_to"))
        data.put(JSONObject()
            .put("message_id", message.getString("message_id"))
            .put("message", message.getString("message"))
            .put("sender", message.getString("sender"))
            .put("date", message.getString("date"))
            .put("edited", message.optBoolean("edited"))
            .put("reply_to_message", if (replied >= 0) messages.getJSONObject(replied).getString("message") else null)
            .put("files", files))
    }
    return ok(JSONObject().put("data", data))
}

/** user/add/chat/message: adds the driver's message (its text, the message it answers, its files) to an open chat. */
internal fun StubServer.sendChatMessage(driver: JSONObject, body: JSONObject): MockResponse {
    val chat = chatOf(driver, body) ?: return error(404, "Чат не найден")
    if (chat.optBoolean("completed")) return error(400, "Чат завершён")
    val sent = body.optJSONArray("files") ?: JSONArray()
    if (body.optString("message").isBlank() && sent.length() == 0) return error(400, "Пустое сообщение")
    val files = JSONArray()
    for (i in 0 until sent.length()) {
        val fileId = UUID.randomUUID().toString()
        part("chat_files").put(fileId, JSONObject().put("name", sent.getJSONObject(i).getString("name"))
            .put("data", sent.getJSONObject(i).getString("data")))
        files.put(JSONObject().put("file_id", fileId).put("name", sent.getJSONObject(i).getString("name")))
    }
    val messageId = chat.optInt("last_message_id") + 1
    chat.put("last_message_id", messageId)
    chat.getJSONArray("messages").put(JSONObject()
        .put("message_id", messageId.toString())
        .put("message", body.optString("message"))
        .put("sender", "driver")
        .put("date", SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(Date()))
        .put("reply_to", body.opt("reply_to_id"))
        .put("files", files))
    return ok(JSONObject())
}

/** user/edit/chat/message: gives the driver's own message of an open chat its new text. */
internal fun StubServer.editChatMessage(driver: JSONObject, body: JSONObject): MockResponse {
    val chat = chatOf(driver, body) ?: return error(404, "Чат не найден")
    if (chat.optBoolean("completed")) return error(400, "Чат завершён")
    val index = messageIndex(chat, body.optString("message_id"))
    if (index < 0) return error(404, "Сообщение не найдено")
    val message = chat.getJSONArray("messages").getJSONObject(index)
    if (message.getString("sender") != "driver") return error(403, "Можно изменить только своё сообщение")
    if (body.optString("message").isBlank()) return error(400, "Пустое сообщение")
    message.put("message", body.optString("message")).put("edited", true)
    return ok(JSONObject())
}

/** user/delete/chat/message: takes the driver's own message out of an open chat. */
internal fun StubServer.deleteChatMessage(driver: JSONObject, body: JSONObject): MockResponse {
    val chat = chatOf(driver, body) ?: return error(404, "Чат не найден")
    if (chat.optBoolean("completed")) return error(400, "Чат завершён")
    val index = messageIndex(chat, body.optString("message_id"))
    if (index < 0) return error(404, "Сообщение не найдено")
    if (chat.getJSONArray("messages").getJSONObject(index).getString("sender") != "driver") {
        return error(403, "Можно удалить только своё сообщение")
    }
    chat.getJSONArray("messages").remove(index)
    return ok(JSONObject())
}

/** user/complete/chat: closes the chat to new messages. */
internal fun StubServer.completeChat(driver: JSONObject, body: JSONObject): MockResponse {
    val chat = chatOf(driver, body) ?: return error(404, "Чат не найден")
    chat.put("completed", true)
    return ok(JSONObject())
}

/** user/rate/chat: keeps the driver's rating (1 to 5) of a completed chat. */
internal fun StubServer.rateChat(driver: JSONObject, body: JSONObject): MockResponse {
    val chat = chatOf(driver, body) ?: return error(404, "Чат не найден")
    if (!chat.optBoolean("completed")) return error(400, "Чат ещё не завершён")
    if (body.optInt("rating") !in 1..5) return error(400, "Оценка должна быть от 1 до 5")
    chat.put("rating", body.optInt("rating"))
    return ok(JSONObject())
}

/** GET chat/file?file_id=: the content of a file sent to a chat. */
internal fun StubServer.chatFile(request: RecordedRequest): MockResponse {
    val file = part("chat_files").optJSONObject(request.requestUrl?.queryParameter("file_id") ?: "")
        ?: return error(404, "Файл не найден")
    return MockResponse().setResponseCode(200).setHeader("Content-Type", "application/octet-stream")
        .setBody(Buffer().write(Base64.getDecoder().decode(file.getString("data"))))
}
