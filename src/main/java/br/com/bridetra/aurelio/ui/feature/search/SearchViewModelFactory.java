package br.com.bridetra.aurelio.ui.feature.search;

import br.com.bridetra.aurelio.interactor.SearchInteractor;
import br.com.bridetra.aurelio.interactor.filter.GetFilterInteractor;

/**
 * Builds a SearchViewModel from two providers.
 */
public final class SearchViewModelFactory implements a.b.c_2 {
  private final javax.a.a_2<SearchInteractor> repository;

  private final javax.a.a_2<GetFilterInteractor> searchConfig;

  public SearchViewModelFactory(javax.a.a_2<SearchInteractor> repository,
      javax.a.a_2<GetFilterInteractor> searchConfig) {
    this.repository = repository;
    this.searchConfig = searchConfig;
  }

  public static SearchViewModelFactory create(javax.a.a_2<SearchInteractor> repository,
      javax.a.a_2<GetFilterInteractor> searchConfig) {
    return new SearchViewModelFactory(repository, searchConfig);
  }

  /**
   * Fetches both values from their providers on every call. The argument order must match
   * SearchViewModel's constructor.
   */
  public SearchViewModel newSearchViewModel() {
    return new SearchViewModel(repository.b(), searchConfig.b());
  }

  /**
   * Delegates to newSearchViewModel, so both paths create a fresh view model.
   */
  @Override
  public Object b() {
    return newSearchViewModel();
  }
}
