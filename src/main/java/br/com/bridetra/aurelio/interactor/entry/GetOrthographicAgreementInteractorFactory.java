/*
 * Hands Dagger a GetOrthographicAgreementInteractor built around whatever EntryRepository the
 * provider yields at the moment of each get() call.
 */
package br.com.bridetra.aurelio.interactor.entry;

import br.com.bridetra.aurelio.repository.dictionary.EntryRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new GetOrthographicAgreementInteractor on each get(), from what the providers give at that time.
 */
public final class GetOrthographicAgreementInteractorFactory implements Factory<GetOrthographicAgreementInteractor> {
    private final Provider<EntryRepository> entryRepositoryProvider;

    /**
     * The provider is stored, not resolved, so no repository is asked for until the first get().
     */
    public GetOrthographicAgreementInteractorFactory(Provider<EntryRepository> entryRepositoryProvider) {
        this.entryRepositoryProvider = entryRepositoryProvider;
    }

    public static GetOrthographicAgreementInteractorFactory create(Provider<EntryRepository> entryRepositoryProvider) {
        return new GetOrthographicAgreementInteractorFactory(entryRepositoryProvider);
    }

    @Override
    public GetOrthographicAgreementInteractor get() {
        // Each interactor costs one provider call; whether repeated calls share a repository is up
        // to the provider's scope.
        return new GetOrthographicAgreementInteractor(entryRepositoryProvider.get());
    }
}
