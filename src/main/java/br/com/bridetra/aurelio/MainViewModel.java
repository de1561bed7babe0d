/*
 * Runs the main screen's session logic over the stored preferences. An anonymous login is kept as
 * a cached Completable in session, so authenticate can chain the licence check after it. Results
 * reach the screen through the authType, authenticated and purchaseRefusal LiveData, or as a
 * Command carrying database info. Network calls run on the io scheduler and deliver on the main
 * thread, where setValue must be called. Preferences hold the lasting state and the LiveData
 * mirror it after each change. Every subscription goes into one CompositeDisposable that is
 * cleared in onCleared.
 */
package br.com.bridetra.aurelio;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import br.com.bridetra.aurelio.entity.remote.authentication.Auth;
import br.com.bridetra.aurelio.entity.remote.authentication.AuthState;
import br.com.bridetra.aurelio.entity.remote.database.DatabaseInfo;
import br.com.bridetra.aurelio.entity.remote.licence.LicensePurchase;
import br.com.bridetra.aurelio.interactor.database.GetDatabaseInfoInteractor;
import br.com.bridetra.aurelio.interactor.license.ActivateLicenseInteractor;
import br.com.bridetra.aurelio.interactor.license.CheckActivationInteractor;
import br.com.bridetra.aurelio.interactor.login.LoginInteractor;
import br.com.bridetra.aurelio.interactor.preferences.UserPreferencesInteractor;
import br.com.bridetra.aurelio.ui.base.BaseViewModel;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.HttpException;

/**
 * The main screen's session: opens an anonymous one when there is none, follows the licence
 * state, and tells when the server has another dictionary database.
 */
public final class MainViewModel extends BaseViewModel<MainViewModel.State, MainViewModel.Command> {
    private final UserPreferencesInteractor preferences;
    private final LoginInteractor loginInteractor;
    private final CheckActivationInteractor checkActivationInteractor;
    private final GetDatabaseInfoInteractor getDatabaseInfoInteractor;
    private final ActivateLicenseInteractor activateLicenseInteractor;
    /**
     * Seeded from preferences in the constructor, so an observer gets the stored state as soon as
     * it subscribes.
     */
    private final MutableLiveData<Integer> authType = new MutableLiveData<>();
    private final MutableLiveData<Boolean> authenticated = new MutableLiveData<>();
    private final MutableLiveData<Throwable> purchaseRefusal = new MutableLiveData<>();
    private final CompositeDisposable disposables = new CompositeDisposable();
    // The anonymous login under way or done, which the activation check waits for
    private Completable session;

    public MainViewModel(UserPreferencesInteractor preferences, LoginInteractor loginInteractor,
                         CheckActivationInteractor checkActivationInteractor,
                         GetDatabaseInfoInteractor getDatabaseInfoInteractor,
                         ActivateLicenseInteractor activateLicenseInteractor) {
        this.preferences = preferences;
        this.loginInteractor = loginInteractor;
        this.checkActivationInteractor = checkActivationInteractor;
        this.getDatabaseInfoInteractor = getDatabaseInfoInteractor;
        this.activateLicenseInteractor = activateLicenseInteractor;
        authType.setValue(preferences.getAuthType());
    }

    public LiveData<Integer> getAuthType() {
        return authType;
    }

    public LiveData<Boolean> getAuthenticated() {
        return authenticated;
    }

    public LiveData<Throwable> getPurchaseRefusal() {
        return purchaseRefusal;
    }

    public String getToken() {
        return preferences.getToken();
    }

    public int getCurrentAuthType() {
        return preferences.getAuthType();
    }

    public int getDatabaseVersion() {
        return preferences.getDatabaseVersion();
    }

    /**
     * True only the first time it is asked, so the tutorial shows once.
     */
    public boolean shouldShowTutorial() {
        if (preferences.isTutorialShown()) {
            return false;
        }
        // The flag is stored before true is returned, so a second call returns false even if the
        // caller never showed the tutorial.
        preferences.setTutorialShown(true);
        return true;
    }

