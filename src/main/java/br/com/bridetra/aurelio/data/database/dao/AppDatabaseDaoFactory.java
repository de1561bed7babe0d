package br.com.bridetra.aurelio.data.database.dao;

import br.com.bridetra.aurelio.data.datasource.dictionary.conjugations.ConjugationLocalDataSource;
import br.com.bridetra.aurelio.data.db.DictionaryDatabaseHolder;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for AppDatabaseDao (ConjugationLocalDataSource); each get() wraps the holder in a new one.
 */
public final class AppDatabaseDaoFactory implements Factory<ConjugationLocalDataSource> {
    private final Provider<DictionaryDatabaseHolder> appDatabaseProvider;

    public AppDatabaseDaoFactory(Provider<DictionaryDatabaseHolder> appDatabaseProvider) {
        this.appDatabaseProvider = appDatabaseProvider;
    }

    public static AppDatabaseDaoFactory create(Provider<DictionaryDatabaseHolder> appDatabaseProvider) {
        return new AppDatabaseDaoFactory(appDatabaseProvider);
    }

    public ConjugationLocalDataSource newAppDatabaseDao() {
        // The holder is taken from the provider on each call, so any reuse of the database depends
        // on that provider's scope.
        return new ConjugationLocalDataSource(appDatabaseProvider.get());
    }

    @Override
    public ConjugationLocalDataSource get() {
        return newAppDatabaseDao();
    }
}
