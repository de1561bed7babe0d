package br.com.bridetra.aurelio.data.api;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for ApiService; get() builds a new service from the provided s each time.
 */
public final class ApiServiceFactory implements Factory<ApiService> {
    private final Provider<Moshi> retrofitProvider;

    public ApiServiceFactory(Provider<Moshi> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    public static ApiServiceFactory create(Provider<Moshi> retrofitProvider) {
        return new ApiServiceFactory(retrofitProvider);
    }

    public ApiService newApiService() {
        // The s instance is fetched per call; whether it is shared is up to its provider.
        return new ApiService(retrofitProvider.get());
    }

    @Override
    public ApiService get() {
        return newApiService();
    }
}
