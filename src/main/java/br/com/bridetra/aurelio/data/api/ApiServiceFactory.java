package br.com.bridetra.aurelio.data.api;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for ApiService; get() builds a new service from the provided Moshi each time.
 */
public final class ApiServiceFactory implements Factory<ApiService> {
    private final Provider<Moshi> moshiProvider;

    public ApiServiceFactory(Provider<Moshi> moshiProvider) {
        this.moshiProvider = moshiProvider;
    }

    public static ApiServiceFactory create(Provider<Moshi> moshiProvider) {
        return new ApiServiceFactory(moshiProvider);
    }

    public ApiService newApiService() {
        // The Moshi instance is fetched per call; whether it is shared is up to its provider.
        return new ApiService(moshiProvider.get());
    }

    @Override
    public ApiService get() {
        return newApiService();
    }
}
