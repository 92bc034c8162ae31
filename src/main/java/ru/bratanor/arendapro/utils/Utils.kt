package ru.bratanor.arendapro.utils

import android.content.Context
import android.graphics.BitmapFactory
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.URLSpan
import android.util.Size
import android.widget.ImageView
import android.widget.TextView
import androidx.core.text.HtmlCompat
import com.bumptech.glide.Glide
import org.json.JSONObject
import ru.bratanor.arendapro.R
import ru.bratanor.arendapro.data.remote.models.ParkUserDetailResponse
import java.security.MessageDigest
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * The app's language, sent as lang in every request body and used to pick the language of the
 * messages built on the device. The app's texts are Russian only.
 */
const val appLanguage: String = "ru"

fun getAppLanguage(): String = appLanguage

/**
 * Set when the app leaves through the exit prompt; read as false until the app is resumed.
 */
var isAppResumed: Boolean = true
    private set

fun setAppResume(value: Boolean) {
    isAppResumed = value
}

/**
 * Set when a park is opened from the parks list, so that the park screen knows it is the first
 * screen shown for that park.
 */
var isFirstParkOpen: Boolean = false
    private set

fun setFirstParkOpen(value: Boolean) {
    isFirstParkOpen = value
}

/**
 * The driver's photo in the park opened last.
 */
var profilePhoto: String = ""
    private set

fun setProfilePhoto(value: String) {
    profilePhoto = value
}

/**
 * SHA-1 (lowercase hex) of the body's JSON text followed by the secret; sent in the hash header.
 */
fun getSha1(json: JSONObject, secret: String): String {
    // The hash covers this exact JSON text, so the body must be sent as json.toString(), with its
    // keys and their order unchanged.
    val digest = MessageDigest.getInstance("SHA-1").digest((json.toString() + secret).toByteArray(Charsets.UTF_8))
    // Each byte becomes two digits, negatives read as unsigned: 0x0a gives "0a" and -1 gives "ff".
    // The 20 bytes make 40 characters.
    return digest.joinToString("") { "%02x".format(it) }
}

/**
 * The masked form the phone field produces: +7 (XXX) XXX-XX-XX.
 */
fun isValidPhoneNumber(phone: String): Boolean {
    // Only the masked form passes: "+79001234567" or "8 900 123-45-67" fail.
    return Regex("^\\+7 \\(\\d{3}\\) \\d{3}-\\d{2}-\\d{2}$").matches(phone)
}

fun screenWidthInPx(context: Context): Int {
    return context.resources.displayMetrics.widthPixels
}

fun pxToDp(context: Context, px: Int): Int {
    // Truncated toward zero: 3 px at density 2.0 give 1 dp, not 1.5.
    return (px / context.resources.displayMetrics.density).toInt()
}

/**
 * A phone of the server ("79001234567") in the form of the phone field: +7 (900) 123-45-67; any
 * other value is shown as it came.
 */
fun beautifyPhone(phone: String): String {
    // Separators are dropped first, so "+7 900 123-45-67" is reformatted as well.
    val digits = phone.filter { it.isDigit() }
    if (digits.length != 11) return phone
    // The first digit is dropped whatever it is: "89001234567" also becomes +7 (900) 123-45-67.
    return "+7 (${digits.substring(1, 4)}) ${digits.substring(4, 7)}-${digits.substring(7, 9)}-${digits.substring(9)}"
}

/**
 * A date of the server ("yyyy-MM-dd") in the form of the auto-registration fields: dd.MM.yyyy; a
 * date in another form is shown as it came.
 */
fun getDatetimeAutoReg(date: String): String {
    // Parsing stops after the day, so "2020-05-14 10:00:00" also gives 14.05.2020.
    val parsed = runCatching { SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(date) }.getOrNull() ?: return date
    return SimpleDateFormat("dd.MM.yyyy", Locale.US).format(parsed)
}

/**
 * The image's size in px as decoded for this device, read without decoding the pixels.
 */
fun getImageDimensions(context: Context, resId: Int): Size {
    val options = BitmapFactory.Options()
    // Only the bounds are read. decodeResource returns null here and fills outWidth and outHeight,
    // which are -1 when the image cannot be decoded.
    options.inJustDecodeBounds = true
    BitmapFactory.decodeResource(context.resources, resId, options)
    return Size(options.outWidth, options.outHeight)
}

/**
 * The non-null form, with the same HTML mode as TextView.setHtmlText.
 */
fun setHtmlText(textView: TextView, html: String) {
    textView.text = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY)
}

/**
 * Replaces the links of the text with links drawn without an underline.
 */
