/*
 * Writes injected repositories straight into HomeFragment's fields. Each static method sets
 * exactly one field and must run before the fragment reads it.
 */
package br.com.bridetra.aurelio.ui.feature.home;

import br.com.bridetra.aurelio.repository.WordClassRepository;
import br.com.bridetra.aurelio.repository.dictionary.EntryRepository;

public final class HomeMembersInjector {

    public static void injectEntryRepository(HomeFragment fragment, EntryRepository repository) {
        fragment.entryRepository = repository;
    }

    public static void injectWordClassRepository(HomeFragment fragment, WordClassRepository repository) {
        fragment.wordClassRepository = repository;
    }
}
