/*
 * Dagger factory that constructs a new FindFavoriteInteractor on each get() call and fetches its
 * DAO from the supplied provider at that time. The static create() is equivalent to calling the
 * constructor directly.
 */
package br.com.bridetra.aurelio.interactor.favorites;

import dagger.internal.Factory;
import javax.inject.Provider;

import br.com.bridetra.aurelio.data.db.dao.FavoritesEntryDao;

public final class FindFavoriteInteractorFactory implements Factory {
    private final Provider<FavoritesEntryDao> daoProvider;

    public FindFavoriteInteractorFactory(Provider<FavoritesEntryDao> daoProvider) {
        this.daoProvider = daoProvider;
    }

    public static FindFavoriteInteractorFactory create(Provider<FavoritesEntryDao> daoProvider) {
        return new FindFavoriteInteractorFactory(daoProvider);
    }

    public FindFavoriteInteractor newInstance() {
        return new FindFavoriteInteractor(this.daoProvider.get());
    }

    @Override
    public Object get() {
        return newInstance();
    }
}
