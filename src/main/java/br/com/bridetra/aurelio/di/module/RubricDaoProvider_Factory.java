/*
 * Dagger factory that obtains a RubricDao by passing the DictionaryDatabase, resolved from its
 * provider, to DataModule.provideRubricDao; this is the dictionary database, not the AppDatabase
 * the PublicationDao comes from.
 */
package br.com.bridetra.aurelio.di.module;

import br.com.bridetra.aurelio.data.db.DictionaryDatabase;
import br.com.bridetra.aurelio.data.db.dao.RubricDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides DataModule.provideRubricDao().
 */
public final class RubricDaoProvider_Factory implements Factory<RubricDao> {
    private final DataModule module;
    private final Provider<DictionaryDatabase> dictionaryDatabaseProvider;

    public RubricDaoProvider_Factory(DataModule module, Provider<DictionaryDatabase> dictionaryDatabaseProvider) {
        this.module = module;
        this.dictionaryDatabaseProvider = dictionaryDatabaseProvider;
    }

    public static RubricDaoProvider_Factory create(DataModule module, Provider<DictionaryDatabase> dictionaryDatabaseProvider) {
        return new RubricDaoProvider_Factory(module, dictionaryDatabaseProvider);
    }

    @Override
    public RubricDao get() {
        // The database is requested again on every get(), and a null DAO triggers a
        // NullPointerException with this message rather than being injected.
        return Preconditions.checkNotNull(module.provideRubricDao(dictionaryDatabaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
