package br.com.bridetra.aurelio.ui.feature.entry_history;

import javax.inject.Provider;

import dagger.internal.Factory;

import br.com.bridetra.aurelio.interactor.history.DeleteHistoryEntriesInteractor;
import br.com.bridetra.aurelio.interactor.history.FetchHistoryEntryListInteractor;

/**
 * Builds an EntryHistoryViewModel, despite the adapter in the name, from a fetch interactor and a
 * delete interactor.
 */
public final class EntryHistoryAdapterFactory implements Factory {
    private final Provider<FetchHistoryEntryListInteractor> interactorProvider;
    /**
     * Despite its name, this provider supplies the delete interactor, not a repository.
     */
    private final Provider<DeleteHistoryEntriesInteractor> repositoryProvider;

    public EntryHistoryAdapterFactory(Provider<FetchHistoryEntryListInteractor> interactorProvider, Provider<DeleteHistoryEntriesInteractor> repositoryProvider) {
        this.interactorProvider = interactorProvider;
        this.repositoryProvider = repositoryProvider;
    }

    public EntryHistoryViewModel newInstance() {
        // Each call takes fresh values from both providers, so whether instances are shared
        // depends on how the providers are scoped.
        return new EntryHistoryViewModel(this.interactorProvider.get(), this.repositoryProvider.get());
    }

    public static EntryHistoryAdapterFactory create(Provider<FetchHistoryEntryListInteractor> interactorProvider, Provider<DeleteHistoryEntriesInteractor> repositoryProvider) {
        return new EntryHistoryAdapterFactory(interactorProvider, repositoryProvider);
    }

    @Override
    public Object get() {
        return newInstance();
    }
}
