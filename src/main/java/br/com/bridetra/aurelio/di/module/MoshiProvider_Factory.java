/*
 * Wraps NetworkModule.provideMoshi as a Dagger Factory holding only the module.
 */
package br.com.bridetra.aurelio.di.module;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides Moshi from NetworkModule.provideMoshi; nothing is cached here.
 */
public final class MoshiProvider_Factory implements Factory<Moshi> {
    private final NetworkModule module;

    public MoshiProvider_Factory(NetworkModule module) {
        this.module = module;
    }

    public static MoshiProvider_Factory create(NetworkModule module) {
        return new MoshiProvider_Factory(module);
    }

    @Override
    public Moshi get() {
        // Each call yields the new Moshi instance the module builds; a null would throw
        // NullPointerException here.
        return Preconditions.checkNotNull(module.provideMoshi(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
