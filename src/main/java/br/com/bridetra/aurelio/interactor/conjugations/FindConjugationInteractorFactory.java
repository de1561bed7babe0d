/*
 * Supplies FindConjugationInteractor to Dagger by wrapping a repository provider; the provider is
 * asked again on every get(), so whether interactors share one ConjugationRepository depends on
 * how that provider is scoped.
 */
package br.com.bridetra.aurelio.interactor.conjugations;

import br.com.bridetra.aurelio.repository.dictionary.ConjugationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/** Dagger factory; get() returns a new interactor each time. */
public final class FindConjugationInteractorFactory implements Factory<FindConjugationInteractor> {
    private final Provider<ConjugationRepository> repositoryProvider;

    public FindConjugationInteractorFactory(Provider<ConjugationRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    /**
     * Static shortcut for the constructor, returning a new factory on every call.
     */
    public static FindConjugationInteractorFactory create(Provider<ConjugationRepository> repositoryProvider) {
        return new FindConjugationInteractorFactory(repositoryProvider);
    }

    @Override
    public FindConjugationInteractor get() {
        return new FindConjugationInteractor(repositoryProvider.get());
    }
}
