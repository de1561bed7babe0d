/*
 * Supplies FetchHistoryEntryListInteractor instances for dependency injection. Both get() and
 * newInstance() create a new interactor on every call, using a DAO taken from the stored provider
 * each time.
 */
package br.com.bridetra.aurelio.interactor.history;

import br.com.bridetra.aurelio.data.db.dao.HistoryEntryDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FetchHistoryEntryListInteractorFactory implements Factory<FetchHistoryEntryListInteractor> {
  private final Provider<HistoryEntryDao> historyEntryDaoProvider;

  public FetchHistoryEntryListInteractorFactory(Provider<HistoryEntryDao> historyEntryDaoProvider) {
    this.historyEntryDaoProvider = historyEntryDaoProvider;
  }

  @Override
  public FetchHistoryEntryListInteractor get() {
    return newInstance();
  }

  /**
   * Static counterpart of the constructor that wraps the given provider without changing it.
   */
  public static FetchHistoryEntryListInteractorFactory create(
      Provider<HistoryEntryDao> historyEntryDaoProvider) {
    return new FetchHistoryEntryListInteractorFactory(historyEntryDaoProvider);
  }

  /**
   * The provider is asked for a DAO on every call, so whether instances share one DAO depends on
   * the provider's scoping.
   */
  public FetchHistoryEntryListInteractor newInstance() {
    return new FetchHistoryEntryListInteractor(historyEntryDaoProvider.get());
  }
}
