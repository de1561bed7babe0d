/*
 * Dagger factory for UpdateEmailInteractor, which forwards email change requests to a
 * UserRepository. get() delegates to newUpdateEmailInteractor(), which pulls the repository from
 * its provider and wraps it. Each call returns a separate interactor, and none is cached here.
 */
package br.com.bridetra.aurelio.interactor.settings;

import br.com.bridetra.aurelio.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateEmailInteractorFactory implements Factory<UpdateEmailInteractor> {
    private final Provider<UserRepository> repositoryProvider;

    public UpdateEmailInteractorFactory(Provider<UserRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static UpdateEmailInteractorFactory create(Provider<UserRepository> repositoryProvider) {
        return new UpdateEmailInteractorFactory(repositoryProvider);
    }

    /**
     * The repository is fetched on each call; whether it is shared depends on the provider.
     */
    public UpdateEmailInteractor newUpdateEmailInteractor() {
        return new UpdateEmailInteractor(repositoryProvider.get());
    }

    @Override
    public UpdateEmailInteractor get() {
        return newUpdateEmailInteractor();
    }
}
