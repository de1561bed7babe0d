/*
 * Exposes local verb conjugation lookups as RxJava Singles, passing the verb straight through with
 * no caching or state of its own.
 */
package br.com.bridetra.aurelio.repository.dictionary;

import br.com.bridetra.aurelio.data.datasource.dictionary.conjugations.ConjugationLocalDataSource;
import br.com.bridetra.aurelio.entity.ConjugationSearch;
import br.com.bridetra.aurelio.entity.domain.entry.Conjugation;

import io.reactivex.Single;

import java.util.List;

import javax.inject.Inject;

public final class ConjugationRepository {
    private final ConjugationLocalDataSource localDataSource;

    @Inject
    public ConjugationRepository(ConjugationLocalDataSource conjugationLocalDataSource) {
        this.localDataSource = conjugationLocalDataSource;
    }

    /**
     * toSingle turns an empty local result into a NoSuchElementException error rather than
     * completing silently, and findConjugation below behaves the same way.
     */
    public final Single<List<ConjugationSearch>> searchConjugation(String verb) {
        return localDataSource.searchConjugation(verb).toSingle();
    }

    public final Single<List<Conjugation>> findConjugation(String verb) {
        return localDataSource.findConjugation(verb).toSingle();
    }
}
