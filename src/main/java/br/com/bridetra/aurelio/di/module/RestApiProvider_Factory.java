/*
 * Dagger factory for RestApi: it combines an OkHttpClient and a Retrofit Converter.Factory from
 * its providers in NetworkModule.provideRestApi.
 */
package br.com.bridetra.aurelio.di.module;

import br.com.bridetra.aurelio.data.api.RestApi;

import okhttp3.OkHttpClient;
import retrofit2.Converter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides the RestApi from NetworkModule.provideRestApi; nothing is cached here.
 */
public final class RestApiProvider_Factory implements Factory<RestApi> {
    private final NetworkModule module;
    private final Provider<OkHttpClient> okHttpClientProvider;
    /**
     * The converter factory sets how Retrofit maps request and response bodies; it is injected
     * here rather than fixed.
     */
    private final Provider<Converter.Factory> converterFactoryProvider;

    public RestApiProvider_Factory(NetworkModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<Converter.Factory> converterFactoryProvider) {
        this.module = module;
        this.okHttpClientProvider = okHttpClientProvider;
        this.converterFactoryProvider = converterFactoryProvider;
    }

    public static RestApiProvider_Factory create(NetworkModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<Converter.Factory> converterFactoryProvider) {
        return new RestApiProvider_Factory(module, okHttpClientProvider, converterFactoryProvider);
    }

    @Override
    public RestApi get() {
        // The client is resolved first, then the converter factory, and the module method is
        // invoked again on each call; a null RestApi fails checkNotNull with a
        // NullPointerException.
        return Preconditions.checkNotNull(module.provideRestApi(okHttpClientProvider.get(), converterFactoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
