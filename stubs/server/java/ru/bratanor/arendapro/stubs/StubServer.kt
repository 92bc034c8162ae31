package ru.bratanor.arendapro.stubs

import java.net.InetAddress
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID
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
 * Every endpoint is a POST under /api/. The handlers of each area of the app stand in their own
 * file beside this one, as extensions of this class.
 */
class StubServer {

    internal val server = MockWebServer()

    /**
     * The whole state: {"drivers": [{"phone", "token", "cabinets": [...]}, ...]}, and as they are
     * made, "codes" and "confirmed" (phone -> the code sent, the token of a confirmed new phone) and
     * "brand_media" (app_id -> {"type", "url"}).
     */
    lateinit var state: JSONObject
        private set

    /** Path under /api/ -> handler of (the driver of the body's auth_token, the body). */
    private val routes: Map<String, (JSONObject, JSONObject) -> MockResponse> = mapOf(
        "user/get/cabinets" to ::parksList,
        "user/get/cabinet/accounts" to ::parkUserDetail,
        "user/check/cabinet/password" to ::checkPassword,
        "auth/kill" to ::killAuth,
        "user/set/push/token" to ::savePushToken,
        "user/create/chat" to ::createChat,
        "park/get/contacts" to ::parkContacts,
        "user/get/chat/titles" to ::parkChatTitles,
        "user/add/chat/message" to this::sendChatMessage,
        "park/get/news/record" to ::newsDetail,
        "park/set/news/record/confirm" to ::confirmReadNews,
        "replenishment/data/get" to this::replenishmentData,
        "replenishment/create" to this::replenishmentCreate,
        "replenishment/card/unbind" to this::replenishmentCardUnbind,
        "rent/get" to this::rentalAgreementDetail,
        "rent/documents/list" to this::rentalAgreementDocuments,
        "rent/code/send" to this::sendRentalAgreementCode,
        "rent/code/check" to this::checkRentalAgreementCode,
        "user/trip/stats" to this::tripDetail,
        "user/get/cabinet/profile/settings" to this::profileSettings,
        "user/set/cabinet/profile/settings" to this::saveProfileSettings,
        "user/get/cabinet/photos" to this::profileSettingsPhotos,
        "user/set/cabinet/photos" to this::saveProfileSettingsPhoto,
        "user/get/partner/program/data" to this::partnerProgram,
        "user/set/partner/program/promocode" to this::attachPromocode,
        "user/get/auto/registration" to this::autoRegistrationData,
        "user/set/auto/registration" to this::submitAutoRegistration,
        "user/get/chat/data" to this::chatInfo,
        "user/get/chat/messages" to this::chatMessages,
        "user/edit/chat/message" to this::editChatMessage,
        "user/delete/chat/message" to this::deleteChatMessage,
        "user/complete/chat" to this::completeChat,
        "user/rate/chat" to this::rateChat,
        "user/get/cabinet/payout/settings" to this::payoutSettings,
        "user/set/cabinet/payout/commission" to this::payoutCommission,
        "user/make/cabinet/payout" to this::requestPayout,
        "user/payouts/requisite/select" to this::changePayoutRequisites,
        "user/payouts/requisite/add" to this::addPayoutRequisites,
        "user/get/fuel/balance" to this::fuelBalance,
        "user/init/fuel/order" to this::initFuelOrder,
        "user/get/fuel/order/status" to this::fuelOrderStatus,
        "user/get/fuel/order/active" to this::activeFuelOrder,
        "car/get/photocontrol" to this::photocontrolDetail,
        "car/get/photocontrol/settings" to this::photocontrolSettings,
        "car/set/photocontrol" to this::passPhotocontrol,
        "user/set/cabinet/payout/settings" to this::savePayoutSettings,
        "user/payouts/requisite/delete" to this::deletePayoutRequisites,
    )

    /** Path under /api/ -> handler of the body, for the requests made before login (no auth_token). */
    private val authRoutes: Map<String, (JSONObject) -> MockResponse> = mapOf(
        "auth/send/code" to ::sendCode,
        "auth/check/code" to ::checkCode,
        "auth/register" to ::register,
        "auth/get/brand/media" to ::brandMedia,
    )

    init {
        reset()
    }

