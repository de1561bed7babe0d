package br.com.bridetra.aurelio.ui.feature.entry_favorites;

import br.com.bridetra.aurelio.interactor.favorites.FetchFavoritesEntryListInteractor;
import br.com.bridetra.aurelio.interactor.favorites.InsertOrDeleteFavoriteEntryInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds an EntryFavoritesViewModel from two providers; the fetch interactor goes first and the
 * insert-or-delete interactor second, matching the constructor order.
 */
public final class EntryFavoritesViewModelFactory implements Factory<EntryFavoritesViewModel> {
  private final Provider<FetchFavoritesEntryListInteractor> interactorProvider;

  private final Provider<InsertOrDeleteFavoriteEntryInteractor> repositoryProvider;

  public EntryFavoritesViewModelFactory(Provider<FetchFavoritesEntryListInteractor> interactorProvider, Provider<InsertOrDeleteFavoriteEntryInteractor> repositoryProvider) {
    this.interactorProvider = interactorProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static EntryFavoritesViewModelFactory create(Provider<FetchFavoritesEntryListInteractor> interactorProvider, Provider<InsertOrDeleteFavoriteEntryInteractor> repositoryProvider) {
    return new EntryFavoritesViewModelFactory(interactorProvider, repositoryProvider);
  }

  /**
   * Each call pulls fresh values from both providers, so every view model gets whatever instances
   * those providers yield at that moment.
   */
  public EntryFavoritesViewModel newInstance() {
    return new EntryFavoritesViewModel(interactorProvider.get(), repositoryProvider.get());
  }

  @Override
  public EntryFavoritesViewModel get() {
    return newInstance();
  }
}
