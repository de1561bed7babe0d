/*
 * Dagger factory that builds a new GetFilterInteractor on each get() call and obtains the
 * FilterRepository from the provider each time. create() and the constructor are equivalent, and
 * get() returns the result as a plain Object.
 */
package br.com.bridetra.aurelio.interactor.filter;

import dagger.internal.Factory;
import javax.inject.Provider;

import br.com.bridetra.aurelio.repository.FilterRepository;

public final class GetFilterInteractorFactory implements Factory {
    private final Provider<FilterRepository> repositoryProvider;

    public GetFilterInteractorFactory(Provider<FilterRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static GetFilterInteractorFactory create(Provider<FilterRepository> repositoryProvider) {
        return new GetFilterInteractorFactory(repositoryProvider);
    }

    public GetFilterInteractor newInstance() {
        return new GetFilterInteractor(this.repositoryProvider.get());
    }

    @Override
    public Object get() {
        return newInstance();
    }
}
