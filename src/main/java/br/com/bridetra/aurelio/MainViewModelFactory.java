/*
 * Dagger factory that builds a MainViewModel from five providers. The providers are kept, not
 * their values, and get() asks each one anew, so how the interactors are scoped is up to the
 * providers, not this class. create is a static shorthand for the constructor.
 */
package br.com.bridetra.aurelio;

import br.com.bridetra.aurelio.interactor.database.GetDatabaseInfoInteractor;
import br.com.bridetra.aurelio.interactor.license.ActivateLicenseInteractor;
import br.com.bridetra.aurelio.interactor.license.CheckActivationInteractor;
import br.com.bridetra.aurelio.interactor.login.LoginInteractor;
import br.com.bridetra.aurelio.interactor.preferences.UserPreferencesInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new MainViewModel on every get().
 */
public final class MainViewModelFactory implements Factory<MainViewModel> {
    /**
     * Each provider is asked once per get(), in the order of MainViewModel's constructor
     * parameters.
     */
    private final Provider<UserPreferencesInteractor> preferencesProvider;
    private final Provider<LoginInteractor> loginProvider;
    private final Provider<CheckActivationInteractor> checkActivationProvider;
    private final Provider<GetDatabaseInfoInteractor> databaseInfoProvider;
    private final Provider<ActivateLicenseInteractor> activateLicenseProvider;

    public MainViewModelFactory(Provider<UserPreferencesInteractor> preferencesProvider,
                                Provider<LoginInteractor> loginProvider,
                                Provider<CheckActivationInteractor> checkActivationProvider,
                                Provider<GetDatabaseInfoInteractor> databaseInfoProvider,
                                Provider<ActivateLicenseInteractor> activateLicenseProvider) {
        this.preferencesProvider = preferencesProvider;
        this.loginProvider = loginProvider;
        this.checkActivationProvider = checkActivationProvider;
        this.databaseInfoProvider = databaseInfoProvider;
        this.activateLicenseProvider = activateLicenseProvider;
    }

    /**
     * Equivalent to the constructor; each call builds a separate factory.
     */
    public static MainViewModelFactory create(Provider<UserPreferencesInteractor> preferencesProvider,
                                              Provider<LoginInteractor> loginProvider,
                                              Provider<CheckActivationInteractor> checkActivationProvider,
                                              Provider<GetDatabaseInfoInteractor> databaseInfoProvider,
                                              Provider<ActivateLicenseInteractor> activateLicenseProvider) {
        return new MainViewModelFactory(preferencesProvider, loginProvider, checkActivationProvider,
                databaseInfoProvider, activateLicenseProvider);
    }

    @Override
    public MainViewModel get() {
        // Nothing is cached: two get() calls yield two distinct view models, each holding whatever
        // the providers return at that moment, so sharing one view model across a screen is left
        // to the caller.
        return new MainViewModel(preferencesProvider.get(), loginProvider.get(), checkActivationProvider.get(),
                databaseInfoProvider.get(), activateLicenseProvider.get());
    }
}
