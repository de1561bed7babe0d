/*
 * Dagger factory for UpdatePasswordInteractor, which passes password change requests on to a
 * UserRepository. get() delegates to newUpdatePasswordInteractor(), which takes a repository from
 * its provider on each call. Because nothing is cached, every request yields a new interactor.
 */
package br.com.bridetra.aurelio.interactor.settings;

import br.com.bridetra.aurelio.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdatePasswordInteractorFactory implements Factory<UpdatePasswordInteractor> {
    private final Provider<UserRepository> repositoryProvider;

    public UpdatePasswordInteractorFactory(Provider<UserRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static UpdatePasswordInteractorFactory create(Provider<UserRepository> repositoryProvider) {
        return new UpdatePasswordInteractorFactory(repositoryProvider);
    }

    /**
     * Whether interactors end up sharing one repository is decided by how that provider is scoped.
     */
    public UpdatePasswordInteractor newUpdatePasswordInteractor() {
        return new UpdatePasswordInteractor(repositoryProvider.get());
    }

    @Override
    public UpdatePasswordInteractor get() {
        return newUpdatePasswordInteractor();
    }
}
