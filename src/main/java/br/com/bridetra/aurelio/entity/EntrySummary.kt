package br.com.bridetra.aurelio.entity

/** The entries a word leads to (its homonyms or related entries), asked from the entry entryId. */
data class EntrySummary(val entryId: Long, val entries: List<Entry>)
