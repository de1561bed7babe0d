package br.com.bridetra.aurelio.ui.feature.homonym_selection;

import java.util.Objects;

/**
 * One row of an entry list (homonyms, related entries): the entry's id, its lemma with the
 * homonym number, and a short description (grammatical category and first definition).
 */
public final class EntrySummaryListItem {
    private final long id;
    private final CharSequence title;
    private final CharSequence description;

    public EntrySummaryListItem(long id, CharSequence title, CharSequence description) {
        this.id = id;
        this.title = title;
        this.description = description;
    }

    public final long getId() {
        return id;
    }

    public final CharSequence getTitle() {
        return title;
    }

    public final CharSequence getDescription() {
        return description;
    }

    /**
     * Title and description are compared as plain strings, so items differing only in spans are
     * equal; a null text compares like the string "null".
     */
    @Override
    public boolean equals(Object other) {
        if (!(other instanceof EntrySummaryListItem)) {
            return false;
        }
        EntrySummaryListItem item = (EntrySummaryListItem) other;
        return id == item.id && Objects.equals(String.valueOf(title), String.valueOf(item.title))
                && Objects.equals(String.valueOf(description), String.valueOf(item.description));
    }

    /**
     * Only the id is hashed, which stays consistent with equals because equal items always share
     * an id.
     */
    @Override
    public int hashCode() {
        return Long.hashCode(id);
    }
}
