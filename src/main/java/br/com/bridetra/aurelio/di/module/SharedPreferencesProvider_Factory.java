/*
 * Dagger factory that gets the SharedPreferences from the app module, handing it the Application
 * taken from its provider.
 */
package br.com.bridetra.aurelio.di.module;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides the app's SharedPreferences from AppModule.provideSharedPreferences; nothing is cached here.
 */
public final class SharedPreferencesProvider_Factory implements Factory<SharedPreferences> {
    private final AppModule module;
    private final Provider<Application> applicationProvider;

    public SharedPreferencesProvider_Factory(AppModule module, Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    public static SharedPreferencesProvider_Factory create(AppModule module, Provider<Application> applicationProvider) {
        return new SharedPreferencesProvider_Factory(module, applicationProvider);
    }

    @Override
    public SharedPreferences get() {
        // The Application is looked up on each call; if the module returns null, checkNotNull
        // throws a NullPointerException with this message.
        return Preconditions.checkNotNull(module.provideSharedPreferences(applicationProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
