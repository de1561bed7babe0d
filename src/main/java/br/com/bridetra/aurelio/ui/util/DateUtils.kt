package br.com.bridetra.aurelio.ui.util

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Dates always use fixed patterns in the pt-BR locale, whatever the device locale is.
 */
object DateUtils {

    /**
     * Each call builds its own SimpleDateFormat, because one instance shared across threads is not
     * safe to use.
     */
    private val brazil = Locale("pt", "BR")

    /**
     * Turns a publication date from the server ("2019-05-20", optionally followed by a time) into
     * the form shown on the list ("20/05/2019"); text that is not such a date is shown as it is.
     */
    fun formatPublicationStringDate(date: String): String {
        return try {
            // Only the first ten characters are read, so "2019-05-20T10:00" also gives
            // "20/05/2019"; text that can't be read as a date throws ParseException and is
            // returned as it is.
            val parsed = SimpleDateFormat("yyyy-MM-dd", brazil).parse(date.take(10))
            SimpleDateFormat("dd/MM/yyyy", brazil).format(parsed!!)
        } catch (e: ParseException) {
            date
        }
    }

    /** A picked date as the user reads it ("20/05/2019"). */
    fun format(calendar: Calendar): String = SimpleDateFormat("dd/MM/yyyy", brazil).format(calendar.time)

    /** A date as the user reads it ("20/05/2019") in the server's form ("2019-05-20"). */
    fun toServerDate(date: String): String =
        SimpleDateFormat("yyyy-MM-dd", brazil).format(SimpleDateFormat("dd/MM/yyyy", brazil).parse(date)!!)
}
