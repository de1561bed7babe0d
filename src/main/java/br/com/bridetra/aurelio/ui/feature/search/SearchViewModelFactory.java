/*
 * Builds SearchViewModel instances for dagger from two providers, a SearchInteractor and a
 * GetFilterInteractor, fetched anew on every request.
 */
package br.com.bridetra.aurelio.ui.feature.search;

import br.com.bridetra.aurelio.interactor.SearchInteractor;
import br.com.bridetra.aurelio.interactor.filter.GetFilterInteractor;

public final class SearchViewModelFactory implements dagger.internal.Factory {
  private final javax.inject.Provider<SearchInteractor> searchInteractorProvider;

  private final javax.inject.Provider<GetFilterInteractor> getFilterInteractorProvider;

  public SearchViewModelFactory(javax.inject.Provider<SearchInteractor> searchInteractorProvider,
      javax.inject.Provider<GetFilterInteractor> getFilterInteractorProvider) {
    this.searchInteractorProvider = searchInteractorProvider;
    this.getFilterInteractorProvider = getFilterInteractorProvider;
  }

  public static SearchViewModelFactory create(javax.inject.Provider<SearchInteractor> searchInteractorProvider,
      javax.inject.Provider<GetFilterInteractor> getFilterInteractorProvider) {
    return new SearchViewModelFactory(searchInteractorProvider, getFilterInteractorProvider);
  }

  public SearchViewModel newSearchViewModel() {
    // Calls both providers each time, in declaration order, so each view model gets whatever they
    // return at that moment; nothing is cached.
    return new SearchViewModel(searchInteractorProvider.get(), getFilterInteractorProvider.get());
  }

  @Override
  public Object get() {
    // Lets the factory serve as a raw Factory whose get() returns Object; it just delegates.
    return newSearchViewModel();
  }
}
