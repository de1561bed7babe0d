/*
 * Supplies SharedPreferences backed by the app-private file user_preferences, opened through the
 * Application passed in.
 */
package br.com.bridetra.aurelio.di.module;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

/**
 * Application-wide objects.
 */
public final class AppModule {

    public final SharedPreferences provideSharedPreferences(Application application) {
        return application.getSharedPreferences("user_preferences", Context.MODE_PRIVATE);
    }
}
