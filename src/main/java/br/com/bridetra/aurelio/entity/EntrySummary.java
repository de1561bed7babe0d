// Placeholder so that branch text compiles: only what EntryRepository, RootNodeMapsKt and the entry
// interactors call. Branch room-data writes the real one: keep theirs on merge.
package br.com.bridetra.aurelio.entity;

import java.util.List;

/** The entries found for a word (its homonyms, or the entries related to it). */
public final class EntrySummary {
    private final List<Entry> entries;

    public EntrySummary(List<Entry> entries) {
        this.entries = entries;
    }

    public final List<Entry> getEntries() {
        return entries;
    }
}
