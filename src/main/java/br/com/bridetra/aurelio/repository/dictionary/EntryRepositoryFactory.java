/*
 * Builds EntryRepository instances for dependency injection from three providers, one for each
 * data source the repository needs, and keeps no repository of its own.
 */
package br.com.bridetra.aurelio.repository.dictionary;

import br.com.bridetra.aurelio.data.datasource.dictionary.conjugations.ConjugationLocalDataSource;
import br.com.bridetra.aurelio.data.datasource.dictionary.entries.EntryLocalDataSource;
import br.com.bridetra.aurelio.data.datasource.dictionary.entries.EntryRemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EntryRepositoryFactory implements Factory<EntryRepository> {
  private final Provider<EntryLocalDataSource> entryLocalDataSourceProvider;

  private final Provider<EntryRemoteDataSource> entryRemoteDataSourceProvider;

  private final Provider<ConjugationLocalDataSource> conjugationLocalDataSourceProvider;

  public EntryRepositoryFactory(Provider<EntryLocalDataSource> entryLocalDataSourceProvider,
      Provider<EntryRemoteDataSource> entryRemoteDataSourceProvider,
      Provider<ConjugationLocalDataSource> conjugationLocalDataSourceProvider) {
    this.entryLocalDataSourceProvider = entryLocalDataSourceProvider;
    this.entryRemoteDataSourceProvider = entryRemoteDataSourceProvider;
    this.conjugationLocalDataSourceProvider = conjugationLocalDataSourceProvider;
  }

  /**
   * Each call produces a new repository and pulls a fresh value from every provider, so whether
   * data sources are shared depends on how those providers are scoped.
   */
  @Override
  public EntryRepository get() {
    return newEntryRepository();
  }

  /**
   * Static entry point equivalent to the constructor, and the providers are only stored here, not
   * resolved until get or newEntryRepository runs.
   */
  public static EntryRepositoryFactory create(
      Provider<EntryLocalDataSource> entryLocalDataSourceProvider,
      Provider<EntryRemoteDataSource> entryRemoteDataSourceProvider,
      Provider<ConjugationLocalDataSource> conjugationLocalDataSourceProvider) {
    return new EntryRepositoryFactory(
        entryLocalDataSourceProvider, entryRemoteDataSourceProvider, conjugationLocalDataSourceProvider);
  }

  /**
   * Providers are resolved in the constructor's parameter order: local entries, remote entries,
   * then conjugations.
   */
  public EntryRepository newEntryRepository() {
    return new EntryRepository(
        entryLocalDataSourceProvider.get(), entryRemoteDataSourceProvider.get(), conjugationLocalDataSourceProvider.get());
  }
}
