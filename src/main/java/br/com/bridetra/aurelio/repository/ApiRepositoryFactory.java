package br.com.bridetra.aurelio.repository;

import dagger.internal.Factory;

import br.com.bridetra.aurelio.data.api.RestApi;

import javax.inject.Provider;

/**
 * Despite its name, this factory produces LicenseRepository; each get call creates a new one from
 * the current RestApi.
 */
public final class ApiRepositoryFactory implements Factory<LicenseRepository> {

    private final Provider<RestApi> restApiProvider;

    public ApiRepositoryFactory(Provider<RestApi> restApiProvider) {
        this.restApiProvider = restApiProvider;
    }

    /**
     * Static entry point that wraps the given provider; it is not read until get is called.
     */
    public static ApiRepositoryFactory create(Provider<RestApi> restApiProvider) {
        return new ApiRepositoryFactory(restApiProvider);
    }

    @Override
    public LicenseRepository get() {
        return new LicenseRepository(restApiProvider.get());
    }
}
