/*
 * Exposes the stored favorites as a reactive stream of paged lists, built from the DAO's getAll()
 * source.
 */
package br.com.bridetra.aurelio.interactor.favorites;

import androidx.paging.PagedList;
import androidx.paging.RxPagedListBuilder;

import br.com.bridetra.aurelio.data.db.dao.FavoritesEntryDao;
import br.com.bridetra.aurelio.entity.local.FavoritesEntry;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;

public final class FetchFavoritesEntryListInteractor {
    private final FavoritesEntryDao favoritesEntryDao;

    public FetchFavoritesEntryListInteractor(FavoritesEntryDao favoritesEntryDao) {
        this.favoritesEntryDao = favoritesEntryDao;
    }

    public final Flowable<PagedList<FavoritesEntry>> fetchList() {
        // Pages are loaded 20 entries at a time. With LATEST backpressure, a slow subscriber
        // receives only the newest PagedList and loses any emitted in the meantime. Each call
        // builds a new Flowable.
        Flowable<PagedList<FavoritesEntry>> flowable = new RxPagedListBuilder<>(this.favoritesEntryDao.getAll(), 20).buildFlowable(BackpressureStrategy.LATEST);
        return flowable;
    }
}