    /**
     * Starts on 127.0.0.1 with a free port, points the app's two fuel services (benzuber_url,
     * fuelup_url) at their stand-ins here and returns the base URL, ending in /api/.
     */
    fun start(): String {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = handle(request)
        }
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        for (service in listOf("benzuber", "fuelup")) System.setProperty(service + "_url", server.url("/$service/").toString())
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
        if (request.method == "GET" && path == "banner/views") return bannerViews(request)
        if (request.method == "GET" && path == "replenishment/form") return replenishmentForm(request)
        if (request.method == "GET" && path == "trip/map") return tripMap()
        if (request.method == "GET" && path == "chat/file") return chatFile(request)
        if (path?.startsWith("/") == true) return fuelService(request)
        val route = routes[path]
        val authRoute = authRoutes[path]
        if (request.method != "POST" || (route == null && authRoute == null)) {
            return error(404, "Метод не найден")
        }
        val body = try {
            JSONObject(request.body.readUtf8())
        } catch (e: Exception) {
            return error(400, "Неверный запрос")
        }
        if (authRoute != null) return authRoute(body)
        val driver = driverByToken(body.optString("auth_token"))
            ?: return error(401, "Пользователь не авторизован")
        return route!!(driver, body)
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

    /** The driver's cabinet named by the body's cabinet_id and user_id, or null. */
    internal fun cabinetOf(driver: JSONObject, body: JSONObject): JSONObject? {
        val own = driver.getJSONArray("cabinets")
        for (i in 0 until own.length()) {
            val cabinet = own.getJSONObject(i)
            if (cabinet.getString("cabinet_id") == body.optString("cabinet_id") &&
                cabinet.getString("user_id") == body.optString("user_id")) return cabinet
        }
        return null
    }

    /** The park of the body's cabinet_id in "parks", or an empty one (kept nowhere) when there is none. */
    internal fun parkOf(body: JSONObject): JSONObject = part("parks").optJSONObject(body.optString("cabinet_id")) ?: JSONObject()

    /** The park's user named by the body's user_id (made empty on first use). */
    internal fun parkUserOf(body: JSONObject): JSONObject {
        val park = parkOf(body)
        val users = park.optJSONObject("users") ?: JSONObject().also { park.put("users", it) }
        return users.optJSONObject(body.optString("user_id")) ?: JSONObject().also { users.put(body.optString("user_id"), it) }
    }

    /**
     * user/get/cabinet/accounts: the driver in one park. A cabinet "password" makes the park ask
     * for it; "menu" is the park's menu; with ready_auto_reg_form the answer tells whether the
     * cabinet's auto-registration form is to be shown.
     */
    private fun parkUserDetail(driver: JSONObject, body: JSONObject): MockResponse {
        val cabinet = cabinetOf(driver, body) ?: return error(404, "Парк не найден")
        val data = JSONObject()
            .put("server", JSONObject().put("status", 1).put("domain", cabinet.getString("domain"))
                .put("name", cabinet.getString("cabinet_name")))
            .put("user", JSONObject().put("status", cabinet.getInt("status"))
                .put("password", cabinet.optString("password").isNotEmpty())
                .put("name", cabinet.getString("user_name")).put("photo", cabinet.getString("user_photo"))
                .put("total_accounts", driver.getJSONArray("cabinets").length()))
            .put("menu", cabinet.optJSONArray("menu") ?: part("parks").optJSONObject(cabinet.getString("cabinet_id"))?.optJSONArray("menu") ?: JSONArray())
        putParkContent(data, cabinet.getString("cabinet_id"), cabinet.getString("user_id"))
        if (body.optBoolean("ready_auto_reg_form")) {
            data.put("auto_registration", JSONObject().put("show_form", cabinet.optBoolean("auto_registration")))
        }
        return ok(JSONObject().put("data", data))
    }

