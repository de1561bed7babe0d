/*
 * registerPurchase reads the device id and app key once and uses both for the purchase and for the
 * device registration. It chains the two server calls, so the device is registered only after the
 * purchase succeeds. Success stores the ACTIVATED auth type and emits DeviceRegistered, while a
 * failure of either call emits ShowError with ApiService's message. Commands use the
 * LicensePresenter.Command types, so screens handle both view models the same way.
 */
package br.com.bridetra.aurelio.ui.feature.license;

import android.os.Build;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import br.com.bridetra.aurelio.data.api.ApiService;
import br.com.bridetra.aurelio.entity.remote.authentication.AuthState;
import br.com.bridetra.aurelio.entity.remote.licence.Device;
import br.com.bridetra.aurelio.entity.remote.licence.LicensePurchase;
import br.com.bridetra.aurelio.interactor.license.ActivateLicenseInteractor;
import br.com.bridetra.aurelio.interactor.license.RegisterDeviceInteractor;
import br.com.bridetra.aurelio.interactor.preferences.UserPreferencesInteractor;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The subscriptions screen's view model: sends a store purchase to the licence server and, once
 * it grants the licence, registers this device.
 */
public final class LicenseManager extends ViewModel {
    private final UserPreferencesInteractor userPreferencesInteractor;
    private final RegisterDeviceInteractor registerDeviceInteractor;
    private final ApiService apiService;
    private final ActivateLicenseInteractor activateLicenseInteractor;
    /**
     * LiveData keeps the last command, so an observer that attaches later receives it.
     */
    private final MutableLiveData<LicensePresenter.Command> command = new MutableLiveData<>();
    private final CompositeDisposable disposables = new CompositeDisposable();

    public LicenseManager(UserPreferencesInteractor userPreferencesInteractor,
                          RegisterDeviceInteractor registerDeviceInteractor,
                          ApiService apiService,
                          ActivateLicenseInteractor activateLicenseInteractor) {
        this.userPreferencesInteractor = userPreferencesInteractor;
        this.registerDeviceInteractor = registerDeviceInteractor;
        this.apiService = apiService;
        this.activateLicenseInteractor = activateLicenseInteractor;
    }

    public final LiveData<LicensePresenter.Command> getCommand() {
        return command;
    }

    public final void registerPurchase(String purchaseToken, String productId) {
        // Both values are read once, so the purchase and the device record carry the same values.
        String deviceId = userPreferencesInteractor.getDeviceId();
        String appKey = userPreferencesInteractor.getAppKey();
        disposables.add(activateLicenseInteractor.sendPurchaseLicense(new LicensePurchase(purchaseToken, productId, deviceId, appKey))
                .flatMap(response -> registerDeviceInteractor.registerDevice(
                        new Device(deviceId, Build.MODEL, LicensePresenter.ANDROID, appKey)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(registered -> {
                            // The auth type is stored before the command, so code reacting to
                            // DeviceRegistered already finds ACTIVATED.
                            userPreferencesInteractor.setAuthType(AuthState.ACTIVATED.getCode());
                            command.setValue(new LicensePresenter.Command.DeviceRegistered());
                        },
                        error -> command.setValue(new LicensePresenter.Command.ShowError(apiService.getErrorMessage(error)))));
    }

    @Override
    protected void onCleared() {
        // Pending requests are cancelled, so no command is set after the view model is cleared.
        disposables.clear();
    }
}
