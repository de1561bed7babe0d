// Placeholder so that branch text compiles: only what EntryRepository, RootNodeMapsKt and the entry
// interactors call. Branch room-data writes the real one: keep theirs on merge.
package br.com.bridetra.aurelio.entity.local.entry;

/** A row of the orthographic agreement query (EntryDao.getOrthographicAgreement). */
public final class OrthographicAgreement {
    private final String currentSpelling;
    private final String previousSpelling;
    private final String rule;
    private final String explanation;
    private final int symbol;

    public OrthographicAgreement(String currentSpelling, String previousSpelling, String rule, String explanation,
            int symbol) {
        this.currentSpelling = currentSpelling;
        this.previousSpelling = previousSpelling;
        this.rule = rule;
        this.explanation = explanation;
        this.symbol = symbol;
    }

    public final String getCurrentSpelling() {
        return currentSpelling;
    }

    public final String getPreviousSpelling() {
        return previousSpelling;
    }

    public final String getRule() {
        return rule;
    }

    public final String getExplanation() {
        return explanation;
    }

    public final int getSymbol() {
        return symbol;
    }
}