    /**
     * The driver's money and the park's content in user/get/cabinet/accounts, from "parks"
     * (cabinet_id -> the park's payout, fuel and replenishment settings, news and banners, and
     * "users": user_id -> balance, accounts, fuel balance and the sum paid out today).
     */
    private fun putParkContent(data: JSONObject, cabinetId: String, userId: String) {
        val park = part("parks").optJSONObject(cabinetId) ?: JSONObject()
        val user = park.optJSONObject("users")?.optJSONObject(userId) ?: JSONObject()
        val balance = user.optJSONObject("balance") ?: JSONObject().put("amount", "0").put("hold", "0").put("blocked", "0")
        val now = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(Date())
        data.put("balance", JSONObject(balance.toString()).put("last_update", now))
        // What may be paid out: the balance less what is held or blocked, within what the daily
        // limit leaves after today's payouts.
        val free = balance.getString("amount").toDouble() - balance.getString("hold").toDouble() -
            balance.getString("blocked").toDouble()
        val payouts = park.optJSONObject("payouts") ?: JSONObject()
        val limit = payouts.optString("daily_payout_limit").toDoubleOrNull()
        val paidToday = user.optString("paid_today", "0")
        val max = if (limit == null) free else minOf(free, limit - paidToday.toDouble())
        val payout = JSONObject()
            .put("available", payouts.optBoolean("available"))
            .put("min_amount", payouts.optString("min_amount", "0"))
            .put("max_amount", money(maxOf(0.0, max)))
            .put("payouts_mode_select", payouts.optBoolean("payouts_mode_select")).put("payouts_mode", payouts.opt("payouts_mode"))
            .put("last_update", now)
        if (limit != null) payout.put("daily_payout_limit", payouts.getString("daily_payout_limit")).put("daily_payout_used", paidToday)
        data.put("payout", payout)
        data.put("accounts", user.optJSONArray("accounts") ?: JSONArray())
        val news = park.optJSONArray("news") ?: JSONArray()
        val announcements = JSONArray()
        for (i in 0 until news.length()) {
            val item = news.getJSONObject(i)
            if (item.getString("type").startsWith("announcement")) {
                announcements.put(JSONObject().put("news_id", item.getString("news_id")).put("title", item.getString("title"))
                    .put("creator_name", item.opt("creator_name")).put("date", item.getString("date")))
            }
        }
        data.put("announcements", announcements)
        data.put("banners", bannersOf(cabinetId))
        val fuel = park.optJSONObject("fuel") ?: JSONObject()
        data.put("fuel", JSONObject(fuel.toString()).put("available", fuel.optBoolean("available"))
            .put("balance", user.optString("fuel_balance", "0")))
        data.put("replenishment", JSONObject().put("available", park.optBoolean("replenishment")))
    }

    /** The park's banners, each counting its views at views_counter_url, a GET banner/views to this server. */
    internal fun bannersOf(cabinetId: String): JSONArray {
        val banners = JSONArray()
        val own = part("parks").optJSONObject(cabinetId)?.optJSONArray("banners") ?: JSONArray()
        for (i in 0 until own.length()) {
            val banner = own.getJSONObject(i)
            val counter = server.url("/api/banner/views").newBuilder().addQueryParameter("cabinet_id", cabinetId)
                .addQueryParameter("banner_id", banner.getString("banner_id")).build()
            banners.put(JSONObject(banner.toString()).put("views_counter_url", counter.toString()))
        }
        return banners
    }

    /** GET banner/views?cabinet_id=&banner_id=: counts one view of the park's banner. */
    private fun bannerViews(request: RecordedRequest): MockResponse {
        val url = request.requestUrl!!
        val banners = part("parks").optJSONObject(url.queryParameter("cabinet_id") ?: "")?.optJSONArray("banners") ?: JSONArray()
        for (i in 0 until banners.length()) {
            val banner = banners.getJSONObject(i)
            if (banner.getString("banner_id") == url.queryParameter("banner_id")) {
                banner.put("views", banner.optInt("views") + 1)
                return ok(JSONObject())
            }
        }
        return error(404, "Баннер не найден")
    }

    /** user/get/chat/titles: the topics the park offers for a new chat, to a driver of the park. */
    private fun parkChatTitles(driver: JSONObject, body: JSONObject): MockResponse {
        val own = driver.getJSONArray("cabinets")
        if ((0 until own.length()).none { own.getJSONObject(it).getString("cabinet_id") == body.optString("cabinet_id") }) {
            return error(404, "Парк не найден")
        }
        return ok(JSONObject().put("data", parkOf(body).optJSONArray("chat_titles") ?: JSONArray()))
    }

    /** park/get/news/record: a news record of the park; it asks for confirmation until this user confirmed it. */
    private fun newsDetail(driver: JSONObject, body: JSONObject): MockResponse {
        cabinetOf(driver, body) ?: return error(404, "Парк не найден")
        val news = newsOf(body) ?: return error(404, "Новость не найдена")
        val confirmed = news.optJSONArray("confirmed_by") ?: JSONArray()
        val isConfirmed = (0 until confirmed.length()).any { confirmed.getString(it) == body.optString("user_id") }
        return ok(JSONObject().put("data", JSONObject()
            .put("type", news.getString("type"))
            .put("confirmation_request", news.optBoolean("confirmation_request") && !isConfirmed)
            .put("date", news.getString("date"))
            .put("text", news.getString("text"))
            .put("creator_name", news.opt("creator_name"))))
    }

