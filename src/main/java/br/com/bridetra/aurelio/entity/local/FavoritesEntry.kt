package br.com.bridetra.aurelio.entity.local

/**
 * A row of favorites_entry: an entry the user marked, found again by its lemma, homonym number
 * (entryIndex, "" when it has none) and orthoepy.
 */
data class FavoritesEntry(
    val id: Long,
    val lemma: String,
    val entryIndex: String,
    val orthoepy: String,
    val grammarCategory: String?,
    val headType: Int
)
