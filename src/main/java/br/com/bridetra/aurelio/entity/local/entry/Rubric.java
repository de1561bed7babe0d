/*
 * Immutable holder for one rubric row: a numeric id with an abbreviated and a full name.
 */
package br.com.bridetra.aurelio.entity.local.entry;

/**
 * A row of the dictionary's rubrics table.
 */
public final class Rubric {
    /**
     * RUB nodes hold rubric ids as text, and RootNode maps them to Rubric objects by this value.
     */
    private final long id;
    private final String abbreviation;
    private final String whole;

    public Rubric(long id, String abbreviation, String whole) {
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