    /** park/set/news/record/confirm: records that the user has read the news record. */
    private fun confirmReadNews(driver: JSONObject, body: JSONObject): MockResponse {
        cabinetOf(driver, body) ?: return error(404, "Парк не найден")
        val news = newsOf(body) ?: return error(404, "Новость не найдена")
        val confirmed = news.optJSONArray("confirmed_by") ?: JSONArray().also { news.put("confirmed_by", it) }
        if ((0 until confirmed.length()).none { confirmed.getString(it) == body.optString("user_id") }) {
            confirmed.put(body.optString("user_id"))
        }
        return ok(JSONObject())
    }

    /** The news record named by the body's news_id in the park of its cabinet_id, or null. */
    private fun newsOf(body: JSONObject): JSONObject? {
        val news = parkOf(body).optJSONArray("news") ?: return null
        for (i in 0 until news.length()) {
            if (news.getJSONObject(i).getString("news_id") == body.optString("news_id")) return news.getJSONObject(i)
        }
        return null
    }

    /** user/check/cabinet/password: whether the password is the cabinet's. */
    private fun checkPassword(driver: JSONObject, body: JSONObject): MockResponse {
        val cabinet = cabinetOf(driver, body) ?: return error(404, "Парк не найден")
        if (cabinet.optString("password") != body.optString("password")) return error(400, "Неверный пароль")
        return ok(JSONObject())
    }

    /**
     * auth/kill: logs the driver out: the auth token stops working (a new one is kept for the next
     * login) and the push token of the device is forgotten.
     */
    private fun killAuth(driver: JSONObject, body: JSONObject): MockResponse {
        driver.put("token", "token-" + UUID.randomUUID())
        if (driver.optString("push_token") == body.optString("push_token")) driver.remove("push_token")
        return ok(JSONObject())
    }

    /** user/set/push/token: keeps the device's push token for the driver. */
    private fun savePushToken(driver: JSONObject, body: JSONObject): MockResponse {
        driver.put("push_token", body.optString("push_token"))
        return ok(JSONObject())
    }

    /** user/create/chat: opens a new chat of the driver with the park; data is its id. */
    private fun createChat(driver: JSONObject, body: JSONObject): MockResponse {
        cabinetOf(driver, body) ?: return error(404, "Парк не найден")
        val chats = driver.optJSONArray("chats") ?: JSONArray().also { driver.put("chats", it) }
        val chatId = (chats.length() + 1).toString()
        chats.put(
            JSONObject()
                .put("chat_id", chatId)
                .put("cabinet_id", body.optString("cabinet_id"))
                .put("user_id", body.optString("user_id"))
                .put("title", body.optString("title"))
                .put("unique_id", body.opt("unique_id"))
                .put("messages", JSONArray())
        )
        return ok(JSONObject().put("data", chatId))
    }

    /** park/get/contacts: the park's contacts, from "park_contacts" (cabinet_id -> contacts). */
    private fun parkContacts(driver: JSONObject, body: JSONObject): MockResponse {
        cabinetOf(driver, body) ?: return error(404, "Парк не найден")
        return ok(JSONObject().put("data", part("park_contacts").optJSONObject(body.optString("cabinet_id")) ?: JSONObject()))
    }

    /** The code last sent to [phone] (in any format), or null: tests read it as the driver reads the SMS. */
    @Synchronized
    fun codeFor(phone: String): String? = part("codes").optString(digits(phone)).ifEmpty { null }

    /** auth/send/code: makes a code for the phone and keeps it; it goes by a call when call is true, else by SMS. */
    private fun sendCode(body: JSONObject): MockResponse {
        val phone = digits(body.optString("phone"))
        if (phone.length != 11) return error(400, "Неверный номер телефона")
        part("codes").put(phone, (1000..9999).random().toString())
        return if (body.optBoolean("call")) {
            ok(JSONObject().put("service", "call"), "Вам позвонят на номер ${body.optString("phone")}. Введите код, который назовёт робот")
        } else {
            ok(JSONObject().put("service", "sms"), "Код отправлен на номер ${body.optString("phone")}")
        }
    }

