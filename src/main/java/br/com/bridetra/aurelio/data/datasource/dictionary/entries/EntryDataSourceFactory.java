package br.com.bridetra.aurelio.data.datasource.dictionary.entries;

import br.com.bridetra.aurelio.data.datasource.dictionary.daily_words.DailyWordLocalDataSource;
import br.com.bridetra.aurelio.data.db.DictionaryDatabaseHolder;

import dagger.internal.Factory;

import javax.inject.Provider;

/** Dagger factory for EntryLocalDataSource; each get() builds a new one. */
public final class EntryDataSourceFactory implements Factory<EntryLocalDataSource> {
    private final Provider<DictionaryDatabaseHolder> databaseHolderProvider;
    private final Provider<DailyWordLocalDataSource> dailyWordLocalDataSourceProvider;

    public EntryDataSourceFactory(Provider<DictionaryDatabaseHolder> databaseHolderProvider,
            Provider<DailyWordLocalDataSource> dailyWordLocalDataSourceProvider) {
        this.databaseHolderProvider = databaseHolderProvider;
        this.dailyWordLocalDataSourceProvider = dailyWordLocalDataSourceProvider;
    }

    public static EntryDataSourceFactory create(Provider<DictionaryDatabaseHolder> databaseHolderProvider,
            Provider<DailyWordLocalDataSource> dailyWordLocalDataSourceProvider) {
        return new EntryDataSourceFactory(databaseHolderProvider, dailyWordLocalDataSourceProvider);
    }

    @Override
    public EntryLocalDataSource get() {
        return new EntryLocalDataSource(databaseHolderProvider.get(), dailyWordLocalDataSourceProvider.get());
    }
}
