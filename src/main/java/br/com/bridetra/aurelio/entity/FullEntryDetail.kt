// Placeholder so that branch text compiles: only what EntryRepository, RootNodeMapsKt and the entry
// interactors call. Branch room-data writes the real one: keep theirs on merge.
package br.com.bridetra.aurelio.entity

import br.com.bridetra.aurelio.entity.domain.entry.Conjugation

data class FullEntryDetail(
    val entry: Entry,
    val conjugations: List<Conjugation>,
    val homonyms: List<Entry>? = null,
    val related: List<Entry>? = null
)
