package br.com.bridetra.aurelio.formatter.entity;

import android.text.Spannable;

/**
 * A derived word with its grammatical category and definition, either of which may be null.
 */
public final class FormattedDerived {
    private final Spannable word;
    private final String grammar;
    private final Spannable definition;

    /**
     * grammar is a plain String with no spans, unlike word and definition, so it can carry no
     * clickable words or styling.
     */
    public FormattedDerived(Spannable word, String grammar, Spannable definition) {
        this.word = word;
        this.grammar = grammar;
        this.definition = definition;
    }

    public final Spannable getWord() {
        return word;
    }

    public final String getGrammar() {
        return grammar;
    }

    public final Spannable getDefinition() {
        return definition;
    }
}
