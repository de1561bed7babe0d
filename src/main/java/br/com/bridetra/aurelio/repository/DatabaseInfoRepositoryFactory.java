/*
 * Dagger factory that builds a fresh DatabaseInfoRepository on each get call and asks the RestApi
 * provider for its instance every time, so whether repositories share one API depends on that
 * provider's scope, not on this class.
 */
package br.com.bridetra.aurelio.repository;

import dagger.internal.Factory;

import br.com.bridetra.aurelio.data.api.RestApi;

import javax.inject.Provider;

public final class DatabaseInfoRepositoryFactory implements Factory<DatabaseInfoRepository> {

    private final Provider<RestApi> restApiProvider;

    public DatabaseInfoRepositoryFactory(Provider<RestApi> restApiProvider) {
        this.restApiProvider = restApiProvider;
    }

    public static DatabaseInfoRepositoryFactory create(Provider<RestApi> restApiProvider) {
        return new DatabaseInfoRepositoryFactory(restApiProvider);
    }

    @Override
    public DatabaseInfoRepository get() {
        return new DatabaseInfoRepository(restApiProvider.get());
    }
}
