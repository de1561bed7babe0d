/*
 * Dagger factory for HomonymSelectionViewModel. get() and newInstance() both build a new view
 * model on each call, taking the homonym interactor from the single provider at that moment.
 */
package br.com.bridetra.aurelio.ui.feature.homonym_selection;

import dagger.internal.Factory;
import br.com.bridetra.aurelio.interactor.entry.GetEntryHomonymInteractor;

import javax.inject.Provider;

public final class HomonymSelectionViewModelFactory implements Factory<HomonymSelectionViewModel> {

    private final Provider<GetEntryHomonymInteractor> provider;

    public HomonymSelectionViewModelFactory(Provider<GetEntryHomonymInteractor> provider) {
        this.provider = provider;
    }

    public HomonymSelectionViewModel newInstance() {
        // The provider is queried per call, so its scope decides whether view models share an
        // interactor.
        return new HomonymSelectionViewModel(provider.get());
    }

    public static HomonymSelectionViewModelFactory create(Provider<GetEntryHomonymInteractor> provider) {
        return new HomonymSelectionViewModelFactory(provider);
    }

    @Override
    public HomonymSelectionViewModel get() {
        return newInstance();
    }
}
