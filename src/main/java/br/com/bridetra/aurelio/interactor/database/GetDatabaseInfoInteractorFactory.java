/*
 * Wraps a DatabaseInfoRepository provider for Dagger and builds the interactor from it on demand;
 * it keeps no interactor between calls.
 */
package br.com.bridetra.aurelio.interactor.database;

import br.com.bridetra.aurelio.repository.DatabaseInfoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for GetDatabaseInfoInteractor; every get() builds a new one.
 */
public final class GetDatabaseInfoInteractorFactory implements Factory<GetDatabaseInfoInteractor> {
    private final Provider<DatabaseInfoRepository> repositoryProvider;

    public GetDatabaseInfoInteractorFactory(Provider<DatabaseInfoRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static GetDatabaseInfoInteractorFactory create(Provider<DatabaseInfoRepository> repositoryProvider) {
        return new GetDatabaseInfoInteractorFactory(repositoryProvider);
    }

    @Override
    public GetDatabaseInfoInteractor get() {
        // The provider is asked on each call, so interactors share a repository only if the
        // provider hands out the same one.
        return new GetDatabaseInfoInteractor(repositoryProvider.get());
    }
}
