/*
 * Holds one formatted locution in three final fields set by the constructor, with no logic: the
 * title, the list returned by getWords and the FormattedDefinition list, each kept as the same
 * object that was passed in.
 */
package br.com.bridetra.aurelio.formatter.entity;

import android.text.Spannable;

import java.util.List;

/**
 * A locution: its title, its rubrics and its definitions.
 */
public final class FormattedLocution {
    private final Spannable title;
    private final List<Spannable> words;
    private final List<FormattedDefinition> definitions;

    public FormattedLocution(Spannable title, List<Spannable> words, List<FormattedDefinition> definitions) {
        this.title = title;
        this.words = words;
        this.definitions = definitions;
    }

    public final Spannable getTitle() {
        return title;
    }

    public final List<Spannable> getWords() {
        return words;
    }

    public final List<FormattedDefinition> getDefinitions() {
        return definitions;
    }
}
