/*
 * State and commands pass through BaseViewModel's setState and setCommand. LoginState holds the
 * feature on screen, whether the button is enabled and whether a request is running. Two validity
 * flags are fed by field validation streams, and update recomputes the button from the flag of the
 * feature on screen. login and register both go through run, whose success leads to
 * checkActivation, which emits LicenseActivated or Close. confirmLicense then moves the licence to
 * this device and closes.
 */
package br.com.bridetra.aurelio.ui.feature.login;

import android.os.Build;

import br.com.bridetra.aurelio.data.api.ApiService;
import br.com.bridetra.aurelio.entity.remote.authentication.Auth;
import br.com.bridetra.aurelio.entity.remote.authentication.AuthState;
import br.com.bridetra.aurelio.entity.remote.licence.Device;
import br.com.bridetra.aurelio.entity.remote.licence.LicenseResponse;
import br.com.bridetra.aurelio.entity.remote.user.User;
import br.com.bridetra.aurelio.interactor.ValidateFieldsInteractor;
import br.com.bridetra.aurelio.interactor.license.CheckActivationInteractor;
import br.com.bridetra.aurelio.interactor.license.RegisterDeviceInteractor;
import br.com.bridetra.aurelio.interactor.license.RevokeDeviceInteractor;
import br.com.bridetra.aurelio.interactor.login.GetProfileInteractor;
import br.com.bridetra.aurelio.interactor.login.LoginInteractor;
import br.com.bridetra.aurelio.interactor.login.RegisterUserInteractor;
import br.com.bridetra.aurelio.interactor.preferences.UserPreferencesInteractor;
import br.com.bridetra.aurelio.ui.base.BaseViewModel;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import kotlin.Unit;

/**
 * Login and registration on one screen. A login stores the token and the profile, then asks the
 * server whether the account's licence is active on another device.
 */
public final class LoginViewModel extends BaseViewModel<LoginViewModel.LoginState, LoginViewModel.Command> {
    private final RegisterUserInteractor registerUserInteractor;
    private final LoginInteractor loginInteractor;
    private final UserPreferencesInteractor preferences;
    private final GetProfileInteractor getProfileInteractor;
    private final CheckActivationInteractor checkActivationInteractor;
    private final RevokeDeviceInteractor revokeDeviceInteractor;
    private final RegisterDeviceInteractor registerDeviceInteractor;
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Both flags start false, so the button stays disabled until a validation stream emits.
     */
    private boolean loginFieldsValid;
    private boolean registrationFieldsValid;

    public LoginViewModel(RegisterUserInteractor registerUserInteractor, LoginInteractor loginInteractor,
                          UserPreferencesInteractor preferences, GetProfileInteractor getProfileInteractor,
                          CheckActivationInteractor checkActivationInteractor, ApiService apiService,
                          RevokeDeviceInteractor revokeDeviceInteractor, RegisterDeviceInteractor registerDeviceInteractor) {
        this.registerUserInteractor = registerUserInteractor;
        this.loginInteractor = loginInteractor;
        this.preferences = preferences;
        this.getProfileInteractor = getProfileInteractor;
        this.checkActivationInteractor = checkActivationInteractor;
        this.revokeDeviceInteractor = revokeDeviceInteractor;
        this.registerDeviceInteractor = registerDeviceInteractor;
        // state() reads this value, so every method relies on a state having been set here first.
        setState(new LoginState(Feature.LOGIN, false, false));
    }

    private LoginState state() {
        return getState().getValue();
    }

    // The button follows the fields of the feature on screen.
    private void update(Feature feature, boolean loading) {
        // Example: on REGISTER with loginFieldsValid true and registrationFieldsValid false, the
        // button is disabled, and switching to LOGIN enables it.
        setState(new LoginState(feature, feature == Feature.LOGIN ? loginFieldsValid : registrationFieldsValid, loading));
    }

    public final void changeFeature() {
        // The loading flag is kept, so switching features during a request keeps the progress
        // shown.
        update(state().getFeature() == Feature.LOGIN ? Feature.REGISTER : Feature.LOGIN, state().isLoading());
    }

    public final void validateLoginFields(Observable<Boolean>[] fields) {
        // Each call adds a new subscription. The emitted value is cast to Boolean and the state is
        // recomputed, keeping the feature and the loading flag.
        disposables.add(new ValidateFieldsInteractor().validateEqualsFields(fields).subscribe(new LoginCallbackConsumer(valid -> {
            loginFieldsValid = (Boolean) valid;
            update(state().getFeature(), state().isLoading());
            return Unit.INSTANCE;
        })));
    }

