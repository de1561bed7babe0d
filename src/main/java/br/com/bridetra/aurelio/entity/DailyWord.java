// Placeholder so that branch text compiles: only what EntryRepository, RootNodeMapsKt and the entry
// interactors call. Branch room-data writes the real one: keep theirs on merge.
package br.com.bridetra.aurelio.entity;

/** The entry of a day, keyed as in assets/daily_words.json ("MMdd"). */
public final class DailyWord {
    private final String date;
    private final Entry entry;

    public DailyWord(String date, Entry entry) {
        this.date = date;
        this.entry = entry;
    }

    public final String getDate() {
        return date;
    }

    public final Entry getEntry() {
        return entry;
    }
}
