package br.com.bridetra.aurelio.formatter.entity;

import android.text.Spannable;

import java.util.List;

/**
 * A definition ready to show: its number ("01."; empty when unnumbered), its rubrics and its text.
 */
public final class FormattedDefinition {
    private final String number;
    private final List<Spannable> labels;
    private final Spannable text;

    /**
     * number arrives formatted for display, e.g. "01.", and is empty rather than null when
     * unnumbered; labels is stored as given, not copied.
     */
    public FormattedDefinition(String number, List<Spannable> labels, Spannable text) {
        this.number = number;
        this.labels = labels;
        this.text = text;
    }

    public final String getNumber() {
        return number;
    }

    public final List<Spannable> getLabels() {
        return labels;
    }

    public final Spannable getText() {
        return text;
    }
}
