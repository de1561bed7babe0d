package br.com.bridetra.aurelio.formatter.entity;

import android.text.Spannable;

import java.util.List;

/**
 * A grammatical category of an entry with the definitions under it; note may be null, footer
 * (the category's examples and their sources) is empty when there is none.
 */
public final class FormattedCategory {
    private final Spannable name;
    private final List<Spannable> labels;
    private final List<FormattedDefinition> definitions;
    private final Spannable note;
    private final Spannable footer;

    /**
     * The lists are kept as given, not copied, and the getters return those same instances, so the
     * builder must not change them afterwards.
     */
    public FormattedCategory(Spannable name, List<Spannable> labels, List<FormattedDefinition> definitions,
            Spannable note, Spannable footer) {
        this.name = name;
        this.labels = labels;
        this.definitions = definitions;
        this.note = note;
        this.footer = footer;
    }

    public final Spannable getName() {
        return name;
    }

    public final List<Spannable> getLabels() {
        return labels;
    }

    public final List<FormattedDefinition> getDefinitions() {
        return definitions;
    }

    /**
     * May be null, unlike footer; test it before showing.
     */
    public final Spannable getNote() {
        return note;
    }

    public final Spannable getFooter() {
        return footer;
    }
}
