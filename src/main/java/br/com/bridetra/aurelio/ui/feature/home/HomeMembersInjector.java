package br.com.bridetra.aurelio.ui.feature.home;

import br.com.bridetra.aurelio.repository.WordClassRepository;
import br.com.bridetra.aurelio.repository.dictionary.EntryRepository;

/**
 * Assigns repositories straight into HomeFragment fields; each call overwrites whatever the field
 * held before.
 */
public final class HomeMembersInjector {

    /**
     * Despite the method name, this sets the fragment's entry repository.
     */
    public static void injectAnalytics(HomeFragment fragment, EntryRepository repository) {
        fragment.entryRepository = repository;
    }

    /**
     * Despite the method name, this sets the fragment's word class repository.
     */
    public static void injectPreferences(HomeFragment fragment, WordClassRepository repository) {
        fragment.wordClassRepository = repository;
    }
}
