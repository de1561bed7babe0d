/*
 * Immutable holder for one word class row: a numeric id with an abbreviated and a full name.
 */
package br.com.bridetra.aurelio.entity.local.entry;

/**
 * A row of the dictionary's word_classes table.
 */
public final class WordClass {
    /**
     * CG nodes list word class ids as comma-separated text, and RootNode maps each id to a
     * WordClass by this value.
     */
    private final long id;
    private final String abbreviation;
    private final String whole;

    public WordClass(long id, String abbreviation, String whole) {
        this.id = id;
        this.abbreviation = abbreviation;
        this.whole = whole;
    }

    public final long getId() {
        return id;
    }

    public final String getAbbreviation() {
        return abbreviation;
    }

    public final String getWhole() {
        return whole;
    }
}
