/*
 * Dagger factory that builds a new SearchInteractor on every get call, pulling both repositories
 * from their providers at that moment.
 */
package br.com.bridetra.aurelio.interactor;

import br.com.bridetra.aurelio.repository.FilterRepository;
import br.com.bridetra.aurelio.repository.dictionary.EntryRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchInteractorFactory implements Factory<SearchInteractor> {

  private final Provider<EntryRepository> entryRepositoryProvider;

  private final Provider<FilterRepository> filterRepositoryProvider;

  public SearchInteractorFactory(Provider<EntryRepository> entryRepositoryProvider, Provider<FilterRepository> filterRepositoryProvider) {  
    this.entryRepositoryProvider = entryRepositoryProvider;
    this.filterRepositoryProvider = filterRepositoryProvider;
  }

  @Override
  public SearchInteractor get() {  
    // The providers are queried on each call, so whether the repositories are shared depends on
    // how those providers are scoped.
    return new SearchInteractor(entryRepositoryProvider.get(), filterRepositoryProvider.get());
  }

  /**
   * Static entry point that wraps the given providers without calling them.
   */
  public static SearchInteractorFactory create(Provider<EntryRepository> entryRepositoryProvider, Provider<FilterRepository> filterRepositoryProvider) {  
    return new SearchInteractorFactory(entryRepositoryProvider, filterRepositoryProvider);
  }
}
