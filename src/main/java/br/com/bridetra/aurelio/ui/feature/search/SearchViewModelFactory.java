package br.com.bridetra.aurelio.ui.feature.search;

import br.com.bridetra.aurelio.interactor.SearchInteractor;
import br.com.bridetra.aurelio.interactor.filter.GetFilterInteractor;

/**
 * Builds a SearchViewModel from two providers.
 */
public final class SearchViewModelFactory implements dagger.internal.Factory {
  private final javax.inject.Provider<SearchInteractor> repository;

  private final javax.inject.Provider<GetFilterInteractor> searchConfig;

  public SearchViewModelFactory(javax.inject.Provider<SearchInteractor> repository,
      javax.inject.Provider<GetFilterInteractor> searchConfig) {
    this.repository = repository;
    this.searchConfig = searchConfig;
  }

  public static SearchViewModelFactory create(javax.inject.Provider<SearchInteractor> repository,
      javax.inject.Provider<GetFilterInteractor> searchConfig) {
    return new SearchViewModelFactory(repository, searchConfig);
  }

  /**
   * Fetches both values from their providers on every call. The argument order must match
   * SearchViewModel's constructor.
   */
  public SearchViewModel newSearchViewModel() {
    return new SearchViewModel(repository.get(), searchConfig.get());
  }

  /**
   * Delegates to newSearchViewModel, so both paths create a fresh view model.
   */
  @Override
  public Object get() {
    return newSearchViewModel();
  }
}
