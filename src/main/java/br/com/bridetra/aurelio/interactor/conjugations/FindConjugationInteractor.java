/*
 * Forwards an infinitive to ConjugationRepository.findConjugation and returns its Single
 * unchanged, so how the table is looked up, on which thread, and what happens for an unknown verb
 * are all decided by the repository.
 */
package br.com.bridetra.aurelio.interactor.conjugations;

import br.com.bridetra.aurelio.entity.domain.entry.Conjugation;
import br.com.bridetra.aurelio.repository.dictionary.ConjugationRepository;

import io.reactivex.Single;

import java.util.List;

/** The conjugation table of a verb, given its infinitive. */
public final class FindConjugationInteractor {
    private final ConjugationRepository conjugationRepository;

    public FindConjugationInteractor(ConjugationRepository conjugationRepository) {
        this.conjugationRepository = conjugationRepository;
    }

    public final Single<List<Conjugation>> findConjugation(String infinitive) {
        return conjugationRepository.findConjugation(infinitive);
    }
}
