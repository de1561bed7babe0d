/*
 * Supplies InsertHistoryEntryInteractor instances for dependency injection. Both get() and
 * newInstance() build a new interactor each time, passing in whatever DAO the held provider
 * returns.
 */
package br.com.bridetra.aurelio.interactor.history;

import br.com.bridetra.aurelio.data.db.dao.HistoryEntryDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InsertHistoryEntryInteractorFactory implements Factory<InsertHistoryEntryInteractor> {
  private final Provider<HistoryEntryDao> historyEntryDaoProvider;

  public InsertHistoryEntryInteractorFactory(Provider<HistoryEntryDao> historyEntryDaoProvider) {
    this.historyEntryDaoProvider = historyEntryDaoProvider;
  }

  @Override
  public InsertHistoryEntryInteractor get() {
    return newInstance();
  }

  /**
   * Static shortcut for the constructor that keeps the provider as is.
   */
  public static InsertHistoryEntryInteractorFactory create(
      Provider<HistoryEntryDao> historyEntryDaoProvider) {
    return new InsertHistoryEntryInteractorFactory(historyEntryDaoProvider);
  }

  /**
   * A new interactor is created per call, and whether interactors share one DAO depends on the
   * provider's scoping.
   */
  public InsertHistoryEntryInteractor newInstance() {
    return new InsertHistoryEntryInteractor(historyEntryDaoProvider.get());
  }
}
