/*
 * Dagger factory that builds a FavoritesInteractor. Each get() or newInstance() call constructs a
 * new interactor and asks the provider for a DAO at that moment, so no instance is cached here.
 * get() returns the interactor as a plain Object.
 */
package br.com.bridetra.aurelio.interactor.favorites;

import dagger.internal.Factory;
import javax.inject.Provider;

import br.com.bridetra.aurelio.data.db.dao.FavoritesEntryDao;

public final class FavoritesInteractorFactory implements Factory {
    private final Provider<FavoritesEntryDao> daoProvider;

    public FavoritesInteractorFactory(Provider<FavoritesEntryDao> daoProvider) {
        this.daoProvider = daoProvider;
    }

    public static FavoritesInteractorFactory create(Provider<FavoritesEntryDao> daoProvider) {
        return new FavoritesInteractorFactory(daoProvider);
    }

    public FavoritesInteractor newInstance() {
        return new FavoritesInteractor(this.daoProvider.get());
    }

    @Override
    public Object get() {
        return newInstance();
    }
}
