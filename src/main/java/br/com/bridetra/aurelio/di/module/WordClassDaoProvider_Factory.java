/*
 * Dagger factory that obtains a WordClassDao by passing the DictionaryDatabase from its provider
 * to DataModule.provideWordClassDao, the same database the RubricDao factory uses.
 */
package br.com.bridetra.aurelio.di.module;

import br.com.bridetra.aurelio.data.db.DictionaryDatabase;
import br.com.bridetra.aurelio.data.db.dao.WordClassDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides DataModule.provideWordClassDao().
 */
public final class WordClassDaoProvider_Factory implements Factory<WordClassDao> {
    private final DataModule module;
    private final Provider<DictionaryDatabase> dictionaryDatabaseProvider;

    public WordClassDaoProvider_Factory(DataModule module, Provider<DictionaryDatabase> dictionaryDatabaseProvider) {
        this.module = module;
        this.dictionaryDatabaseProvider = dictionaryDatabaseProvider;
    }

    public static WordClassDaoProvider_Factory create(DataModule module, Provider<DictionaryDatabase> dictionaryDatabaseProvider) {
        return new WordClassDaoProvider_Factory(module, dictionaryDatabaseProvider);
    }

    @Override
    public WordClassDao get() {
        // The database is resolved on every call and the module method runs again; a null DAO
        // makes checkNotNull throw a NullPointerException with this message.
        return Preconditions.checkNotNull(module.provideWordClassDao(dictionaryDatabaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
