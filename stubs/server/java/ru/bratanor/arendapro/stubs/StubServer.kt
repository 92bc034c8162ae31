package ru.bratanor.arendapro.stubs

import java.net.InetAddress
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.json.JSONArray
import org.json.JSONObject

/**
 * Stands in for the park back end (the server behind ApiService): a small working replacement,
 * written from the app's callers. It keeps its state in memory, seeded from stub-data.json, checks
 * the auth_token of each body and computes every answer from the request and that state.
 * Every endpoint is a POST under /api/.
 */
class StubServer {

    private val server = MockWebServer()

    /** The whole state: {"drivers": [{"phone", "token", "cabinets": [...]}, ...]}. */
    lateinit var state: JSONObject
        private set

    /** Path under /api/ -> handler of (the driver of the body's auth_token, the body). */
    private val routes: Map<String, (JSONObject, JSONObject) -> MockResponse> = mapOf(
        "user/get/cabinets" to ::parksList,
    )

    init {
        reset()
    }

    /** Starts on 127.0.0.1 with a free port and returns the base URL, ending in /api/. */
    fun start(): String {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = handle(request)
        }
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        return server.url("/api/").toString()
    }

    /** How many requests reached the server since it started. */
    val requestCount: Int
        get() = server.requestCount

    fun shutdown() {
        server.shutdown()
    }

    /** Drops every change and reloads the seed. */
    @Synchronized
    fun reset() {
        val seed = StubServer::class.java.getResourceAsStream("/stub-data.json")!!
            .bufferedReader(Charsets.UTF_8).use { it.readText() }
        state = JSONObject(seed)
    }

    @Synchronized
    private fun handle(request: RecordedRequest): MockResponse {
        val path = request.requestUrl?.encodedPath?.removePrefix("/api/")
        val route = routes[path]
        if (request.method != "POST" || route == null) {
            return error(404, "Метод не найден")
        }
        val body = try {
            JSONObject(request.body.readUtf8())
        } catch (e: Exception) {
            return error(400, "Неверный запрос")
        }
        val driver = driverByToken(body.optString("auth_token"))
            ?: return error(401, "Пользователь не авторизован")
        return route(driver, body)
    }

    private fun driverByToken(token: String): JSONObject? {
        val drivers = state.getJSONArray("drivers")
        for (i in 0 until drivers.length()) {
            val driver = drivers.getJSONObject(i)
            if (token.isNotEmpty() && driver.getString("token") == token) return driver
        }
        return null
    }

    /** user/get/cabinets: the driver's parks. */
    private fun parksList(driver: JSONObject, body: JSONObject): MockResponse {
        val cabinets = JSONArray()
        val own = driver.getJSONArray("cabinets")
        for (i in 0 until own.length()) {
            val cabinet = own.getJSONObject(i)
            cabinets.put(
                JSONObject()
                    .put("cabinet_id", cabinet.getString("cabinet_id"))
                    .put("cabinet_name", cabinet.getString("cabinet_name"))
                    .put("user_id", cabinet.getString("user_id"))
                    .put("user_name", cabinet.getString("user_name"))
                    .put("user_role_name", cabinet.getString("user_role_name"))
                    .put("domain", cabinet.getString("domain"))
                    .put("user_photo", cabinet.getString("user_photo"))
                    .put("status", cabinet.getInt("status"))
                    .put("status_text", cabinet.getString("status_text"))
                    .put("cabinet_logo", cabinet.getString("cabinet_logo"))
            )
        }
        return ok(JSONObject().put("cabinets", cabinets))
    }

    private fun ok(answer: JSONObject): MockResponse =
        json(200, answer.put("success", true).put("message", "OK").put("timestamp", System.currentTimeMillis()))

    private fun error(code: Int, message: String): MockResponse =
        json(code, JSONObject().put("success", false).put("message", message).put("timestamp", System.currentTimeMillis()))

    private fun json(code: Int, answer: JSONObject): MockResponse =
        MockResponse()
            .setResponseCode(code)
            .setHeader("Content-Type", "application/json; charset=utf-8")
            .setBody(answer.toString())
}
