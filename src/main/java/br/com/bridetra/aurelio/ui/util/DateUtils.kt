package br.com.bridetra.aurelio.ui.util

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Dates as the user reads them (dd/MM/yyyy) and as the server keeps them (yyyy-MM-dd).
 */
object DateUtils {
    private const val DISPLAY_PATTERN = "dd/MM/yyyy"
    private const val SERVER_PATTERN = "yyyy-MM-dd"

    fun format(calendar: Calendar): String = SimpleDateFormat(DISPLAY_PATTERN, Locale.US).format(calendar.time)

    fun toServerDate(date: String): String = convert(date, DISPLAY_PATTERN, SERVER_PATTERN)

    fun fromServerDate(date: String): String = convert(date, SERVER_PATTERN, DISPLAY_PATTERN)

    // Text that does not parse is returned unchanged.
    private fun convert(date: String, from: String, to: String): String {
        val parsed = try {
            SimpleDateFormat(from, Locale.US).apply { isLenient = false }.parse(date)
        } catch (e: java.text.ParseException) {
            null
        }
        return if (parsed == null) date else SimpleDateFormat(to, Locale.US).format(parsed)
    }
}
