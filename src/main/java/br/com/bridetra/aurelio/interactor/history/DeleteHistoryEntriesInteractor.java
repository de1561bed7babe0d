/*
 * Wraps deletions from the history DAO in RxJava Completables, either clearing all stored entries
 * or removing a given list. The DAO call is deferred until someone subscribes.
 */
package br.com.bridetra.aurelio.interactor.history;

import br.com.bridetra.aurelio.data.db.dao.HistoryEntryDao;
import br.com.bridetra.aurelio.entity.local.HistoryEntry;

import io.reactivex.Completable;

import java.util.List;

import javax.inject.Inject;

public final class DeleteHistoryEntriesInteractor {

    private final HistoryEntryDao historyEntryDao;

    @Inject
    public DeleteHistoryEntriesInteractor(HistoryEntryDao historyEntryDao) {
        this.historyEntryDao = historyEntryDao;
    }

    /**
     * The DAO runs only on subscription and again on every new subscription. The null return is
     * ignored by Completable, and any exception thrown reaches subscribers as an error.
     */
    public final Completable deleteAllEntries() {
        return Completable.fromCallable(() -> {
            historyEntryDao.deleteAll();
            return null;
        });
    }

    /**
     * The list is handed to the DAO as given, and only when the Completable is subscribed.
     */
    public final Completable deleteEntries(List<HistoryEntry> entries) {
        return Completable.fromCallable(() -> {
            historyEntryDao.delete(entries);
            return null;
        });
    }
}
