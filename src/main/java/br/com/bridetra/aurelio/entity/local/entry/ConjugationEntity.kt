package br.com.bridetra.aurelio.entity.local.entry

/** A row of the conjugations table: one conjugated form of a verb. */
data class ConjugationEntity(
    val id: Long,
    val infinitive: String,
    val tense: Int,
    val person: String,
    val conjugation: String
)