fun TextView.stripUnderlines() {
    val spannable = SpannableString(text)
    for (span in spannable.getSpans(0, spannable.length, URLSpan::class.java)) {
        val start = spannable.getSpanStart(span)
        val end = spannable.getSpanEnd(span)
        // The old span is removed first; left in place, it would still underline the same range.
        spannable.removeSpan(span)
        spannable.setSpan(URLSpanNoUnderline(span.url), start, end, 0)
    }
    text = spannable
}

private class URLSpanNoUnderline(url: String) : URLSpan(url) {
    override fun updateDrawState(ds: TextPaint) {
        // The parent sets the link colour and the underline first; only the underline is switched
        // off after.
        super.updateDrawState(ds)
        ds.isUnderlineText = false
    }
}

/**
 * The card number in groups of four digits ("1234 5678 9012 3456"); null when it holds no digits.
 */
fun formatCardNumber(cardNumber: String?): String? =
    cardNumber?.filter { it.isDigit() }?.takeIf { it.isNotEmpty() }?.chunked(4)?.joinToString(" ")

/**
 * Loads a drawable or mipmap of the app into the view.
 */
fun ImageView.loadFromLocal(resId: Int) {
    // Glide.with(this) ties the load to the lifecycle of the view's fragment or activity.
    Glide.with(this).load(resId).into(this)
}

/**
 * The day of a server date ("yyyy-MM-dd HH:mm:ss"): "сегодня", "вчера" or the date in words
 * ("1 декабря 2025"); a date in another form is shown as it came.
 */
fun dayText(date: String): String {
    // Read and compared in the device's time zone, so the server's time is taken as local time.
    val parsed = runCatching { SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(date) }.getOrNull() ?: return date
    val dayFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
    val calendar = Calendar.getInstance()
    val today = dayFormat.format(calendar.time)
    // add carries across month and year ends: on 1 January the day before is 31 December of the
    // year before.
    calendar.add(Calendar.DAY_OF_YEAR, -1)
    // Compared by calendar day, so 23:59 yesterday is "вчера" though it was only minutes ago.
    return when (dayFormat.format(parsed)) {
        today -> "сегодня"
        dayFormat.format(calendar.time) -> "вчера"
        else -> SimpleDateFormat("d MMMM yyyy", Locale("ru")).format(parsed)
    }
}

/**
 * The day and the time of a server date: "сегодня в 14:05"; a date in another form is shown as it came.
 */
fun timeWithDayText(date: String): String {
    // Parsed here as well, so an unreadable date is returned as it came rather than inside "… в
    // …".
    val parsed = runCatching { SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(date) }.getOrNull() ?: return date
    return "${dayText(date)} в ${SimpleDateFormat("HH:mm", Locale.US).format(parsed)}"
}

/**
 * The date of a server date ("yyyy-MM-dd", a time may follow) in words with its year: "1 декабря 2025".
 */
fun dayWithYearText(date: String): String {
    // Text after the day, such as a time, is ignored.
    val parsed = runCatching { SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(date) }.getOrNull() ?: return date
    return SimpleDateFormat("d MMMM yyyy", Locale("ru")).format(parsed)
}

/**
 * The time of a server date: "14:05".
 */
fun String.timeText(): String {
    val parsed = runCatching { SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(this) }.getOrNull() ?: return this
    return SimpleDateFormat("HH:mm", Locale.US).format(parsed)
}

/**
 * A car as the server names it, make and model then the plate: "Kia Rio А123ВС777".
 */
fun getCarName(car: String): String = car.substringBeforeLast(" ")

/**
 * Splits at the last space, so the plate must hold none: "Kia Rio А123ВС 777" gives the plate
 * "777". Without a space, the name is the whole text and the plate is "".
 */
fun getCarNumber(car: String): String = car.substringAfterLast(" ", "")

/**
 * The day of the calendar as dd.MM.yyyy, the form in which the profile shows and sends its dates.
 */
fun getDayMonthYearCalendar(calendar: Calendar): String =
    SimpleDateFormat("dd.MM.yyyy", Locale.US).format(calendar.time)

object Utils {
    /**
     * The text posted in a chat that the driver opens from a park's screen: the park, the balance
     * and what may be paid out; null while the park's detail is not loaded.
     */
    fun createTextForCreateChat(context: Context, parkDetail: ParkUserDetailResponse?): String? {
        val data = parkDetail?.data ?: return null
        // The arguments follow the placeholders of create_chat_text in order: park name, balance,
        // payout maximum. A park without a name gives "".
        return context.getString(R.string.create_chat_text, data.server.name ?: "", data.balance.amount, data.payout.max_amount)
    }
}
