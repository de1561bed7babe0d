package br.com.bridetra.aurelio.ui.feature.entry_history;

import br.com.bridetra.aurelio.interactor.entry.GetWordClassesInteractor;

/**
 * Sets the interactor field on an EntryHistoryFragment instance directly, so the field must stay visible
 * to this package.
 */
public final class WordClassesInjector {
    public static void injectInteractor(EntryHistoryFragment instance, GetWordClassesInteractor interactor) {
        instance.wordClassesInteractor = interactor;
    }
}
