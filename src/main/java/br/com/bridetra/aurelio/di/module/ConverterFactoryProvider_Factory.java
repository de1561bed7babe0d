/*
 * Adapts NetworkModule's converter method to Dagger's Factory interface. The module instance and
 * the Moshi provider are stored, and each get() resolves Moshi anew before calling the module.
 */
package br.com.bridetra.aurelio.di.module;

import com.squareup.moshi.Moshi;

import retrofit2.Converter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides the Moshi converter from NetworkModule.provideConverterFactory; nothing is cached here.
 */
public final class ConverterFactoryProvider_Factory implements Factory<Converter.Factory> {
    private final NetworkModule module;
    private final Provider<Moshi> moshiProvider;

    public ConverterFactoryProvider_Factory(NetworkModule module, Provider<Moshi> moshiProvider) {
        this.module = module;
        this.moshiProvider = moshiProvider;
    }

    public static ConverterFactoryProvider_Factory create(NetworkModule module, Provider<Moshi> moshiProvider) {
        return new ConverterFactoryProvider_Factory(module, moshiProvider);
    }

    @Override
    public Converter.Factory get() {
        // A null from the module throws a NullPointerException carrying this message instead of
        // being handed to the caller.
        return Preconditions.checkNotNull(module.provideConverterFactory(moshiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
