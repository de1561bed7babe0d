/*
 * Exposes publications as a paged reactive stream read from the local PublicationDao. A
 * PublicationBoundaryCallback, given both the RestApi and the DAO, lets paging go past the rows
 * already stored. Nothing is cached here: each getPublications call creates its own data source
 * factory, callback and Flowable, so callers that want one shared stream must keep the result.
 */
package br.com.bridetra.aurelio.repository;

import androidx.paging.DataSource;
import androidx.paging.PagedList;
import androidx.paging.RxPagedListBuilder;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;

import br.com.bridetra.aurelio.data.api.RestApi;
import br.com.bridetra.aurelio.data.db.dao.PublicationDao;
import br.com.bridetra.aurelio.data.paging.callback.PublicationBoundaryCallback;
import br.com.bridetra.aurelio.entity.remote.publication.Publication;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class PublicationsRepository {

    private final RestApi api;
    private final PublicationDao publicationDao;

    public PublicationsRepository(@NotNull final RestApi api, @NotNull final PublicationDao publicationDao) {
        Intrinsics.checkParameterIsNotNull(api, "api");
        Intrinsics.checkParameterIsNotNull(publicationDao, "publicationDao");
        this.api = api;
        this.publicationDao = publicationDao;
    }

    @NotNull
    public final Flowable<PagedList<Publication>> getPublications() {
        // The DAO supplies a factory rather than a list, so the paging library can create a new
        // data source whenever the stored data is invalidated.
        DataSource.Factory<Integer, Publication> dataSourceFactory = publicationDao.fetch();
        PublicationBoundaryCallback publicationDataSource = new PublicationBoundaryCallback(api, publicationDao);
        // pages of 20, loading more through the boundary callback when the local data runs out
        Flowable<PagedList<Publication>> publications = new RxPagedListBuilder<>(dataSourceFactory, 20)
                .setBoundaryCallback((PagedList.BoundaryCallback<Publication>) publicationDataSource)
                .buildFlowable(BackpressureStrategy.LATEST);
        // With LATEST, a subscriber that falls behind receives only the most recent PagedList, not
        // every intermediate one.
        Intrinsics.checkExpressionValueIsNotNull(publications, "RxPagedListBuilder(dataS…kpressureStrategy.LATEST)");
        return publications;
    }
}
