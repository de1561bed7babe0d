/*
 * A Dagger-style Factory that builds a new EntryHistoryViewModel on every get(). At that moment it
 * pulls one fetch interactor and one delete interactor from the stored providers. create() is a
 * static shortcut to the constructor.
 */
package br.com.bridetra.aurelio.ui.feature.entry_history;

import javax.inject.Provider;

import dagger.internal.Factory;

import br.com.bridetra.aurelio.interactor.history.DeleteHistoryEntriesInteractor;
import br.com.bridetra.aurelio.interactor.history.FetchHistoryEntryListInteractor;

/**
 * Builds an EntryHistoryViewModel from a fetch interactor and a
 * delete interactor.
 */
public final class EntryHistoryViewModelFactory implements Factory {
    private final Provider<FetchHistoryEntryListInteractor> interactorProvider;
    private final Provider<DeleteHistoryEntriesInteractor> deleteInteractorProvider;

    public EntryHistoryViewModelFactory(Provider<FetchHistoryEntryListInteractor> interactorProvider, Provider<DeleteHistoryEntriesInteractor> deleteInteractorProvider) {
        this.interactorProvider = interactorProvider;
        this.deleteInteractorProvider = deleteInteractorProvider;
    }

    public EntryHistoryViewModel newInstance() {
        // get() is called on the providers here, not in the constructor, so each ViewModel
        // receives whatever the providers give at build time.
        return new EntryHistoryViewModel(this.interactorProvider.get(), this.deleteInteractorProvider.get());
    }

    public static EntryHistoryViewModelFactory create(Provider<FetchHistoryEntryListInteractor> interactorProvider, Provider<DeleteHistoryEntriesInteractor> deleteInteractorProvider) {
        return new EntryHistoryViewModelFactory(interactorProvider, deleteInteractorProvider);
    }

    @Override
    public Object get() {
        // The raw Factory type makes get() return Object. Callers cast it to
        // EntryHistoryViewModel.
        return newInstance();
    }
}
