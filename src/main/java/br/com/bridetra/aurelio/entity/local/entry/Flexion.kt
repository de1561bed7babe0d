package br.com.bridetra.aurelio.entity.local.entry

/**
 * A row of the flexions table: a flexion (plural, feminine, ...) of the entry entryHead, with the
 * slugs of both and the entry's homonym number.
 */
data class Flexion(
    val id: Long,
    val entryHead: String,
    val entryHeadSlug: String,
    val flexion: String,
    val flexionSlug: String,
    val type: Int,
    val homonym: Int?
)
