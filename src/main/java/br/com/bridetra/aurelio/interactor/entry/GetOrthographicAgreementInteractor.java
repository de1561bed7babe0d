package br.com.bridetra.aurelio.interactor.entry;

import br.com.bridetra.aurelio.entity.local.entry.OrthographicAgreement;
import br.com.bridetra.aurelio.repository.dictionary.EntryRepository;

import io.reactivex.Single;

/**
 * The old spelling, rule and symbol of an entry the orthographic agreement changed; fails for
 * any other entry.
 */
public final class GetOrthographicAgreementInteractor {
    private final EntryRepository entryRepository;

    public GetOrthographicAgreementInteractor(EntryRepository entryRepository) {
        this.entryRepository = entryRepository;
    }

    /**
     * Nothing is added here; the repository's Single, failure included, reaches the subscriber as
     * is.
     */
    public final Single<OrthographicAgreement> execute(long entryId) {
        return entryRepository.getOrthographicAgreement(entryId);
    }
}
