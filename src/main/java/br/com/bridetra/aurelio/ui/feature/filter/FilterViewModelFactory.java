/*
 * Dagger factory for FilterViewModel. Each get() pulls one interactor from each provider and
 * builds a fresh view model, whose constructor blocks until the stored filter arrives. create() is
 * a static alternative to the constructor.
 */
package br.com.bridetra.aurelio.ui.feature.filter;

import dagger.internal.Factory;
import br.com.bridetra.aurelio.interactor.filter.GetFilterInteractor;
import br.com.bridetra.aurelio.interactor.filter.SaveFilterInteractor;

import javax.inject.Provider;

public final class FilterViewModelFactory implements Factory<FilterViewModel> {

    private final Provider<GetFilterInteractor> getFilterInteractorProvider;
    private final Provider<SaveFilterInteractor> saveFilterInteractorProvider;

    public FilterViewModelFactory(
            Provider<GetFilterInteractor> getFilterInteractorProvider,
            Provider<SaveFilterInteractor> saveFilterInteractorProvider) {
        this.getFilterInteractorProvider = getFilterInteractorProvider;
        this.saveFilterInteractorProvider = saveFilterInteractorProvider;
    }

    @Override
    public FilterViewModel get() {
        // No caching happens here; every call yields a new instance.
        return createViewModel();
    }

    public FilterViewModel createViewModel() {
        // Provider values are resolved only at this point, so provider scoping decides whether
        // interactors are shared between view models.
        return new FilterViewModel(getFilterInteractorProvider.get(), saveFilterInteractorProvider.get());
    }

    public static FilterViewModelFactory create(
            Provider<GetFilterInteractor> getFilterInteractorProvider,
            Provider<SaveFilterInteractor> saveFilterInteractorProvider) {
        return new FilterViewModelFactory(getFilterInteractorProvider, saveFilterInteractorProvider);
    }
}
