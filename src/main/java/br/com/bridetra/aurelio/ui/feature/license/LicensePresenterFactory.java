/*
 * Builds LicensePresenter objects for injection from five providers captured at construction. Each
 * get() call delegates to createLicensePresenter, which reads one value from each provider and
 * hands them to a new LicensePresenter, so no presenter is cached here. It follows the same
 * pattern as the LicenseManager factory, but adds a revoke-device provider and orders the
 * interactors differently.
 */
package br.com.bridetra.aurelio.ui.feature.license;

import br.com.bridetra.aurelio.data.api.ApiService;
import br.com.bridetra.aurelio.interactor.license.ActivateLicenseInteractor;
import br.com.bridetra.aurelio.interactor.license.RegisterDeviceInteractor;
import br.com.bridetra.aurelio.interactor.license.RevokeDeviceInteractor;
import br.com.bridetra.aurelio.interactor.preferences.UserPreferencesInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LicensePresenterFactory implements Factory {
    private final Provider<UserPreferencesInteractor> userPreferencesInteractorProvider;
    private final Provider<ActivateLicenseInteractor> activateLicenseInteractorProvider;
    private final Provider<RegisterDeviceInteractor> registerDeviceInteractorProvider;
    private final Provider<ApiService> apiServiceProvider;
    private final Provider<RevokeDeviceInteractor> revokeDeviceInteractorProvider;

    /**
     * Stores the providers without calling them, so nothing is resolved until a presenter is
     * requested. A null provider is not rejected here and would only fail on first use.
     */
    public LicensePresenterFactory(Provider<UserPreferencesInteractor> userPreferencesInteractorProvider,
                                   Provider<ActivateLicenseInteractor> activateLicenseInteractorProvider,
                                   Provider<RegisterDeviceInteractor> registerDeviceInteractorProvider,
                                   Provider<ApiService> apiServiceProvider,
                                   Provider<RevokeDeviceInteractor> revokeDeviceInteractorProvider){
        this.userPreferencesInteractorProvider=userPreferencesInteractorProvider;
        this.activateLicenseInteractorProvider=activateLicenseInteractorProvider;
        this.registerDeviceInteractorProvider=registerDeviceInteractorProvider;
        this.apiServiceProvider=apiServiceProvider;
        this.revokeDeviceInteractorProvider=revokeDeviceInteractorProvider;
    }

    /**
     * Parameter order is preferences, activate, register, API service, revoke.
     * LicenseManagerFactory puts register before the API service and activate last, so arguments
     * must not be copied across unchecked.
     */
    public static LicensePresenterFactory create(Provider<UserPreferencesInteractor> userPreferencesInteractorProvider,
                                                 Provider<ActivateLicenseInteractor> activateLicenseInteractorProvider,
                                                 Provider<RegisterDeviceInteractor> registerDeviceInteractorProvider,
                                                 Provider<ApiService> apiServiceProvider,
                                                 Provider<RevokeDeviceInteractor> revokeDeviceInteractorProvider){
        return new LicensePresenterFactory(userPreferencesInteractorProvider,activateLicenseInteractorProvider,
                registerDeviceInteractorProvider,apiServiceProvider,revokeDeviceInteractorProvider);
    }


    /**
     * Providers are queried once per call, in the constructor's argument order.
     */
    public LicensePresenter createLicensePresenter() {
        return new LicensePresenter(this.userPreferencesInteractorProvider.get(), this.activateLicenseInteractorProvider.get(), this.registerDeviceInteractorProvider.get(), this.apiServiceProvider.get(), this.revokeDeviceInteractorProvider.get());
    }

    /**
     * With the raw Factory type the result is typed Object; a caller casts it to LicensePresenter.
     */
    @Override
    public Object get() {
        return this.createLicensePresenter();
    }
}
