package br.com.bridetra.aurelio.entity

/**
 * A dictionary entry as the database holds it: word is the stylized head (as history and
 * favorites keep it), lemma the plain one, number the homonym number, label the orthoepy, text the
 * word class ids (",1,2,"), type the head type, and body the entry text, gzip'd.
 */
data class Entry(
    val id: Long,
    val word: String,
    val lemma: String,
    val number: Int?,
    val label: String?,
    val text: String?,
    val type: Int,
    val isMostUsed: Boolean,
    val agreementSymbol: Int?,
    val body: ByteArray
)
