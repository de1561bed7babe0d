package br.com.bridetra.aurelio.di.module;

import android.content.SharedPreferences;

import br.com.bridetra.aurelio.data.billing.PreferencesHelper;

/**
 * Stores and repositories over the app's data.
 */
public final class DataModule {

    public final PreferencesHelper providePreferencesHelper(SharedPreferences sharedPreferences) {
        return new PreferencesHelper(sharedPreferences);
    }
}
