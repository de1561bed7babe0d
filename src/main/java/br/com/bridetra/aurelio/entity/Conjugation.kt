package br.com.bridetra.aurelio.entity

/** A verb (infinitive and homonym number, 0 when it has none) that has a given conjugated form. */
data class Conjugation(val verb: String, val homonym: Int)
