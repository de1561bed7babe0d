/*
 * Supplies EntryLocalDataSource instances to Dagger from two providers, one for the dictionary
 * database holder and one for the daily-word local source. Neither provider is called when the
 * factory is built. Both are asked at every get(), so the data source receives whatever instances
 * those providers hand out at that moment.
 */
package br.com.bridetra.aurelio.data.datasource.dictionary.entries;

import br.com.bridetra.aurelio.data.datasource.dictionary.daily_words.DailyWordLocalDataSource;
import br.com.bridetra.aurelio.data.db.DictionaryDatabaseHolder;

import dagger.internal.Factory;

import javax.inject.Provider;

/** Dagger factory for EntryLocalDataSource; each get() builds a new one. */
public final class EntryLocalDataSourceFactory implements Factory<EntryLocalDataSource> {
    private final Provider<DictionaryDatabaseHolder> databaseHolderProvider;
    private final Provider<DailyWordLocalDataSource> dailyWordLocalDataSourceProvider;

    public EntryLocalDataSourceFactory(Provider<DictionaryDatabaseHolder> databaseHolderProvider,
            Provider<DailyWordLocalDataSource> dailyWordLocalDataSourceProvider) {
        this.databaseHolderProvider = databaseHolderProvider;
        this.dailyWordLocalDataSourceProvider = dailyWordLocalDataSourceProvider;
    }

    public static EntryLocalDataSourceFactory create(Provider<DictionaryDatabaseHolder> databaseHolderProvider,
            Provider<DailyWordLocalDataSource> dailyWordLocalDataSourceProvider) {
        return new EntryLocalDataSourceFactory(databaseHolderProvider, dailyWordLocalDataSourceProvider);
    }

    @Override
    public EntryLocalDataSource get() {
        // The holder is fetched before the daily-word source, in the constructor's argument order.
        return new EntryLocalDataSource(databaseHolderProvider.get(), dailyWordLocalDataSourceProvider.get());
    }
}
