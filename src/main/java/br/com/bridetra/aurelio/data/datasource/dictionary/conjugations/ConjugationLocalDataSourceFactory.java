/*
 * Dagger factory that builds a ConjugationLocalDataSource around the holder its provider returns.
 * No instance is kept, so each get() gives a new one. Because the data source looks up its DAO on
 * every call, a database the holder opens later is still seen.
 */
package br.com.bridetra.aurelio.data.datasource.dictionary.conjugations;

import br.com.bridetra.aurelio.data.db.DictionaryDatabaseHolder;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for ConjugationLocalDataSource; each get() wraps the holder in a new one.
 */
public final class ConjugationLocalDataSourceFactory implements Factory<ConjugationLocalDataSource> {
    private final Provider<DictionaryDatabaseHolder> databaseHolderProvider;

    public ConjugationLocalDataSourceFactory(Provider<DictionaryDatabaseHolder> databaseHolderProvider) {
        this.databaseHolderProvider = databaseHolderProvider;
    }

    public static ConjugationLocalDataSourceFactory create(Provider<DictionaryDatabaseHolder> databaseHolderProvider) {
        return new ConjugationLocalDataSourceFactory(databaseHolderProvider);
    }

    /**
     * get() delegates here, so both paths ask the provider for the holder again.
     */
    public ConjugationLocalDataSource newConjugationLocalDataSource() {
        return new ConjugationLocalDataSource(databaseHolderProvider.get());
    }

    @Override
    public ConjugationLocalDataSource get() {
        return newConjugationLocalDataSource();
    }
}