    /**
     * auth/check/code: a right code logs in the driver of the phone. For a phone that belongs to no
     * driver, names sent along complete a registration; without them the answer is registered=false
     * with a token kept for auth/register.
     */
    private fun checkCode(body: JSONObject): MockResponse {
        val phone = digits(body.optString("phone"))
        val code = body.optString("code")
        if (code.isEmpty() || part("codes").optString(phone) != code) {
            return error(400, "Неверный код подтверждения")
        }
        part("codes").remove(phone)
        val driver = driverByPhone(phone) ?: if (body.has("last_name")) newDriver(phone, body, "token-" + UUID.randomUUID()) else null
        if (driver != null) {
            return ok(JSONObject().put("token", driver.getString("token")).put("registered", true))
        }
        val token = "token-" + UUID.randomUUID()
        part("confirmed").put(phone, token)
        return ok(JSONObject().put("token", token).put("registered", false))
    }

    /**
     * auth/register: with is_approve, registers the phone confirmed by auth/check/code under the
     * token given there; without it, sends a code to the phone (the names come back with the code).
     */
    private fun register(body: JSONObject): MockResponse {
        val phone = digits(body.optString("phone"))
        if (body.optString("last_name").isEmpty() || body.optString("first_name").isEmpty()) {
            return error(400, "Укажите фамилию и имя")
        }
        if (phone.length != 11) return error(400, "Неверный номер телефона")
        if (driverByPhone(phone) != null) return error(400, "Этот номер телефона уже зарегистрирован")
        if (body.optBoolean("is_approve")) {
            val token = part("confirmed").optString(phone)
            if (token.isEmpty()) return error(400, "Номер телефона не подтверждён")
            newDriver(phone, body, token)
            return ok(JSONObject(), "Регистрация завершена")
        }
        part("codes").put(phone, (1000..9999).random().toString())
        return ok(JSONObject().put("service", "sms"), "Код отправлен на номер ${body.optString("phone")}")
    }

    /** auth/get/brand/media: the media of the brand named by app_id, none when the state holds none. */
    private fun brandMedia(body: JSONObject): MockResponse =
        ok(JSONObject().put("media", state.optJSONObject("brand_media")?.optJSONObject(body.optString("app_id"))))

    private fun newDriver(phone: String, body: JSONObject, token: String): JSONObject {
        val driver = JSONObject()
            .put("phone", phone)
            .put("token", token)
            .put("last_name", body.optString("last_name"))
            .put("first_name", body.optString("first_name"))
            .put("middle_name", body.optString("middle_name"))
            .put("cabinets", JSONArray())
        state.getJSONArray("drivers").put(driver)
        part("confirmed").remove(phone)
        return driver
    }

    private fun driverByPhone(phone: String): JSONObject? {
        val drivers = state.getJSONArray("drivers")
        for (i in 0 until drivers.length()) {
            if (drivers.getJSONObject(i).getString("phone") == phone) return drivers.getJSONObject(i)
        }
        return null
    }

    private fun digits(phone: String): String = phone.filter { it.isDigit() }

    /** An object of the state by name (phone -> value), made empty on first use. */
    internal fun part(name: String): JSONObject =
        state.optJSONObject(name) ?: JSONObject().also { state.put(name, it) }

    internal fun ok(answer: JSONObject, message: String = "OK"): MockResponse =
        json(200, answer.put("success", true).put("message", message).put("timestamp", System.currentTimeMillis()))

    internal fun error(code: Int, message: String): MockResponse =
        json(code, JSONObject().put("success", false).put("message", message).put("timestamp", System.currentTimeMillis()))

    /** A 400 refusal of the form field [field], named in error_form_id as the app's "#field". */
    internal fun fieldError(field: String, message: String): MockResponse =
        json(400, JSONObject().put("success", false).put("message", message).put("error_form_id", "#$field")
            .put("timestamp", System.currentTimeMillis()))

    internal fun json(code: Int, answer: JSONObject): MockResponse =
        MockResponse()
            .setResponseCode(code)
            .setHeader("Content-Type", "application/json; charset=utf-8")
            .setBody(answer.toString())
}

/** A sum of money as the back end writes it: two decimals. */
internal fun money(value: Double): String = "%.2f".format(Locale.US, value)
