/*
 * The static create and the constructor are equivalent. The provider is queried again on each get,
 * so the provider that is passed in decides whether repositories share a RestApi.
 */
package br.com.bridetra.aurelio.repository;

import dagger.internal.Factory;

import br.com.bridetra.aurelio.data.api.RestApi;

import javax.inject.Provider;

/**
 * Builds a new LicenseRepository on every get call, from the current RestApi.
 */
public final class LicenseRepositoryFactory implements Factory<LicenseRepository> {

    private final Provider<RestApi> restApiProvider;

    public LicenseRepositoryFactory(Provider<RestApi> restApiProvider) {
        this.restApiProvider = restApiProvider;
    }

    public static LicenseRepositoryFactory create(Provider<RestApi> restApiProvider) {
        return new LicenseRepositoryFactory(restApiProvider);
    }

    @Override
    public LicenseRepository get() {
        return new LicenseRepository(restApiProvider.get());
    }
}
