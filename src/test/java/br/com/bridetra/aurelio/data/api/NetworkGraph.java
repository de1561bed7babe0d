package br.com.bridetra.aurelio.data.api;

import android.app.Application;

import br.com.bridetra.aurelio.data.billing.PreferencesHelper;
import br.com.bridetra.aurelio.di.module.AppModule;
import br.com.bridetra.aurelio.di.module.ConverterFactoryProvider_Factory;
import br.com.bridetra.aurelio.di.module.DataModule;
import br.com.bridetra.aurelio.di.module.InterceptorsModule;
import br.com.bridetra.aurelio.di.module.InterceptorsModule_ProvideHttpLoggingInterceptorFactory;
import br.com.bridetra.aurelio.di.module.MoshiProvider_Factory;
import br.com.bridetra.aurelio.di.module.NetworkModule;
import br.com.bridetra.aurelio.di.module.OkHttpClientProvider_Factory;
import br.com.bridetra.aurelio.di.module.PreferencesStoreProvider_Factory;
import br.com.bridetra.aurelio.di.module.RestApiProvider_Factory;
import br.com.bridetra.aurelio.di.module.SharedPreferencesProvider_Factory;
import br.com.bridetra.aurelio.entity.remote.authentication.Auth;
import br.com.bridetra.aurelio.entity.remote.user.User;
import br.com.bridetra.aurelio.interactor.login.LoginInteractorFactory;
import br.com.bridetra.aurelio.interactor.login.RegisterUserInteractorFactory;
import br.com.bridetra.aurelio.interactor.preferences.PreferencesInteractorFactory;
import br.com.bridetra.aurelio.interactor.preferences.UserPreferencesInteractor;
import br.com.bridetra.aurelio.repository.UserRepository;
import br.com.bridetra.aurelio.repository.UserRepositoryFactory;

import dagger.internal.DoubleCheck;

import java.io.IOException;

import javax.inject.Provider;

import org.robolectric.RuntimeEnvironment;

import server.ApiServer;

/**
 * The app's network part joined as DaggerAppComponent joins it, with the server replacement
 * running.
 */
final class NetworkGraph {
    final Application application = RuntimeEnvironment.getApplication();
    final NetworkModule networkModule = new NetworkModule(application);
    final Provider<PreferencesHelper> preferencesHelper = DoubleCheck.provider(PreferencesStoreProvider_Factory.create(new DataModule(),
            DoubleCheck.provider(SharedPreferencesProvider_Factory.create(new AppModule(), () -> application))));
    final Provider<UserPreferencesInteractor> preferences = PreferencesInteractorFactory.create(preferencesHelper);
    final Provider<RestApi> restApi = DoubleCheck.provider(RestApiProvider_Factory.create(networkModule,
            DoubleCheck.provider(OkHttpClientProvider_Factory.create(networkModule,
                    DoubleCheck.provider(InterceptorsModule_ProvideHttpLoggingInterceptorFactory.create(new InterceptorsModule())),
                    AuthInterceptorFactory.create(preferences))),
            DoubleCheck.provider(ConverterFactoryProvider_Factory.create(networkModule, MoshiProvider_Factory.create(networkModule)))));
    final Provider<UserRepository> users = UserRepositoryFactory.create(restApi);

    NetworkGraph() throws IOException {
        ApiServer.start();
    }

    /** Registers a new account, logs in and keeps the token, as the login screen does. */
    String signIn(String password) {
        String email = "user" + System.nanoTime() + "@example.com";
        RegisterUserInteractorFactory.create(users).get().registerUser(new User(email, password, "Ana Souza", "1990-05-01", 3)).blockingAwait();
        login(email, password);
        return email;
    }

    void login(String email, String password) {
        preferences.get().setToken(LoginInteractorFactory.create(users).get().login(new Auth(email, password, "device-1", "mini")).blockingGet().getToken());
    }
}
