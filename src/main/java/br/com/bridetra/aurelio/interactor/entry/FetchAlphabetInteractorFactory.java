/*
 * Dagger factory for FetchAlphabetInteractor holding only an EntryRepository provider; nothing is
 * built until get() is called.
 */
package br.com.bridetra.aurelio.interactor.entry;

import br.com.bridetra.aurelio.repository.dictionary.EntryRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/** Dagger factory; get() returns a new interactor each time. */
public final class FetchAlphabetInteractorFactory implements Factory<FetchAlphabetInteractor> {
    private final Provider<EntryRepository> entryRepositoryProvider;

    public FetchAlphabetInteractorFactory(Provider<EntryRepository> entryRepositoryProvider) {
        this.entryRepositoryProvider = entryRepositoryProvider;
    }

    public static FetchAlphabetInteractorFactory create(Provider<EntryRepository> entryRepositoryProvider) {
        return new FetchAlphabetInteractorFactory(entryRepositoryProvider);
    }

    @Override
    public FetchAlphabetInteractor get() {
        // Calls the provider on each get(), so a new interactor may still share its repository if
        // the provider's binding is scoped.
        return new FetchAlphabetInteractor(entryRepositoryProvider.get());
    }
}
