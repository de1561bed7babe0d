/*
 * Assigns the fragment's public interactor field from outside; onActivityCreated reads that field
 * when it builds the list adapter.
 */
package br.com.bridetra.aurelio.ui.feature.entry_favorites;

import br.com.bridetra.aurelio.interactor.entry.GetWordClassesInteractor;

public final class FragmentInjector {

    public static void injectWordClassesInteractor(EntryFavoritesFragment instance, GetWordClassesInteractor interactor) {
        instance.getWordClassesInteractor = interactor;
    }

}
