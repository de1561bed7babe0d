/*
 * Dagger factory that produces a fresh SaveFilterInteractor on each get() call. The
 * FilterRepository is fetched from the provider on each call, so whether interactors share a
 * repository depends on the provider's scoping.
 */
package br.com.bridetra.aurelio.interactor.filter;

import dagger.internal.Factory;
import javax.inject.Provider;

import br.com.bridetra.aurelio.repository.FilterRepository;

public final class SaveFilterInteractorFactory implements Factory {
    private final Provider<FilterRepository> repositoryProvider;

    public SaveFilterInteractorFactory(Provider<FilterRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static SaveFilterInteractorFactory create(Provider<FilterRepository> repositoryProvider) {
        return new SaveFilterInteractorFactory(repositoryProvider);
    }

    public SaveFilterInteractor newInstance() {
        return new SaveFilterInteractor(this.repositoryProvider.get());
    }

    @Override
    public Object get() {
        return newInstance();
    }
}
