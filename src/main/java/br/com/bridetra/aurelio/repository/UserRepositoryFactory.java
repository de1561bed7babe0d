/*
 * Dagger factory that creates a new UserRepository per get call. RestApi is fetched from the
 * provider each time, so instances share an API only if that provider returns the same one.
 */
package br.com.bridetra.aurelio.repository;

import dagger.internal.Factory;

import br.com.bridetra.aurelio.data.api.RestApi;

import javax.inject.Provider;

public final class UserRepositoryFactory implements Factory<UserRepository> {

    private final Provider<RestApi> restApiProvider;

    public UserRepositoryFactory(Provider<RestApi> restApiProvider) {
        this.restApiProvider = restApiProvider;
    }

    public static UserRepositoryFactory create(Provider<RestApi> restApiProvider) {
        return new UserRepositoryFactory(restApiProvider);
    }

    @Override
    public UserRepository get() {
        return new UserRepository(restApiProvider.get());
    }
}
