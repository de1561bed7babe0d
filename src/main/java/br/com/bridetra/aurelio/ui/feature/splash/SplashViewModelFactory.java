/*
 * Supplies SplashViewModel to the dependency graph from two providers, the user preferences and
 * the database-info interactor. It resolves both at each get(), in the order the view model's
 * constructor takes them.
 */
package br.com.bridetra.aurelio.ui.feature.splash;

import br.com.bridetra.aurelio.interactor.database.GetDatabaseInfoInteractor;
import br.com.bridetra.aurelio.interactor.preferences.UserPreferencesInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new SplashViewModel on every get().
 */
public final class SplashViewModelFactory implements Factory<SplashViewModel> {
    /**
     * Its stored database version is what SplashViewModel.hasDatabase compares with 0.
     */
    private final Provider<UserPreferencesInteractor> preferencesProvider;
    private final Provider<GetDatabaseInfoInteractor> databaseInfoProvider;

    public SplashViewModelFactory(Provider<UserPreferencesInteractor> preferencesProvider,
                                  Provider<GetDatabaseInfoInteractor> databaseInfoProvider) {
        this.preferencesProvider = preferencesProvider;
        this.databaseInfoProvider = databaseInfoProvider;
    }

    /**
     * Static entry point equal to the constructor, with the same argument order.
     */
    public static SplashViewModelFactory create(Provider<UserPreferencesInteractor> preferencesProvider,
                                                Provider<GetDatabaseInfoInteractor> databaseInfoProvider) {
        return new SplashViewModelFactory(preferencesProvider, databaseInfoProvider);
    }

    @Override
    public SplashViewModel get() {
        return new SplashViewModel(preferencesProvider.get(), databaseInfoProvider.get());
    }
}
