/*
 * Converts an Entry into a HistoryEntry and inserts it through the DAO inside a Completable. The
 * conversion and the insert both happen only when the Completable is subscribed.
 */
package br.com.bridetra.aurelio.interactor.history;

import static java.util.Objects.requireNonNullElse;

import br.com.bridetra.aurelio.data.db.dao.HistoryEntryDao;
import br.com.bridetra.aurelio.entity.Entry;
import br.com.bridetra.aurelio.entity.local.HistoryEntry;

import io.reactivex.Completable;

import javax.inject.Inject;

public final class InsertHistoryEntryInteractor {

    private final HistoryEntryDao historyEntryDao;

    @Inject
    public InsertHistoryEntryInteractor(HistoryEntryDao historyEntryDao) {
        this.historyEntryDao = historyEntryDao;
    }

    public final Completable insert(Entry entry) {
        return Completable.fromCallable(() -> {

            // The Entry's getters are read at subscription time, not when insert is called. A null
            // number becomes "" before toString, so a number of 3 is stored as "3" and a missing
            // one as "". A null label likewise becomes "".
            final HistoryEntry historyEntry = new HistoryEntry(
                    0L,
                    entry.getWord(),
                    requireNonNullElse(entry.getNumber(), "").toString(),
                    requireNonNullElse(entry.getLabel(), ""),
                    entry.getText(),
                    entry.getType()
            );
            // An exception from the DAO, or a NullPointerException from a null entry, surfaces as
            // the Completable's error.
            historyEntryDao.insert(historyEntry);
            return null;
        });
    }
}
