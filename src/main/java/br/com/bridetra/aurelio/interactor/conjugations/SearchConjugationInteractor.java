package br.com.bridetra.aurelio.interactor.conjugations;

import br.com.bridetra.aurelio.entity.ConjugationSearch;
import br.com.bridetra.aurelio.repository.dictionary.ConjugationRepository;

import io.reactivex.Single;

import java.util.List;

/** Finds verbs by the start of their infinitive or by one of their conjugated forms. */
public final class SearchConjugationInteractor {
    private final ConjugationRepository conjugationRepository;

    public SearchConjugationInteractor(ConjugationRepository conjugationRepository) {
        this.conjugationRepository = conjugationRepository;
    }

    /**
     * text goes to the repository unchanged; nothing here checks for an empty or partial text, so
     * the repository decides what those return.
     */
    public final Single<List<ConjugationSearch>> searchConjugation(String text) {
        return conjugationRepository.searchConjugation(text);
    }
}