    /**
     * Opens an anonymous session (no e-mail, no password) and keeps its token.
     */
    public void createToken() {
        // cache() makes the login run once however many subscribe: the subscription below and any
        // later authenticate chain share it, and a late subscriber gets the result replayed. A
        // failed login is cached too, so chains waiting on this session fail until session is
        // replaced.
        session = loginInteractor.login(new Auth("", "", preferences.getDeviceId(), preferences.getAppKey()))
                .subscribeOn(Schedulers.io())
                .doOnSuccess(response -> {
                    preferences.setToken(response.getToken());
                    preferences.setAuthType(AuthState.ANONYMOUS.getCode());
                })
                .ignoreElement()
                .cache();
        // Login errors are not shown here; this subscription only refreshes authType on success.
        disposables.add(session.observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> authType.setValue(preferences.getAuthType()), error -> { }));
    }

    /**
     * Asks the server whether the session has a licence. A session the server no longer knows is
     * dropped and reported as not authenticated, so that a new one is opened.
     */
    public void authenticate() {
        // Logs in only when there is no stored token and no login already started; with a stored
        // token the check runs at once.
        if (preferences.getToken().isEmpty() && session == null) {
            createToken();
        }
        // With a stored token and no session this is an already completed Completable, so the
        // activation check starts immediately.
        Completable ready = session != null ? session : Completable.complete();
        disposables.add(ready.andThen(checkActivationInteractor.checkActivation())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // With a licence the type is ACTIVATED. Without one, a stored ANONYMOUS stays
                    // ANONYMOUS and any other stored type becomes IDENTIFIED.
                    int type = response.getLicense() != null ? AuthState.ACTIVATED.getCode()
                            : preferences.getAuthType() == AuthState.ANONYMOUS.getCode() ? AuthState.ANONYMOUS.getCode()
                            : AuthState.IDENTIFIED.getCode();
                    preferences.setAuthType(type);
                    authType.setValue(type);
                    authenticated.setValue(true);
                }, error -> {
                    // Only a 401 while a token is stored counts as an expired session: token and
                    // session are cleared so the next authenticate logs in again, and observers
                    // get false. Other errors, and a 401 with no token, change nothing.
                    if (error instanceof HttpException && ((HttpException) error).code() == 401
                            && !preferences.getToken().isEmpty()) {
                        preferences.setToken("");
                        session = null;
                        authenticated.setValue(false);
                    }
                }));
    }

    /**
     * Shows the stored licence state and asks the server which dictionary database is current.
     */
    public void refresh() {
        // The stored type is pushed before the request so the screen updates even when the request
        // fails; its errors are dropped.
        authType.setValue(preferences.getAuthType());
        disposables.add(getDatabaseInfoInteractor.getDatabaseInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(info -> setCommand(new Command(info)), error -> { }));
    }

    public void logout() {
        preferences.logout();
        // Dropping session as well keeps a later authenticate from waiting on the old cached
        // login.
        session = null;
    }

    /**
     * Sends a store purchase to the licence server; only its grant activates the licence, and its
     * refusal is told.
     */
    public void registerPurchase(String purchaseToken, String productId) {
        // The store's purchase token and product go with this device's id and app key.
        disposables.add(activateLicenseInteractor.sendPurchaseLicense(
                        new LicensePurchase(purchaseToken, productId, preferences.getDeviceId(), preferences.getAppKey()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // Only a successful reply marks the licence ACTIVATED; on error the Throwable
                    // goes to purchaseRefusal unchanged and the stored type stays.
                    preferences.setAuthType(AuthState.ACTIVATED.getCode());
                    authType.setValue(AuthState.ACTIVATED.getCode());
                }, purchaseRefusal::setValue));
    }

    @Override
    protected void onCleared() {
        // clear() disposes every pending call and leaves the container usable.
        disposables.clear();
    }

    /**
     * Wraps the DatabaseInfo that refresh receives and sends through setCommand.
     */
    public static final class Command {
        private final DatabaseInfo databaseInfo;

        public Command(DatabaseInfo databaseInfo) {
            this.databaseInfo = databaseInfo;
        }

        public DatabaseInfo getDatabaseInfo() {
            return databaseInfo;
        }
    }

    /**
     * The state type of the base class; its one variant, BuyProduct, carries a store product id.
     */
    public abstract static class State {
        public static final class BuyProduct extends State {
            private final String productId;

            public BuyProduct(String productId) {
                this.productId = productId;
            }

            public String getProductId() {
                return productId;
            }
        }
    }
}
