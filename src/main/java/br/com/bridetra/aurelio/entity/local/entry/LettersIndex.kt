package br.com.bridetra.aurelio.entity.local.entry

/** A row of letters_index: the first entry of each letter. */
data class LettersIndex(val letter: String, val entryId: Int)
