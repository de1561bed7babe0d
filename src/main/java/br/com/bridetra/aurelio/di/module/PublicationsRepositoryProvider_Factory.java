/*
 * Dagger factory that assembles a PublicationsRepository from two dependencies, the RestApi and
 * the PublicationDao, each taken from its own provider and passed to the data module.
 */
package br.com.bridetra.aurelio.di.module;

import br.com.bridetra.aurelio.data.api.RestApi;
import br.com.bridetra.aurelio.data.db.dao.PublicationDao;
import br.com.bridetra.aurelio.repository.PublicationsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides DataModule.providePublicationsRepository().
 */
public final class PublicationsRepositoryProvider_Factory implements Factory<PublicationsRepository> {
    private final DataModule module;
    private final Provider<RestApi> restApiProvider;
    private final Provider<PublicationDao> publicationDaoProvider;

    public PublicationsRepositoryProvider_Factory(DataModule module, Provider<RestApi> restApiProvider, Provider<PublicationDao> publicationDaoProvider) {
        this.module = module;
        this.restApiProvider = restApiProvider;
        this.publicationDaoProvider = publicationDaoProvider;
    }

    /**
     * Stores the providers unresolved, so neither the API nor the DAO is built until get().
     */
    public static PublicationsRepositoryProvider_Factory create(DataModule module, Provider<RestApi> restApiProvider, Provider<PublicationDao> publicationDaoProvider) {
        return new PublicationsRepositoryProvider_Factory(module, restApiProvider, publicationDaoProvider);
    }

    @Override
    public PublicationsRepository get() {
        // Following the argument order, RestApi is resolved before PublicationDao, and both are
        // fetched on every call; a null repository raises a NullPointerException with this
        // message.
        return Preconditions.checkNotNull(module.providePublicationsRepository(restApiProvider.get(), publicationDaoProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
