/*
 * Wraps DataModule.provideFavoritesEntryDao as a Dagger Factory, keeping the module and an
 * AppDatabase provider; create() is a static route to the same constructor.
 */
package br.com.bridetra.aurelio.di.module;

import br.com.bridetra.aurelio.data.db.AppDatabase;
import br.com.bridetra.aurelio.data.db.dao.FavoritesEntryDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides DataModule.provideFavoritesEntryDao().
 */
public final class FavoritesEntryDaoProvider_Factory implements Factory<FavoritesEntryDao> {
    private final DataModule module;
    private final Provider<AppDatabase> appDatabaseProvider;

    public FavoritesEntryDaoProvider_Factory(DataModule module, Provider<AppDatabase> appDatabaseProvider) {
        this.module = module;
        this.appDatabaseProvider = appDatabaseProvider;
    }

    public static FavoritesEntryDaoProvider_Factory create(DataModule module, Provider<AppDatabase> appDatabaseProvider) {
        return new FavoritesEntryDaoProvider_Factory(module, appDatabaseProvider);
    }

    @Override
    public FavoritesEntryDao get() {
        // Asks the provider for the database on every call, then rejects a null DAO with a
        // NullPointerException carrying this message.
        return Preconditions.checkNotNull(module.provideFavoritesEntryDao(appDatabaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
