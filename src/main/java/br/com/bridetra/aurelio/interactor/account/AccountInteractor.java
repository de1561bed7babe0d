package br.com.bridetra.aurelio.interactor.account;

import androidx.paging.PagedList;

import br.com.bridetra.aurelio.entity.remote.publication.Publication;
import br.com.bridetra.aurelio.repository.PublicationsRepository;

import io.reactivex.Flowable;

/**
 * Gives the home screen the paged publications: pages are read from the local table and refilled
 * from the server as the list reaches its end.
 */
public final class AccountInteractor {
    private final PublicationsRepository publicationsRepository;

    public AccountInteractor(PublicationsRepository publicationsRepository) {
        this.publicationsRepository = publicationsRepository;
    }

    /**
     * A pass-through: paging, the local table and the server refill all live in
     * PublicationsRepository, so change that behaviour there.
     */
    public final Flowable<PagedList<Publication>> getPublications() {
        return publicationsRepository.getPublications();
    }
}
