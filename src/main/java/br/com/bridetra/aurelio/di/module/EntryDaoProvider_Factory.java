/*
 * Adapts DataModule.provideEntryDao to Dagger's Factory. The database provider is consulted at
 * each get(), and the DAO the module returns is passed through unchanged unless it is null.
 */
package br.com.bridetra.aurelio.di.module;

import br.com.bridetra.aurelio.data.db.DictionaryDatabase;
import br.com.bridetra.aurelio.data.db.dao.EntryDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides DataModule.provideEntryDao().
 */
public final class EntryDaoProvider_Factory implements Factory<EntryDao> {
    private final DataModule module;
    private final Provider<DictionaryDatabase> dictionaryDatabaseProvider;

    public EntryDaoProvider_Factory(DataModule module, Provider<DictionaryDatabase> dictionaryDatabaseProvider) {
        this.module = module;
        this.dictionaryDatabaseProvider = dictionaryDatabaseProvider;
    }

    public static EntryDaoProvider_Factory create(DataModule module, Provider<DictionaryDatabase> dictionaryDatabaseProvider) {
        return new EntryDaoProvider_Factory(module, dictionaryDatabaseProvider);
    }

    @Override
    public EntryDao get() {
        // A null DAO throws a NullPointerException with this message, so callers never receive
        // null.
        return Preconditions.checkNotNull(module.provideEntryDao(dictionaryDatabaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
