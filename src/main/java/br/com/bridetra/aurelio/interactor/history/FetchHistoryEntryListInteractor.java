/*
 * Exposes the stored history as a stream of paged lists. The Paging library's Rx builder creates
 * the stream from the DAO's data source factory.
 */
package br.com.bridetra.aurelio.interactor.history;

import androidx.paging.PagedList;
import androidx.paging.RxPagedListBuilder;

import br.com.bridetra.aurelio.data.db.dao.HistoryEntryDao;
import br.com.bridetra.aurelio.entity.local.HistoryEntry;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;

import javax.inject.Inject;

public final class FetchHistoryEntryListInteractor {

    private final HistoryEntryDao historyEntryDao;

    @Inject
    public FetchHistoryEntryListInteractor(HistoryEntryDao historyEntryDao) {
        this.historyEntryDao = historyEntryDao;
    }

    /**
     * Pages hold 20 items. With LATEST backpressure, only the newest list is kept when a
     * subscriber falls behind, and intermediate lists are dropped.
     */
    public final Flowable<PagedList<HistoryEntry>> fetchList() {
        return new RxPagedListBuilder<>(
                historyEntryDao.fetchAll(),
                20
        ).buildFlowable(BackpressureStrategy.LATEST);
    }
}
