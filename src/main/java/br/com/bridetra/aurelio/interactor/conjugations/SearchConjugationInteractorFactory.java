/*
 * Supplies SearchConjugationInteractor to Dagger from a wrapped repository provider; each get()
 * asks that provider again, so whether interactors share one ConjugationRepository is decided by
 * the provider's scope, not here.
 */
package br.com.bridetra.aurelio.interactor.conjugations;

import br.com.bridetra.aurelio.repository.dictionary.ConjugationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/** Dagger factory; get() returns a new interactor each time. */
public final class SearchConjugationInteractorFactory implements Factory<SearchConjugationInteractor> {
    private final Provider<ConjugationRepository> repositoryProvider;

    public SearchConjugationInteractorFactory(Provider<ConjugationRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    /**
     * Static shortcut for the constructor, returning a new factory on every call.
     */
    public static SearchConjugationInteractorFactory create(Provider<ConjugationRepository> repositoryProvider) {
        return new SearchConjugationInteractorFactory(repositoryProvider);
    }

    @Override
    public SearchConjugationInteractor get() {
        return new SearchConjugationInteractor(repositoryProvider.get());
    }
}
