/*
 * Builds LicenseManager objects for Dagger-style injection. The four providers are captured at
 * construction. Each get() call goes through createLicenseManager, which pulls one value from
 * every provider and passes them to the LicenseManager constructor. No built instance is kept, so
 * every call yields a new LicenseManager.
 */
package br.com.bridetra.aurelio.ui.feature.license;

import br.com.bridetra.aurelio.data.api.ApiService;
import br.com.bridetra.aurelio.interactor.license.ActivateLicenseInteractor;
import br.com.bridetra.aurelio.interactor.license.RegisterDeviceInteractor;
import br.com.bridetra.aurelio.interactor.preferences.UserPreferencesInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LicenseManagerFactory implements Factory {
    private final Provider<UserPreferencesInteractor> userPreferencesInteractorProvider;
    private final Provider<RegisterDeviceInteractor> registerDeviceInteractorProvider;
    private final Provider<ApiService> apiServiceProvider;
    private final Provider<ActivateLicenseInteractor> activateLicenseInteractorProvider;

    public LicenseManagerFactory(Provider<UserPreferencesInteractor> userPreferencesInteractorProvider,
                                 Provider<RegisterDeviceInteractor> registerDeviceInteractorProvider,
                                 Provider<ApiService> apiServiceProvider,
                                 Provider<ActivateLicenseInteractor> activateLicenseInteractorProvider){
        this.userPreferencesInteractorProvider=userPreferencesInteractorProvider;
        this.registerDeviceInteractorProvider=registerDeviceInteractorProvider;
        this.apiServiceProvider=apiServiceProvider;
        this.activateLicenseInteractorProvider=activateLicenseInteractorProvider;
    }

    /**
     * Static entry point equal to calling the constructor. Parameter order is user preferences,
     * register device, API service, activate license, matching the constructor and the
     * LicenseManager call below.
     */
    public static LicenseManagerFactory create(Provider<UserPreferencesInteractor> userPreferencesInteractorProvider,
                                               Provider<RegisterDeviceInteractor> registerDeviceInteractorProvider,
                                               Provider<ApiService> apiServiceProvider,
                                               Provider<ActivateLicenseInteractor> activateLicenseInteractorProvider){
        return new LicenseManagerFactory(userPreferencesInteractorProvider,registerDeviceInteractorProvider,
                apiServiceProvider,activateLicenseInteractorProvider);
    }

    /**
     * Providers are read at call time, not at construction, so each provider decides whether it
     * supplies a new or a shared object. The argument order must match LicenseManager's
     * constructor.
     */
    public LicenseManager createLicenseManager() {
        return new LicenseManager(this.userPreferencesInteractorProvider.get(),
                this.registerDeviceInteractorProvider.get(),
                this.apiServiceProvider.get(),
                this.activateLicenseInteractorProvider.get());
    }

    /**
     * Returns Object because the Factory interface is used raw here; callers get a LicenseManager
     * and must cast it.
     */
    @Override
    public Object get() {
        return this.createLicenseManager();
    }
}
