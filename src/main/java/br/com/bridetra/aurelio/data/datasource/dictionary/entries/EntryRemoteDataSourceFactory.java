/*
 * Supplies EntryRemoteDataSource to Dagger; create() and the constructor build the factory the
 * same way, and the RestApi provider is only consulted inside get().
 */
package br.com.bridetra.aurelio.data.datasource.dictionary.entries;

import br.com.bridetra.aurelio.data.api.RestApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EntryRemoteDataSourceFactory implements Factory<EntryRemoteDataSource> {

    private final Provider<RestApi> restApiProvider;

    public EntryRemoteDataSourceFactory(Provider<RestApi> restApiProvider) {
        this.restApiProvider = restApiProvider;
    }

    public static EntryRemoteDataSourceFactory create(Provider<RestApi> restApiProvider) {
        return new EntryRemoteDataSourceFactory(restApiProvider);
    }

    @Override
    public EntryRemoteDataSource get() {
        // Each call asks the provider again and wraps its result in a new data source.
        return new EntryRemoteDataSource(restApiProvider.get());
    }
}
