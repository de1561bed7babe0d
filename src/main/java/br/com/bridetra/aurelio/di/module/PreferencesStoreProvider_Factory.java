/*
 * Dagger factory for PreferencesHelper: it pulls a SharedPreferences from its provider and passes
 * it to DataModule.providePreferencesHelper.
 */
package br.com.bridetra.aurelio.di.module;

import android.content.SharedPreferences;

import br.com.bridetra.aurelio.data.billing.PreferencesHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides the PreferencesHelper from DataModule.providePreferencesHelper; nothing is cached here.
 */
public final class PreferencesStoreProvider_Factory implements Factory<PreferencesHelper> {
    private final DataModule module;
    /**
     * Held as a Provider so the SharedPreferences is not obtained until get() runs.
     */
    private final Provider<SharedPreferences> sharedPreferencesProvider;

    public PreferencesStoreProvider_Factory(DataModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
        this.module = module;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
    }

    public static PreferencesStoreProvider_Factory create(DataModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
        return new PreferencesStoreProvider_Factory(module, sharedPreferencesProvider);
    }

    @Override
    public PreferencesHelper get() {
        // SharedPreferences is resolved afresh on each call; a null helper from the module is
        // rejected by checkNotNull with a NullPointerException carrying this message.
        return Preconditions.checkNotNull(module.providePreferencesHelper(sharedPreferencesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
