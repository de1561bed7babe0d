package br.com.bridetra.aurelio.entity.local

/**
 * A row of history_entry: an entry the user opened. Its lemma, entry index and ort are unique, so
 * opening the same entry again replaces the row with a newer one.
 */
data class HistoryEntry(
    val id: Long,
    val lemma: String,
    val entryIndex: String,
    val ort: String,
    val grammarCategory: String?,
    val headType: Int
)
