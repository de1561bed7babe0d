/*
 * Dagger factory wrapping an EntryDao provider rather than a repository, which matches
 * FetchAlphabetIndicesInteractor taking the DAO directly; it keeps no interactor between calls.
 */
package br.com.bridetra.aurelio.interactor.entry;

import br.com.bridetra.aurelio.data.db.dao.EntryDao;

import dagger.internal.Factory;

import javax.inject.Provider;

/** Dagger factory; get() returns a new interactor each time. */
public final class FetchAlphabetIndicesInteractorFactory implements Factory<FetchAlphabetIndicesInteractor> {
    private final Provider<EntryDao> entryDaoProvider;

    public FetchAlphabetIndicesInteractorFactory(Provider<EntryDao> entryDaoProvider) {
        this.entryDaoProvider = entryDaoProvider;
    }

    public static FetchAlphabetIndicesInteractorFactory create(Provider<EntryDao> entryDaoProvider) {
        return new FetchAlphabetIndicesInteractorFactory(entryDaoProvider);
    }

    @Override
    public FetchAlphabetIndicesInteractor get() {
        // The provider is asked on every call; whether it returns one shared DAO depends on its
        // binding.
        return new FetchAlphabetIndicesInteractor(entryDaoProvider.get());
    }
}
