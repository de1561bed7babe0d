/*
 * Static helpers that fill FieldScreen's three repository fields on a given instance by direct
 * assignment, so the screen can be wired after it is built.
 */
package br.com.bridetra.aurelio.ui.feature.field;

import br.com.bridetra.aurelio.repository.RubricRepository;
import br.com.bridetra.aurelio.repository.WordClassRepository;
import br.com.bridetra.aurelio.repository.dictionary.EntryRepository;

public final class FieldInjector {
    /**
     * The setters have no null check: passing null stores null, and a repeated call replaces the
     * earlier value.
     */
    public static final void injectEntryRepository(FieldScreen instance, EntryRepository entryRepository) {
        instance.entryRepository = entryRepository;
    }

    public static final void injectRubricRepository(FieldScreen instance, RubricRepository rubricRepository) {
        instance.rubricRepository = rubricRepository;
    }

    public static final void injectWordClassRepository(FieldScreen instance, WordClassRepository wordClassRepository) {
        instance.wordClassRepository = wordClassRepository;
    }
}
