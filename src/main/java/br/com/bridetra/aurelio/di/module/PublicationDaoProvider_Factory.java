/*
 * Dagger factory that turns an AppDatabase, taken from its provider, into a PublicationDao through
 * the data module.
 */
package br.com.bridetra.aurelio.di.module;

import br.com.bridetra.aurelio.data.db.AppDatabase;
import br.com.bridetra.aurelio.data.db.dao.PublicationDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides DataModule.providePublicationDao().
 */
public final class PublicationDaoProvider_Factory implements Factory<PublicationDao> {
    private final DataModule module;
    private final Provider<AppDatabase> appDatabaseProvider;

    public PublicationDaoProvider_Factory(DataModule module, Provider<AppDatabase> appDatabaseProvider) {
        this.module = module;
        this.appDatabaseProvider = appDatabaseProvider;
    }

    public static PublicationDaoProvider_Factory create(DataModule module, Provider<AppDatabase> appDatabaseProvider) {
        return new PublicationDaoProvider_Factory(module, appDatabaseProvider);
    }

    @Override
    public PublicationDao get() {
        // Each get() fetches the database and calls the module method again; a null DAO fails
        // checkNotNull with a NullPointerException instead of reaching the injection site.
        return Preconditions.checkNotNull(module.providePublicationDao(appDatabaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
