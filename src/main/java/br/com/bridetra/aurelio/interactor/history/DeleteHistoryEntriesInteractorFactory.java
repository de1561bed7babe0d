/*
 * Supplies DeleteHistoryEntriesInteractor instances for dependency injection. Both get() and
 * newInstance() build a new interactor on every call, and each one takes its DAO from the held
 * provider.
 */
package br.com.bridetra.aurelio.interactor.history;

import br.com.bridetra.aurelio.data.db.dao.HistoryEntryDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteHistoryEntriesInteractorFactory implements Factory<DeleteHistoryEntriesInteractor> {
  private final Provider<HistoryEntryDao> historyEntryDaoProvider;

  public DeleteHistoryEntriesInteractorFactory(Provider<HistoryEntryDao> historyEntryDaoProvider) {
    this.historyEntryDaoProvider = historyEntryDaoProvider;
  }

  @Override
  public DeleteHistoryEntriesInteractor get() {
    return newInstance();
  }

  /**
   * Equivalent to calling the constructor. It gives callers a static entry point that takes only
   * the provider.
   */
  public static DeleteHistoryEntriesInteractorFactory create(
      Provider<HistoryEntryDao> historyEntryDaoProvider) {
    return new DeleteHistoryEntriesInteractorFactory(historyEntryDaoProvider);
  }

  /**
   * The provider is queried on each call, so whether interactors share one DAO depends on how that
   * provider is scoped.
   */
  public DeleteHistoryEntriesInteractor newInstance() {
    return new DeleteHistoryEntriesInteractor(historyEntryDaoProvider.get());
  }
}
