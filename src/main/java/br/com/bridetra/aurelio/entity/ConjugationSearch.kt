package br.com.bridetra.aurelio.entity

/** A verb found by the conjugation search; id is its infinitive, which identifies it. */
data class ConjugationSearch(val id: String)
