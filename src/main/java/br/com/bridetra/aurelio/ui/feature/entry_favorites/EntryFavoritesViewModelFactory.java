/*
 * Creates EntryFavoritesViewModel instances under Dagger's Factory contract. It keeps one provider
 * per interactor. On every get or newInstance call, it asks each provider for a value and passes
 * both to a new view model, so no view model is cached here.
 */
package br.com.bridetra.aurelio.ui.feature.entry_favorites;

import br.com.bridetra.aurelio.interactor.favorites.FetchFavoritesEntryListInteractor;
import br.com.bridetra.aurelio.interactor.favorites.InsertOrDeleteFavoriteEntryInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EntryFavoritesViewModelFactory implements Factory<EntryFavoritesViewModel> {
  /**
   * The providers are resolved lazily, only when a view model is built, not when the factory is
   * constructed.
   */
  private final Provider<FetchFavoritesEntryListInteractor> fetchFavoritesEntryListInteractorProvider;

  private final Provider<InsertOrDeleteFavoriteEntryInteractor> insertOrDeleteFavoriteEntryInteractorProvider;

  public EntryFavoritesViewModelFactory(Provider<FetchFavoritesEntryListInteractor> fetchFavoritesEntryListInteractorProvider, Provider<InsertOrDeleteFavoriteEntryInteractor> insertOrDeleteFavoriteEntryInteractorProvider) {
    this.fetchFavoritesEntryListInteractorProvider = fetchFavoritesEntryListInteractorProvider;
    this.insertOrDeleteFavoriteEntryInteractorProvider = insertOrDeleteFavoriteEntryInteractorProvider;
  }

  /**
   * Static entry point that is equivalent to calling the constructor.
   */
  public static EntryFavoritesViewModelFactory create(Provider<FetchFavoritesEntryListInteractor> fetchFavoritesEntryListInteractorProvider, Provider<InsertOrDeleteFavoriteEntryInteractor> insertOrDeleteFavoriteEntryInteractorProvider) {
    return new EntryFavoritesViewModelFactory(fetchFavoritesEntryListInteractorProvider, insertOrDeleteFavoriteEntryInteractorProvider);
  }

  /**
   * The fetch interactor goes first and the insert-or-delete interactor second, the order the view
   * model constructor takes.
   */
  public EntryFavoritesViewModel newInstance() {
    return new EntryFavoritesViewModel(fetchFavoritesEntryListInteractorProvider.get(), insertOrDeleteFavoriteEntryInteractorProvider.get());
  }

  @Override
  public EntryFavoritesViewModel get() {
    return newInstance();
  }
}
