/*
 * Dagger factory that builds an OkHttpClient. It takes a logging interceptor and an auth
 * interceptor from its two providers and hands both to NetworkModule.provideOkHttpClient.
 */
package br.com.bridetra.aurelio.di.module;

import br.com.bridetra.aurelio.data.api.AuthInterceptor;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides the OkHttpClient from NetworkModule.provideOkHttpClient; nothing is cached here.
 */
public final class OkHttpClientProvider_Factory implements Factory<OkHttpClient> {
    private final NetworkModule module;
    private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;
    private final Provider<AuthInterceptor> authInterceptorProvider;

    public OkHttpClientProvider_Factory(NetworkModule module, Provider<HttpLoggingInterceptor> loggingInterceptorProvider, Provider<AuthInterceptor> authInterceptorProvider) {
        this.module = module;
        this.loggingInterceptorProvider = loggingInterceptorProvider;
        this.authInterceptorProvider = authInterceptorProvider;
    }

    /**
     * Equivalent to the constructor: it keeps the providers themselves, not their values, so
     * nothing is resolved until get() runs.
     */
    public static OkHttpClientProvider_Factory create(NetworkModule module, Provider<HttpLoggingInterceptor> loggingInterceptorProvider, Provider<AuthInterceptor> authInterceptorProvider) {
        return new OkHttpClientProvider_Factory(module, loggingInterceptorProvider, authInterceptorProvider);
    }

    @Override
    public OkHttpClient get() {
        // Both interceptors are resolved on every call, in argument order, and the module method
        // runs again each time; if it returns null, checkNotNull throws a NullPointerException
        // with this message instead of injecting null.
        return Preconditions.checkNotNull(module.provideOkHttpClient(loggingInterceptorProvider.get(), authInterceptorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
