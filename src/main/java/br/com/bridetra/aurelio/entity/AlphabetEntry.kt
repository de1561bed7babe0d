package br.com.bridetra.aurelio.entity

import br.com.bridetra.aurelio.entity.local.entry.SimpleEntry

/** A row of the alphabetical list. */
data class AlphabetEntry(val simpleEntry: SimpleEntry)
