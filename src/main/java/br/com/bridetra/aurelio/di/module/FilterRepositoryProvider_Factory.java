/*
 * Wraps DataModule.provideFilterRepository as a Dagger Factory; with no dependencies, only the
 * module is kept.
 */
package br.com.bridetra.aurelio.di.module;

import br.com.bridetra.aurelio.repository.FilterRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides DataModule.provideFilterRepository().
 */
public final class FilterRepositoryProvider_Factory implements Factory<FilterRepository> {
    private final DataModule module;

    public FilterRepositoryProvider_Factory(DataModule module) {
        this.module = module;
    }

    public static FilterRepositoryProvider_Factory create(DataModule module) {
        return new FilterRepositoryProvider_Factory(module);
    }

    @Override
    public FilterRepository get() {
        // Each call reaches the module, which builds a new repository; a null result throws
        // NullPointerException.
        return Preconditions.checkNotNull(module.provideFilterRepository(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
