package br.com.bridetra.aurelio.ui.feature.entry_history;

import br.com.bridetra.aurelio.interactor.entry.GetWordClassesInteractor;

/**
 * Sets the interactor field on a FavoritesScreen instance directly, so the field must stay visible
 * to this package.
 */
public final class WordClassesInjector {
    public static void injectInteractor(FavoritesScreen instance, GetWordClassesInteractor interactor) {
        instance.wordClassesInteractor = interactor;
    }
}
