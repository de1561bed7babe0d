/*
 * Dagger factory for InsertOrDeleteFavoriteEntryInteractor. Each get() delegates to newInstance(),
 * which requests a DAO from the provider and wraps it in a new interactor, so this class keeps no
 * instance between calls.
 */
package br.com.bridetra.aurelio.interactor.favorites;

import dagger.internal.Factory;
import javax.inject.Provider;

import br.com.bridetra.aurelio.data.db.dao.FavoritesEntryDao;

public final class InsertOrDeleteFavoriteEntryInteractorFactory implements Factory {
    private final Provider<FavoritesEntryDao> daoProvider;

    public InsertOrDeleteFavoriteEntryInteractorFactory(Provider<FavoritesEntryDao> daoProvider) {
        this.daoProvider = daoProvider;
    }

    public static InsertOrDeleteFavoriteEntryInteractorFactory create(Provider<FavoritesEntryDao> daoProvider) {
        return new InsertOrDeleteFavoriteEntryInteractorFactory(daoProvider);
    }

    /**
     * Whether interactors share one DAO depends only on how the provider is scoped.
     */
    public InsertOrDeleteFavoriteEntryInteractor newInstance() {
        return new InsertOrDeleteFavoriteEntryInteractor(this.daoProvider.get());
    }

    @Override
    public Object get() {
        return newInstance();
    }
}
