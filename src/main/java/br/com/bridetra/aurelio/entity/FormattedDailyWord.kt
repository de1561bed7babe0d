package br.com.bridetra.aurelio.entity

import br.com.bridetra.aurelio.formatter.entity.FormattedEntry

/**
 * The word of one day: the entry, its day as the key of assets/daily_words.json ("MMdd"), that day
 * as a time in milliseconds, and whether it is a favorite (null until looked up).
 */
data class FormattedDailyWord(
    val entry: FormattedEntry,
    val date: String,
    val dailyWordDate: Long,
    val favorite: Boolean? = null
)
