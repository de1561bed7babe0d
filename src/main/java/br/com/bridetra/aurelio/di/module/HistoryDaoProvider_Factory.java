/*
 * Wraps DataModule.provideHistoryEntryDao as a Dagger Factory over an AppDatabase provider, which
 * is not touched until get() runs.
 */
package br.com.bridetra.aurelio.di.module;

import br.com.bridetra.aurelio.data.db.AppDatabase;
import br.com.bridetra.aurelio.data.db.dao.HistoryEntryDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides DataModule.provideHistoryEntryDao().
 */
public final class HistoryDaoProvider_Factory implements Factory<HistoryEntryDao> {
    private final DataModule module;
    private final Provider<AppDatabase> appDatabaseProvider;

    public HistoryDaoProvider_Factory(DataModule module, Provider<AppDatabase> appDatabaseProvider) {
        this.module = module;
        this.appDatabaseProvider = appDatabaseProvider;
    }

    public static HistoryDaoProvider_Factory create(DataModule module, Provider<AppDatabase> appDatabaseProvider) {
        return new HistoryDaoProvider_Factory(module, appDatabaseProvider);
    }

    @Override
    public HistoryEntryDao get() {
        // The database is resolved again on every call; a null DAO from the module ends in a
        // NullPointerException with this message.
        return Preconditions.checkNotNull(module.provideHistoryEntryDao(appDatabaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