    public final void validateRegistrationFields(Observable<Boolean>[] fields) {
        disposables.add(new ValidateFieldsInteractor().validateEqualsFields(fields).subscribe(new LoginCallbackConsumer(valid -> {
            registrationFieldsValid = (Boolean) valid;
            update(state().getFeature(), state().isLoading());
            return Unit.INSTANCE;
        })));
    }

    public final void login(String email, String password) {
        // The request is built here, so the device id and app key are read when login is called.
        run(signIn(email, password));
    }

    /**
     * Creates the account, then signs in with it.
     */
    public final void register(User user) {
        // andThen subscribes to the sign-in only after the registration completes, so a failed
        // registration skips the login. The sign-in chain is built when register is called.
        run(registerUserInteractor.registerUser(user).andThen(signIn(user.getEmail(), user.getPassword())));
    }

    private Completable signIn(String email, String password) {
        return loginInteractor.login(new Auth(email, password, preferences.getDeviceId(), preferences.getAppKey()))
                .flatMap(response -> {
                    // The token is saved before the profile request is made.
                    preferences.setToken(response.getToken());
                    return getProfileInteractor.getProfile();
                })
                .doOnSuccess(user -> {
                    // Null profile fields are stored as an empty string or 0, so the preferences
                    // always get values.
                    preferences.setName(user.getName() == null ? "" : user.getName());
                    preferences.setBirthDate(user.getBirthDate() == null ? "" : user.getBirthDate());
                    preferences.setOccupation(user.getOccupation() == null ? 0 : user.getOccupation());
                    // IDENTIFIED marks a finished login; only confirmLicense stores ACTIVATED.
                    preferences.setAuthType(AuthState.IDENTIFIED.getCode());
                })
                .ignoreElement();
    }

    private void run(Completable request) {
        // Loading is turned on before the subscription, and both outcomes turn it off again.
        update(state().getFeature(), true);
        disposables.add(request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> {
                    update(state().getFeature(), false);
                    // Activation is checked only after a successful login or registration. A
                    // failure emits ShowError, which carries no message.
                    checkActivation();
                }, error -> {
                    update(state().getFeature(), false);
                    setCommand(new Command.ShowError());
                }));
    }

    /**
     * A licence already bound to a device is offered to this one; without a licence the login
     * is done.
     */
    private void checkActivation() {
        disposables.add(checkActivationInteractor.checkActivation()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> setCommand(response.getLicense() != null ? new Command.LicenseActivated(response) : new Command.Close()),
                        error -> setCommand(new Command.Close())));
    }

    /**
     * Moves the licence to this device: the device that holds it is revoked and this one
     * registered.
     */
    public final void confirmLicense(String deviceId) {
        update(state().getFeature(), true);
        // andThen subscribes to the registration only after the revoke completes, so a failed
        // revoke skips the registration and shows the error.
        disposables.add(revokeDeviceInteractor.revokeDevice(deviceId)
                .andThen(registerDeviceInteractor.registerDevice(new Device(preferences.getDeviceId(), Build.MODEL, "android", preferences.getAppKey())))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(device -> {
                    // ACTIVATED is stored before Close is emitted.
                    preferences.setAuthType(AuthState.ACTIVATED.getCode());
                    update(state().getFeature(), false);
                    setCommand(new Command.Close());
                }, error -> {
                    update(state().getFeature(), false);
                    setCommand(new Command.ShowError());
                }));
    }

    @Override
    protected void onCleared() {
        // Pending requests are cancelled before the base class clears its own state.
        disposables.clear();
        super.onCleared();
    }

    public enum Feature {
        LOGIN,
        REGISTER
    }

    /**
     * Each change builds a new instance instead of changing this one.
     */
    public static final class LoginState {
        private final Feature feature;
        private final boolean buttonEnabled;
        private final boolean loading;

        public LoginState(Feature feature, boolean buttonEnabled, boolean loading) {
            this.feature = feature;
            this.buttonEnabled = buttonEnabled;
            this.loading = loading;
        }

        public final Feature getFeature() {
            return feature;
        }

        public final boolean isButtonEnabled() {
            return buttonEnabled;
        }

        public final boolean isLoading() {
            return loading;
        }
    }

    public abstract static class Command {
        public static final class Close extends Command {
        }

        public static final class ShowError extends Command {
        }

        public static final class LicenseActivated extends Command {
            private final LicenseResponse licenseResponse;

            public LicenseActivated(LicenseResponse licenseResponse) {
                this.licenseResponse = licenseResponse;
            }

            public final LicenseResponse getLicenseResponse() {
                return licenseResponse;
            }
        }
    }
}
