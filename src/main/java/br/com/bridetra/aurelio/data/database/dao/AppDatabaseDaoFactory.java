package br.com.bridetra.aurelio.data.database.dao;

import br.com.bridetra.aurelio.data.db.DictionaryDatabaseHolder;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for AppDatabaseDao; each get() wraps the holder in a new DAO.
 */
public final class AppDatabaseDaoFactory implements Factory<AppDatabaseDao> {
    private final Provider<DictionaryDatabaseHolder> appDatabaseProvider;

    public AppDatabaseDaoFactory(Provider<DictionaryDatabaseHolder> appDatabaseProvider) {
        this.appDatabaseProvider = appDatabaseProvider;
    }

    public static AppDatabaseDaoFactory create(Provider<DictionaryDatabaseHolder> appDatabaseProvider) {
        return new AppDatabaseDaoFactory(appDatabaseProvider);
    }

    public AppDatabaseDao newAppDatabaseDao() {
        // The holder is taken from the provider on each call, so any reuse of the database depends
        // on that provider's scope.
        return new AppDatabaseDao(appDatabaseProvider.get());
    }

    @Override
    public AppDatabaseDao get() {
        return newAppDatabaseDao();
    }
}
