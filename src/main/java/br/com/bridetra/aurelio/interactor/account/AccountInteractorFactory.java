/*
 * Dagger factory that supplies AccountInteractor, building each one around the
 * PublicationsRepository its provider returns. create() and the constructor are interchangeable,
 * and get() only delegates to newAccountInteractor(). No instance is kept, so every request
 * produces a new interactor.
 */
package br.com.bridetra.aurelio.interactor.account;

import br.com.bridetra.aurelio.repository.PublicationsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountInteractorFactory implements Factory<AccountInteractor> {
    private final Provider<PublicationsRepository> repositoryProvider;

    public AccountInteractorFactory(Provider<PublicationsRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static AccountInteractorFactory create(Provider<PublicationsRepository> repositoryProvider) {
        return new AccountInteractorFactory(repositoryProvider);
    }

    /**
     * Which repository instance is passed in depends on the provider's own scope.
     */
    public AccountInteractor newAccountInteractor() {
        return new AccountInteractor(repositoryProvider.get());
    }

    @Override
    public AccountInteractor get() {
        return newAccountInteractor();
    }
}
