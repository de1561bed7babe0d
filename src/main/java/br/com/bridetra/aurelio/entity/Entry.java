// Placeholder so that branch text compiles: only what EntryRepository, RootNodeMapsKt and the entry
// interactors call. Branch room-data writes the real one: keep theirs on merge.
package br.com.bridetra.aurelio.entity;

/**
 * An entries row: id, entry, entry_stylized, homonym, orthoepy, heading, head_type, most_used,
 * agreement_symbol and body (gzip'd text).
 */
public final class Entry {
    private final long id;
    private final String lemma;
    private final String stylized;
    private final Integer number;
    private final String label;
    private final String text;
    private final int type;
    private final boolean mostUsed;
    private final Integer agreementSymbol;
    private final byte[] body;

    public Entry(long id, String lemma, String stylized, Integer number, String label, String text, int type,
            boolean mostUsed, Integer agreementSymbol, byte[] body) {
        this.id = id;
        this.lemma = lemma;
        this.stylized = stylized;
        this.number = number;
        this.label = label;
        this.text = text;
        this.type = type;
        this.mostUsed = mostUsed;
        this.agreementSymbol = agreementSymbol;
        this.body = body;
    }

    public final long getId() {
        return id;
    }

    public final String getLemma() {
        return lemma;
    }

    public final String getStylized() {
        return stylized;
    }

    public final Integer getNumber() {
        return number;
    }

    public final String getLabel() {
        return label;
    }

    public final String getText() {
        return text;
    }

    public final int getType() {
        return type;
    }

    public final boolean isMostUsed() {
        return mostUsed;
    }

    public final Integer getAgreementSymbol() {
        return agreementSymbol;
    }

    public final byte[] getBody() {
        return body;
    }
}
