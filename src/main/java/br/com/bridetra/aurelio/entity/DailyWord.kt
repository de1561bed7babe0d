package br.com.bridetra.aurelio.entity

/** The entry of a day, by its key in daily_words.json ("MMdd"). */
data class DailyWord(val date: String, val entry: Entry)
