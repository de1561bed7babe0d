/*
 * Dagger factory for FetchFavoritesEntryListInteractor. create() wraps a DAO provider, and every
 * get() goes through newInstance(), which pulls a DAO from the provider and builds a fresh
 * interactor, so nothing is cached between calls.
 */
package br.com.bridetra.aurelio.interactor.favorites;

import dagger.internal.Factory;
import javax.inject.Provider;

import br.com.bridetra.aurelio.data.db.dao.FavoritesEntryDao;

public final class FetchFavoritesEntryListInteractorFactory implements Factory {
    private final Provider<FavoritesEntryDao> daoProvider;

    public FetchFavoritesEntryListInteractorFactory(Provider<FavoritesEntryDao> daoProvider) {
        this.daoProvider = daoProvider;
    }

    public static FetchFavoritesEntryListInteractorFactory create(Provider<FavoritesEntryDao> daoProvider) {
        return new FetchFavoritesEntryListInteractorFactory(daoProvider);
    }

    /**
     * The DAO is requested on each call, so whether interactors share one DAO depends only on how
     * the provider is scoped.
     */
    public FetchFavoritesEntryListInteractor newInstance() {
        return new FetchFavoritesEntryListInteractor(this.daoProvider.get());
    }

    @Override
    public Object get() {
        return newInstance();
    }
}
