package br.com.bridetra.aurelio.ui.feature.entry;

import br.com.bridetra.aurelio.interactor.entry.FetchEntryInteractor;
import br.com.bridetra.aurelio.interactor.favorites.FindFavoriteInteractor;
import br.com.bridetra.aurelio.interactor.favorites.InsertOrDeleteFavoriteEntryInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for Presenter; each get() builds a new Presenter and takes a fresh value from
 * each provider, so scoping is decided by the providers, not here.
 */
public final class PresenterFactory implements Factory<Presenter> {
  /**
   * Despite the field names, this supplies the favourite insert-or-delete interactor, passed first
   * to the Presenter constructor.
   */
  private final Provider<InsertOrDeleteFavoriteEntryInteractor> dataProvider;

  private final Provider<FetchEntryInteractor> cacheProvider;

  private final Provider<FindFavoriteInteractor> storeProvider;

  public PresenterFactory(Provider<InsertOrDeleteFavoriteEntryInteractor> dataProvider,
      Provider<FetchEntryInteractor> cacheProvider, Provider<FindFavoriteInteractor> storeProvider) {
    this.dataProvider = dataProvider;
    this.cacheProvider = cacheProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public Presenter get() {
    // Argument order must match the Presenter constructor: favourite toggle, entry lookup,
    // favourite search.
    return new Presenter(dataProvider.get(), cacheProvider.get(), storeProvider.get());
  }

  public static PresenterFactory create(Provider<InsertOrDeleteFavoriteEntryInteractor> dataProvider,
      Provider<FetchEntryInteractor> cacheProvider, Provider<FindFavoriteInteractor> storeProvider) {
    return new PresenterFactory(dataProvider, cacheProvider, storeProvider);
  }
}
