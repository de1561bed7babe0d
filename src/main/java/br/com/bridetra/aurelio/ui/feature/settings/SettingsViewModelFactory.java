/*
 * Builds a SettingsViewModel for the dependency graph. Each get() asks the provider for a
 * UserPreferencesInteractor and constructs a new view model, whose constructor at once reads the
 * stored account into its state.
 */
package br.com.bridetra.aurelio.ui.feature.settings;

import br.com.bridetra.aurelio.interactor.preferences.UserPreferencesInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsViewModelFactory implements Factory<SettingsViewModel> {
    private final Provider<UserPreferencesInteractor> preferencesProvider;

    public SettingsViewModelFactory(Provider<UserPreferencesInteractor> preferencesProvider) {
        this.preferencesProvider = preferencesProvider;
    }

    public static SettingsViewModelFactory create(Provider<UserPreferencesInteractor> preferencesProvider) {
        return new SettingsViewModelFactory(preferencesProvider);
    }

    @Override
    public SettingsViewModel get() {
        // The provider is resolved here, not in the constructor, so each view model gets whatever
        // instance the provider hands out at that moment.
        return new SettingsViewModel(preferencesProvider.get());
    }
}
