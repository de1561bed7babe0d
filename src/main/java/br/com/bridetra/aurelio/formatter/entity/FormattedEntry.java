/*
 * Holds one dictionary entry after formatting, as a plain value with no logic: every field is
 * final, set once by the constructor and read back through its own getter. The lists are the very
 * objects passed in, so a caller that changes one of them afterwards also changes this entry.
 */
package br.com.bridetra.aurelio.formatter.entity;

import android.text.Spannable;

import br.com.bridetra.aurelio.entity.HeadType;
import br.com.bridetra.aurelio.formatter.SpannableClickProcessors;

import java.util.List;

/**
 * An entry ready to show, as EntryFormatter builds it. homonym is null for an entry without a
 * homonym number; phonetic, etymology, grammaticalCategory and note are empty when absent;
 * agreementSymbol is null for an entry the orthographic agreement did not change. The clickable
 * words and rubrics in the texts publish to clickProcessors.
 */
public final class FormattedEntry {
    /**
     * Id of the entries row this was built from, since EntryParser passes Entry.getId() into the
     * root node; GetEntryDetailInteractor.execute(long) loads entries by this kind of id.
     */
    private final long entryId;
    private final Spannable lemma;
    private final Spannable homonym;
    /**
     * The row's label, which EntryParser passes as orthoepy; it is kept as a plain String with no
     * styling, unlike the lemma and homonym.
     */
    private final String orthoepy;
    /**
     * Held as a HeadType, whereas RootNode receives the head type as the row's int.
     */
    private final HeadType headType;
    private final Spannable phonetic;
    private final Spannable etymology;
    private final Spannable grammaticalCategory;
    private final boolean showDefinitionNumber;
    /**
     * Definitions outside any category; those under a CG that has nodes go into that
     * FormattedCategory's own list instead.
     */
    private final List<FormattedDefinition> definitions;
    private final List<FormattedCategory> categories;
    private final Spannable note;
    private final List<FormattedLocution> locutions;
    private final List<FormattedDerived> derived;
    private final boolean mostFrequent;
    private final Integer agreementSymbol;
    private final SpannableClickProcessors clickProcessors;

    /**
     * Stores each argument as given, with no null checks and no copies. Several neighbouring
     * parameters share a type (Spannable, List, boolean), so arguments passed in the wrong order
     * still compile; keep every call in exactly this order.
     */
    public FormattedEntry(long entryId, Spannable lemma, Spannable homonym, String orthoepy, HeadType headType,
            Spannable phonetic, Spannable etymology, Spannable grammaticalCategory, boolean showDefinitionNumber,
            List<FormattedDefinition> definitions, List<FormattedCategory> categories, Spannable note,
            List<FormattedLocution> locutions, List<FormattedDerived> derived, boolean mostFrequent,
            Integer agreementSymbol, SpannableClickProcessors clickProcessors) {
        this.entryId = entryId;
        this.lemma = lemma;
        this.homonym = homonym;
        this.orthoepy = orthoepy;
        this.headType = headType;
        this.phonetic = phonetic;
        this.etymology = etymology;
        this.grammaticalCategory = grammaticalCategory;
        this.showDefinitionNumber = showDefinitionNumber;
        this.definitions = definitions;
        this.categories = categories;
        this.note = note;
        this.locutions = locutions;
        this.derived = derived;
        this.mostFrequent = mostFrequent;
        this.agreementSymbol = agreementSymbol;
        this.clickProcessors = clickProcessors;
    }

    public final long getEntryId() {
        return entryId;
    }

    public final Spannable getLemma() {
        return lemma;
    }

    public final Spannable getHomonym() {
        return homonym;
    }

    public final String getOrthoepy() {
        return orthoepy;
    }

    public final HeadType getHeadType() {
        return headType;
    }

    public final Spannable getPhonetic() {
        return phonetic;
    }

    public final Spannable getEtymology() {
        return etymology;
    }

    public final Spannable getGrammaticalCategory() {
        return grammaticalCategory;
    }

    public final boolean getShowDefinitionNumber() {
        return showDefinitionNumber;
    }

    public final List<FormattedDefinition> getDefinitions() {
        return definitions;
    }

    public final List<FormattedCategory> getCategories() {
        return categories;
    }

    public final Spannable getNote() {
        return note;
    }

    public final List<FormattedLocution> getLocutions() {
        return locutions;
    }

    public final List<FormattedDerived> getDerived() {
        return derived;
    }

    public final boolean isMostFrequent() {
        return mostFrequent;
    }

    public final Integer getAgreementSymbol() {
        return agreementSymbol;
    }

    public final SpannableClickProcessors getClickProcessors() {
        return clickProcessors;
    }
}
