/*
 * Holds three providers and builds a DailyWordViewModel from them on demand; create() is a static
 * shortcut for the constructor, and no view model is built until get() is called.
 */
package br.com.bridetra.aurelio.ui.feature.entry;

import br.com.bridetra.aurelio.interactor.entry.FetchEntryInteractor;
import br.com.bridetra.aurelio.interactor.favorites.FindFavoriteInteractor;
import br.com.bridetra.aurelio.interactor.favorites.InsertOrDeleteFavoriteEntryInteractor;
import br.com.bridetra.aurelio.ui.feature.daily_word.DailyWordViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for DailyWordViewModel; each get() builds a new one and takes a fresh value from
 * each provider, so scoping is decided by the providers, not here.
 */
public final class DailyWordViewModelFactory implements Factory<DailyWordViewModel> {
  /**
   * The providers are stored without being read; their values are taken only inside get().
   */
  private final Provider<InsertOrDeleteFavoriteEntryInteractor> insertOrDeleteFavoriteEntryInteractorProvider;

  private final Provider<FetchEntryInteractor> fetchEntryInteractorProvider;

  private final Provider<FindFavoriteInteractor> findFavoriteInteractorProvider;

  public DailyWordViewModelFactory(Provider<InsertOrDeleteFavoriteEntryInteractor> insertOrDeleteFavoriteEntryInteractorProvider,
      Provider<FetchEntryInteractor> fetchEntryInteractorProvider, Provider<FindFavoriteInteractor> findFavoriteInteractorProvider) {
    this.insertOrDeleteFavoriteEntryInteractorProvider = insertOrDeleteFavoriteEntryInteractorProvider;
    this.fetchEntryInteractorProvider = fetchEntryInteractorProvider;
    this.findFavoriteInteractorProvider = findFavoriteInteractorProvider;
  }

  @Override
  public DailyWordViewModel get() {
    // Argument order must match the DailyWordViewModel constructor: favourite toggle, entry lookup,
    // favourite search.
    return new DailyWordViewModel(insertOrDeleteFavoriteEntryInteractorProvider.get(), fetchEntryInteractorProvider.get(), findFavoriteInteractorProvider.get());
  }

  /**
   * Same as the constructor: nothing is cached, so two calls give two independent factories.
   */
  public static DailyWordViewModelFactory create(Provider<InsertOrDeleteFavoriteEntryInteractor> insertOrDeleteFavoriteEntryInteractorProvider,
      Provider<FetchEntryInteractor> fetchEntryInteractorProvider, Provider<FindFavoriteInteractor> findFavoriteInteractorProvider) {
    return new DailyWordViewModelFactory(insertOrDeleteFavoriteEntryInteractorProvider, fetchEntryInteractorProvider, findFavoriteInteractorProvider);
  }
}
