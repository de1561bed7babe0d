package br.com.bridetra.aurelio.entity.local.entry

/**
 * An entry's spelling change under the orthographic agreement: the spelling now and before, the
 * rule with its explanation, and the symbol shown with the entry.
 */
data class OrthographicAgreement(
    val currentSpelling: String?,
    val previousSpelling: String?,
    val rule: String?,
    val explanation: String?,
    val symbol: Int
)
