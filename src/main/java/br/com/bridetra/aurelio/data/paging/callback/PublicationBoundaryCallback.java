package br.com.bridetra.aurelio.data.paging.callback;

import androidx.paging.PagedList;

import br.com.bridetra.aurelio.data.api.RestApi;
import br.com.bridetra.aurelio.data.db.dao.PublicationDao;
import br.com.bridetra.aurelio.entity.remote.common.Meta;
import br.com.bridetra.aurelio.entity.remote.publication.Publication;

import io.reactivex.schedulers.Schedulers;

/**
 * Fetches the next page of publications from the server when the local list runs out and stores
 * it in the publication table, whose paged query then shows it. One page is in flight at a time;
 * after the server's last page nothing more is asked for, and a failed page is asked for again on
 * the next boundary.
 */
public final class PublicationBoundaryCallback extends PagedList.BoundaryCallback<Publication> {
    private final RestApi api;
    private final PublicationDao publicationDao;
    /**
     * Pages are numbered from 1, and the number moves on only after a page has been stored.
     */
    private int nextPage = 1;
    private boolean loading;
    private boolean lastPageLoaded;

    public PublicationBoundaryCallback(RestApi api, PublicationDao publicationDao) {
        this.api = api;
        this.publicationDao = publicationDao;
    }

    @Override
    public void onZeroItemsLoaded() {
        fetchNextPage();
    }

    @Override
    public void onItemAtEndLoaded(Publication itemAtEnd) {
        fetchNextPage();
    }

    /**
     * Synchronized because the paging callbacks and the network result run on different threads;
     * the loading flag stops a second request from starting.
     */
    private synchronized void fetchNextPage() {
        if (loading || lastPageLoaded) {
            return;
        }
        loading = true;
        api.getPublications(nextPage)
                .subscribeOn(Schedulers.io())
                .subscribe(response -> {
                    publicationDao.insert(response.getPages());
                    Meta meta = response.getMeta();
                    // This is the last page when the page just stored is at or past the server's
                    // last page, for example page 5 of 5.
                    pageLoaded(meta.getPage() >= meta.getLastPage());
                }, error -> pageFailed());
    }

    private synchronized void pageLoaded(boolean last) {
        lastPageLoaded = last;
        nextPage++;
        loading = false;
    }

    private synchronized void pageFailed() {
        loading = false;
    }
}
