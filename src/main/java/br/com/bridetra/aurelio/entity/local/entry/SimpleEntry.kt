package br.com.bridetra.aurelio.entity.local.entry

/**
 * An entry as search results and the alphabetical list show it: its word, homonym number, head
 * type, word class ids (",1,2,"), and the letter it heads in the alphabetical list, if any.
 */
data class SimpleEntry(
    val id: Long,
    val word: String?,
    val entryStylized: String?,
    val slug: String?,
    val homographNumber: Int?,
    val headType: Int,
    val orthoepy: String?,
    val wordClasses: String?,
    val wordClass: String?,
    val header: String?,
    val searchBody: String?,
    val mostUsed: Boolean
)
