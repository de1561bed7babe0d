/*
 * Activation has two steps. activateLicense sends the key with this device's id and app key and
 * emits LicenseActivated, which carries the server response. The screen then asks the user and
 * calls confirmLicense with the response id, which revokes that device and registers this one.
 * Success sets the ACTIVATED auth type and emits DeviceRegistered, and every failure goes through
 * showError. The Command types are shared with LicenseManager and with the licence screens.
 */
package br.com.bridetra.aurelio.ui.feature.license;

import android.os.Build;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import br.com.bridetra.aurelio.data.api.ApiService;
import br.com.bridetra.aurelio.entity.remote.authentication.AuthState;
import br.com.bridetra.aurelio.entity.remote.licence.Device;
import br.com.bridetra.aurelio.entity.remote.licence.License;
import br.com.bridetra.aurelio.entity.remote.licence.LicenseResponse;
import br.com.bridetra.aurelio.interactor.license.ActivateLicenseInteractor;
import br.com.bridetra.aurelio.interactor.license.RegisterDeviceInteractor;
import br.com.bridetra.aurelio.interactor.license.RevokeDeviceInteractor;
import br.com.bridetra.aurelio.interactor.preferences.UserPreferencesInteractor;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The licence screen's view model: activates a licence by its key and, when the licence is held
 * by another device, frees it from that device and registers this one.
 */
public final class LicensePresenter extends ViewModel {
    /**
     * The platform name sent in both the License and Device records; LicenseManager in the same
     * package uses it too.
     */
    static final String ANDROID = "android";

    private final UserPreferencesInteractor userPreferencesInteractor;
    private final ActivateLicenseInteractor activateLicenseInteractor;
    private final RegisterDeviceInteractor registerDeviceInteractor;
    private final ApiService apiService;
    private final RevokeDeviceInteractor revokeDeviceInteractor;
    private final MutableLiveData<Command> command = new MutableLiveData<>();
    private final CompositeDisposable disposables = new CompositeDisposable();

    public LicensePresenter(UserPreferencesInteractor userPreferencesInteractor,
                            ActivateLicenseInteractor activateLicenseInteractor,
                            RegisterDeviceInteractor registerDeviceInteractor,
                            ApiService apiService,
                            RevokeDeviceInteractor revokeDeviceInteractor) {
        this.userPreferencesInteractor = userPreferencesInteractor;
        this.activateLicenseInteractor = activateLicenseInteractor;
        this.registerDeviceInteractor = registerDeviceInteractor;
        this.apiService = apiService;
        this.revokeDeviceInteractor = revokeDeviceInteractor;
    }

    public final LiveData<Command> getCommand() {
        return command;
    }

    /**
     * Nothing is stored locally at this step; the response only travels inside the command.
     */
    public final void activateLicense(String licenseKey) {
        License license = new License(licenseKey, userPreferencesInteractor.getDeviceId(),
                userPreferencesInteractor.getAppKey(), ANDROID);
        disposables.add(activateLicenseInteractor.activateLicense(license)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> command.setValue(new Command.LicenseActivated(response)), this::showError));
    }

    /** Revokes the device that holds the licence (its id) and registers this one. */
    public final void confirmLicense(String id) {
        // The Device is built on the calling thread from the preferences before the request
        // starts.
        Device device = new Device(userPreferencesInteractor.getDeviceId(), Build.MODEL, ANDROID,
                userPreferencesInteractor.getAppKey());
        // andThen subscribes to the registration only after the revoke completes, so a failed
        // revoke skips the registration and reaches showError.
        disposables.add(revokeDeviceInteractor.revokeDevice(id)
                .andThen(registerDeviceInteractor.registerDevice(device))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(registered -> {
                    // The auth type is stored before the command is emitted, so observers of
                    // DeviceRegistered find ACTIVATED.
                    userPreferencesInteractor.setAuthType(AuthState.ACTIVATED.getCode());
                    command.setValue(new Command.DeviceRegistered());
                }, this::showError));
    }

    /**
     * The message may be null, and the screens then show their generic error text.
     */
    private void showError(Throwable error) {
        command.setValue(new Command.ShowError(apiService.getErrorMessage(error)));
    }

    @Override
    protected void onCleared() {
        disposables.clear();
    }

    /**
     * Screens tell commands apart with instanceof and ignore any command they do not test for.
     */
    public abstract static class Command {
        public static final class LicenseActivated extends Command {
            private final LicenseResponse licenseResponse;

            public LicenseActivated(LicenseResponse licenseResponse) {
                this.licenseResponse = licenseResponse;
            }

            public final LicenseResponse getLicenseResponse() {
                return licenseResponse;
            }
        }

        /**
         * Carries no data; the auth type is already stored when it is sent.
         */
        public static final class DeviceRegistered extends Command {
        }

        /** The server's message, or null when it gave none. */
        public static final class ShowError extends Command {
            private final String message;

            public ShowError(String message) {
                this.message = message;
            }

            public final String getMessage() {
                return message;
            }
        }
    }
}
