package br.com.bridetra.aurelio.entity;

import br.com.bridetra.aurelio.entity.domain.entry.Conjugation;
import br.com.bridetra.aurelio.entity.local.entry.Rubric;
import br.com.bridetra.aurelio.entity.local.entry.WordClass;

import java.util.List;
import java.util.Set;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * An entry with its verb conjugations (empty for other words), and the rubrics and word classes
 * its text refers to when they are already known (null: read them from the database).
 */
public final class FullEntryDetail {
    private final Entry entry;
    private final List<Conjugation> conjugations;
    private final Set<Rubric> rubrics;
    private final Set<WordClass> wordClasses;

    /**
     * A null set means the values are not known yet and must be read from the database. An empty
     * set is a real answer.
     */
    public FullEntryDetail(Entry entry, List<Conjugation> conjugations, Set<Rubric> rubrics, Set<WordClass> wordClasses) {
        this.entry = entry;
        this.conjugations = conjugations;
        this.rubrics = rubrics;
        this.wordClasses = wordClasses;
    }

    /** Kotlin's default-argument form: the bits of mask leave rubrics (4) and wordClasses (8) null. */
    public FullEntryDetail(Entry entry, List<Conjugation> conjugations, Set<Rubric> rubrics, Set<WordClass> wordClasses,
                           int mask, DefaultConstructorMarker marker) {
        // For example, mask 12 (4|8) sets both sets to null, and mask 4 keeps wordClasses as
        // passed. Bits 1 and 2 are ignored, so entry and conjugations always pass through.
        this(entry, conjugations, (mask & 4) != 0 ? null : rubrics, (mask & 8) != 0 ? null : wordClasses);
    }

    public final Entry getEntry() {
        return entry;
    }

    public final List<Conjugation> getConjugations() {
        return conjugations;
    }

    public final Set<Rubric> getRubrics() {
        return rubrics;
    }

    public final Set<WordClass> getWordClasses() {
        return wordClasses;
    }
}
